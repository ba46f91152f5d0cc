/*
 * Lists rental or second-hand housing for a chosen city and area, and opens a listing's details on
 * tap. Type, city and area are fields changed by the two type tabs and the city and area dialogs.
 * Each change calls getHouseList, which posts all three filters and refills mData for
 * HouseAdapter, while LoadingLayout shows loading, empty, error or no network. City and area names
 * come from a single request made in onCreate, and the area dialog depends on it having returned
 * and on a city being picked. A sequence number lets only the newest list response change the
 * screen.
 */
package info.jalnoria.aries.activity.houserental;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.houserental.HouseRentalDetailBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.picUtil.GlideLoadUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 房屋租售：按城市、区域查看出租房和二手房，点一条看详情
 */
public class HouseRentalIndexActivity extends BaseActivity implements IConstants, View.OnClickListener {

    /**
     * Both values are sent as the type parameter and passed on to the detail screen; TYPE_RENTAL
     * also selects the monthly price format in the list rows.
     */
    private static final String TYPE_RENTAL = "rent";
    private static final String TYPE_SECOND = "second";

    /**
     * Activity reference used as the Context inside anonymous callbacks and dialogs.
     */
    private HouseRentalIndexActivity act;
    private TextView mRent;
    private TextView mSecond;
    private TextView mCity;
    private TextView mArea;
    private LoadingLayout mLoading;
    /**
     * Rows shown by HouseAdapter. They are replaced as a whole on each successful list response
     * and read by position in the item click listener.
     */
    private List<HouseRentalDetailBean> mData = new ArrayList<>();
    private HouseAdapter mAdapter;
    /** 服务器给的城市和各自的区域 */
    private JSONArray cityAreas = new JSONArray();
    private String type = TYPE_RENTAL;
    /**
     * An empty city or area means all of them and is posted to the server as an empty string.
     */
    private String city = "";
    private String area = "";
    /** 房源列表请求序号，只认最后一次请求的结果 */
    private int listRequestSeq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_rental_index);
        act = this;
        ((TextView) findViewById(R.id.include_head_userinfo_title)).setText("房屋租售");
        findViewById(R.id.include_head_userinfo_right).setVisibility(View.GONE);
        findViewById(R.id.include_head_userinfo_goback).setOnClickListener(this);
        mRent = findViewById(R.id.house_rental_type_rent);
        mSecond = findViewById(R.id.house_rental_type_second);
        mCity = findViewById(R.id.house_rental_city);
        mArea = findViewById(R.id.house_rental_area);
        mLoading = findViewById(R.id.loadingLayout);
        mRent.setOnClickListener(this);
        mSecond.setOnClickListener(this);
        mCity.setOnClickListener(this);
        mArea.setOnClickListener(this);
        // Reloading from the error or no-network state repeats the list request with the current
        // filters.
        mLoading.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getHouseList();
            }
        });
        ListView listView = findViewById(R.id.house_rental_list);
        mAdapter = new HouseAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The type current at tap time goes with the id, so the detail screen knows which
                // kind of listing it is opening.
                HouseInfoDetilActivity.enterInto(act, mData.get(position).getId(), type);
            }
        });
        // showType sets the tab highlight and also issues the first list request; the city list
        // loads alongside it and is only needed once a dialog opens.
        showType(TYPE_RENTAL);
        getCityArea();
    }

    private void showType(String newType) {
        type = newType;
        // Only showType assigns type, always with one of the two constants, so exactly one tab is
        // selected.
        mRent.setSelected(TYPE_RENTAL.equals(type));
        mSecond.setSelected(TYPE_SECOND.equals(type));
        getHouseList();
    }

    private void getCityArea() {
        // Without network the city list is simply not loaded. cityAreas stays the initial empty
        // array, so the city dialog then offers only 全部城市.
        if (!NetworkUtils.isAvailable(act)) {
            return;
        }
        OkHttpUtils.post().url(URL_HOSUE_RENTAL_CITY_AREA)
                .addParams("userId", String.valueOf(SPUtils.get(act, "userId", 0)))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                if (isGoodJson(response)) {
                    JSONObject object = JSON.parseObject(response);
                    JSONArray data = object.getJSONArray("data");
                    // cityAreas is replaced only when flg is "1" and data is present; any other
                    // reply keeps the earlier list. choseCity and choseArea read each element's
                    // "city" string and "areas" array.
                    if (TextUtils.equals("1", object.getString("flg")) && data != null) {
                        cityAreas = data;
                    }
                }
            }
        });
    }

    private void getHouseList() {
        // The counter goes up before the network check, so even a no-network attempt makes all
        // earlier pending requests stale. For example, request 3 is in flight and the user picks a
        // city, starting request 4; when 3 answers, seq 3 differs from listRequestSeq 4 and the
        // reply is dropped.
        final int seq = ++listRequestSeq;
        if (!NetworkUtils.isAvailable(act)) {
            mLoading.setStatus(LoadingLayout.No_Network);
            return;
        }
        mLoading.setStatus(LoadingLayout.Loading);
        OkHttpUtils.post().url(URL_HOUSE_RENTAL_LIST)
                .addParams("userId", String.valueOf(SPUtils.get(act, "userId", 0)))
                .addParams("type", type)
                .addParams("city", city)
                .addParams("area", area)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                KLog.e(e.getMessage());
                // A stale failure must not overwrite the state set by the newer request.
                if (seq != listRequestSeq) {
                    return;
                }
                mLoading.setStatus(LoadingLayout.Error);
            }

            @Override
            public void onResponse(String response, int id) {
                KLog.e(response);
                if (seq != listRequestSeq) {
                    return;
                }
                // A non-JSON body or an flg other than "1" counts as a failure, and the error
                // state is shown with mData left unchanged.
                if (!isGoodJson(response) || !TextUtils.equals("1", JSON.parseObject(response).getString("flg"))) {
                    mLoading.setStatus(LoadingLayout.Error);
                    return;
                }
                // data is parsed as an array of beans; if it is missing, parseArray gives null,
                // which is treated below as an empty list.
                List<HouseRentalDetailBean> list = JSON.parseArray(JSON.parseObject(response).getString("data"), HouseRentalDetailBean.class);
                mData.clear();
                if (list != null) {
                    mData.addAll(list);
                }
                mAdapter.notifyDataSetChanged();
                // An empty result shows the empty state instead of a blank list.
                mLoading.setStatus(mData.isEmpty() ? LoadingLayout.Empty : LoadingLayout.Success);
            }
        });
    }

    /**
     * 选城市（第一项是全部城市）；换城市时区域回到全部
     */
    private void choseCity() {
        // Slot 0 is the all-cities entry, so server city i sits at index i + 1; with 3 cities the
        // array has 4 names.
        final String[] names = new String[cityAreas.size() + 1];
        names[0] = "全部城市";
        for (int i = 0; i < cityAreas.size(); i++) {
            names[i + 1] = cityAreas.getJSONObject(i).getString("city");
        }
        new AlertDialog.Builder(act).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 maps to the empty filter, while the label shows the chosen text in both
                // cases.
                city = which == 0 ? "" : names[which];
                // Resetting the area keeps an area of the previous city from being sent with the
                // new city.
                area = "";
                mCity.setText(names[which]);
                mArea.setText("全部区域");
                getHouseList();
            }
        }).show();
    }

    private void choseArea() {
        // Looks up the selected city's areas by name. The loop does not stop at a match, so if a
        // name repeats, the last entry wins.
        JSONArray areas = null;
        for (int i = 0; i < cityAreas.size(); i++) {
            if (TextUtils.equals(city, cityAreas.getJSONObject(i).getString("city"))) {
                areas = cityAreas.getJSONObject(i).getJSONArray("areas");
            }
        }
        // When no entry's name equals city, as with all cities selected, or the match has no
        // areas, the user is asked to pick a city first.
        if (areas == null || areas.isEmpty()) {
            showWarningToast(act, "请先选择城市");
            return;
        }
        // Same layout as the city dialog: slot 0 clears the filter and area j sits at index j + 1.
        final String[] names = new String[areas.size() + 1];
        names[0] = "全部区域";
        for (int i = 0; i < areas.size(); i++) {
            names[i + 1] = areas.getString(i);
        }
        new AlertDialog.Builder(act).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the area changes; the city filter stays as it is.
                area = which == 0 ? "" : names[which];
                mArea.setText(names[which]);
                getHouseList();
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_head_userinfo_goback:
                finish();
                break;
            case R.id.house_rental_type_rent:
                showType(TYPE_RENTAL);
                break;
            case R.id.house_rental_type_second:
                showType(TYPE_SECOND);
                break;
            case R.id.house_rental_city:
                choseCity();
                break;
            case R.id.house_rental_area:
                choseArea();
                break;
        }
    }

    /**
     * Adapter over mData. getItemId returns the position, so ids are not stable when the list is
     * replaced.
     */
    private class HouseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when ListView passes one and inflates only when it does not.
            if (convertView == null) {
                convertView = LayoutInflater.from(act).inflate(R.layout.item_house_rental, parent, false);
            }
            // The price suffix follows the current type: money 3500 shows as 3500元/月 for rentals
            // and as 3500万元 for second-hand.
            HouseRentalDetailBean bean = mData.get(position);
            ((TextView) convertView.findViewById(R.id.item_house_title)).setText(bean.getFiled1());
            ((TextView) convertView.findViewById(R.id.item_house_price)).setText(
                    TYPE_RENTAL.equals(type) ? bean.getMoney() + "元/月" : bean.getMoney() + "万元");
            ((TextView) convertView.findViewById(R.id.item_house_info)).setText(
                    bean.getHouseUnit() + "  " + bean.getArea() + "平  " + bean.getAddress());
            ImageView img = convertView.findViewById(R.id.item_house_img);
            // images holds comma-separated URLs and only the first is shown; for example,
            // "a.jpg,b.jpg" loads a.jpg.
            if (!TextUtils.isEmpty(bean.getImages())) {
                GlideLoadUtils.getInstance().loadImgSquare(act, bean.getImages().split(",")[0], img);
            } else {
                // A recycled row may still show, or be loading, another listing's picture, so the
                // pending Glide load is cancelled and the image cleared.
                Glide.clear(img);
                img.setImageDrawable(null);
            }
            return convertView;
        }
    }
}
