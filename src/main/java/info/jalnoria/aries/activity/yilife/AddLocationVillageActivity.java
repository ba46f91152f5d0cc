/*
 * Lets the user pick an area, then a sub-area, then a community, optionally mark it as the
 * default, and post it to the server as a new estate for the stored user. On a normal launch it
 * fetches the area tree and parses it on a background task into parallel name and ID lists, and
 * mHandler then marks that data ready. The area picker sets cityIDs, which the community request
 * needs. The community picker sets communityId and selectProjectId, which the confirm button
 * needs. When the intent flags equal 2, the area and community come from intent extras and both
 * picker rows ignore taps. Every request shows the progress dialog, and its callback or background
 * task hides it.
 */
package info.jalnoria.aries.activity.yilife;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.bean.village.CityBean;
import info.jalnoria.aries.bean.village.CommunityBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Picker data is kept in parallel lists sharing one index: for area i, options11Items holds its
 * name, options12Items its sub-area names and cityIdsItems12 their IDs. A picker's selected
 * indexes can therefore be read straight off every list.
 */
public class AddLocationVillageActivity extends BaseActivity implements IConstants{

    @BindView(R.id.id_include_head_title)
    TextView mTitle;

    /**
     * Sub-area ID taken from cityIdsItems12 by the area picker. It stays null until a pick is
     * made, and null or "0" blocks the community request.
     */
    private String cityIDs;
    @BindView(R.id.add_village_area_tv)
    TextView mAreaTv;
    @BindView(R.id.add_village_village_tv)
    TextView mVillageTv;

    /**
     * This activity, kept so anonymous callbacks and tasks can pass it wherever a Context is
     * needed.
     */
    private AddLocationVillageActivity act;
    /**
     * The community the confirm button checks: null or "0" stops submission. It is filled from the
     * extras in mode 2, or by the community or village picker.
     */
    private String communityId;
    /**
     * Intent flags read in onCreate. The value 2 means the details were passed as extras and the
     * area and community rows do nothing.
     */
    private int flags;
    private String communityName;
    private String provinceName;
    /**
     * Default toggle, flipped on each tap of its row and sent as status on submit.
     */
    private boolean isDefaultSelected = false;
    @BindView(R.id.set_default_village_img)
    ImageView mSelect_img;
    @BindView(R.id.id_addvillage_btn_confirm)
    Button mBtnConfirm;

    //--------------------地区二级联动-------------------------
    //省
    private  ArrayList<String> options11Items = new ArrayList<>();
    //市
    private  ArrayList<ArrayList<String>> options12Items = new ArrayList<>();
    //市ID
    private  ArrayList<ArrayList<String>> cityIdsItems12 = new ArrayList<>();
    /**
     * Set only by mHandler on MSG_LOAD_SUCCESS11, so the area click can tell whether
     * options11Items and options12Items are ready.
     */
    private  boolean isLoaded11 = false;
    /**
     * Posted once the area lists are built; MSG_LOAD_SUCCESS21 is posted once the village lists
     * are built.
     */
    private static final  int MSG_LOAD_SUCCESS11 = 2;
    private static final  int MSG_LOAD_SUCCESS21 = 3;
    /**
     * Set directly in parseCityData after the lists are filled. getCommunities refuses to show
     * results until it is true.
     */
    private  boolean isLoadedCity = false;
    //-----------------社区一级联动--------------------------
    //小区
    private  ArrayList<String> cityOPptions1Items = new ArrayList<>();
    /**
     * Community names from the latest QUERY_COMMUNITY reply, index-aligned with
     * communityOPptionsIds, so a picked index maps straight to an ID.
     */
    private  ArrayList<String> communityOPptions1Items = new ArrayList<>();
    //小区ID
    private  ArrayList<String> communityOPptionsIds = new ArrayList<>();
    private  List<CommunityBean.ObjectBean> communityBeans = new ArrayList<>();
    //-----------------社区二级联动--------------------------
    //区
    private  ArrayList<ArrayList<String>> cityOPptions2Items = new ArrayList<>();
    //区ID
    private  ArrayList<ArrayList<String>> cityOPptions2IdItems = new ArrayList<>();
    //小区
    private  ArrayList<String> options23ItemsSingle = new ArrayList<>();
    /**
     * Flat community IDs matching options23ItemsSingle, used when the village reply yields no
     * group names.
     */
    private  ArrayList<Integer> communityIdsItems23Single = new ArrayList<>();

    //小区
    private  ArrayList<String> options21Items = new ArrayList<>();
    //小区
    private  ArrayList<ArrayList<String>> options22Items = new ArrayList<>();
    //小区ID
    private  ArrayList<ArrayList<Integer>> communityIdsItems22 = new ArrayList<>();
    private  boolean isLoaded21 = false;
    /**
     * True when the village reply had no community list, so the handler shows an empty-data toast
     * instead of the picker.
     */
    private  boolean isViEmpty = false;

    /**
     * Sent as projectId on submit. It is filled from the communityId extra in mode 2 and from the
     * community picker.
     */
    private String selectProjectId;//选择小区的ID

    /**
     * Order matters here: ButterKnife.bind must run before initView and processLogic write to the
     * bound TextViews, and act must be set before processLogic passes it to the network helpers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_location_village);
        ButterKnife.bind(this);
        act = this;
        initView();
        flags = getIntent().getFlags();
        processLogic();
    }

    private void processLogic() {
        // In mode 2 the screen only displays the passed names and IDs and loads nothing. Otherwise
        // the area tree is requested.
        if (2 == flags) {
            communityId = getIntent().getStringExtra("communityId");
            selectProjectId = communityId;
            communityName = getIntent().getStringExtra("communityName");
            provinceName = getIntent().getStringExtra("provinceName");
            String cityName = getIntent().getStringExtra("cityName");
            ///设置省市
            mAreaTv.setText(provinceName + " " + cityName);
            //设置小区名
            mVillageTv.setText(communityName);
        } else {
            // Without a network the area tree is never requested, so isLoaded11 stays false and
            // every area tap ends in the wait toast.
            if (NetworkUtils.isAvailable(act)) {
                readVillageFile();
            }else{
                showNetError(act);
            }
        }

    }
    private void getProvinceData(){
        // Fetches the province-city list using the stored token. A non-empty JSON body goes to
        // parseProvinceData, whose task hides the dialog when it finishes; every failure hides the
        // dialog here instead.
        showPDialog();
        final String token = (String) SPUtils.get(act, "token", "");
        OkHttpUtils
                .get()
                .url(GET_PROVINCE_CITY_DATA)
                .addParams("token",token)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        hidePDialog();
                        showErrorToast(act,"城市数据请求发生错误!");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        if (!TextUtils.isEmpty(response) && isGoodJson(response)){
                            parseProvinceData(response);
                        }else{
                            hidePDialog();
                            showErrorToast(act,"城市数据请求发生错误!");
                        }
                    }
                });
    }

    private void initView() {
        mTitle.setText("添加小区");
    }

    /**
     * In mode 2 the area and village rows ignore taps, but confirm and the default toggle still
     * work.
     */
    @OnClick({R.id.id_include_head_goback,R.id.add_village_area_ll,R.id.add_village_village_ll,R.id.id_addvillage_btn_confirm,R.id.set_default_village_rl})
    public void onClick(View view){

        switch (view.getId()){
            case R.id.id_include_head_goback:
                finish();
                break;
            case R.id.add_village_area_ll:
                //选择地区
                if (2 != flags) {
                    if (isLoaded11) showCityPopWindow();
                    else {
                        showPDialog();
                        // The Handler is created on the main thread here, so the delayed check
                        // runs on the UI thread and may safely touch the dialog and views.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Reached only when isLoaded11 was false. The progress dialog
                                // stays up for one second, and the picker opens only if the
                                // area data has loaded by that moment; otherwise the user is
                                // told to wait.
                                if (isLoaded11 || mHandler.hasMessages(MSG_LOAD_SUCCESS11)) {
                                    hidePDialog();
                                    showCityPopWindow();
                                } else {
                                    hidePDialog();
                                    showErrorToast(act,"请等待数据加载完毕！");
                                }
                            }
                        }, 1000);
                    }
                }
                break;
            case R.id.add_village_village_ll:
                //选择小区
                if (2 != flags) {
                    // cityIDs is only set by the area picker, so an area must be picked first. An
                    // ID of "0" is treated the same as none.
                    if (cityIDs != null && !cityIDs.equals("0")) {
                        getCommunities(cityIDs);
                    } else {
                        showErrorToast(act, "暂无小区");
                    }
                }
                break;
            case R.id.id_addvillage_btn_confirm:
                //提交信息
                if ("0".equalsIgnoreCase(communityId)||communityId == null){
                    MyToastUtil.showCToast(act,"请选择地区和小区！");
                }else{
                    toSubmitInfo();
                }
                break;
            case R.id.set_default_village_rl:
                // The image is set to the state being switched to, before the flag itself is
                // flipped on the next line.
                if (isDefaultSelected){
                    //已选--->>>>处于未被选状态
                    mSelect_img.setImageResource(R.mipmap.select_no);
                }else{
                    //未选--->>>>处于已被选状态
                    mSelect_img.setImageResource(R.mipmap.select_yes);
                }
                //选择txt:默认选择当前小区
                isDefaultSelected = !isDefaultSelected;
                break;

        }
    }
    //提交数据
    private void toSubmitInfo(){
        // The default toggle is sent as status, "1" when selected and "0" otherwise, as the estate
        // list marks its default.
        String defaultValue = isDefaultSelected?"1":"0";
        // The request sends the stored userId (0 when none was saved), selectProjectId as
        // projectId, and the default flag as status.
        int userId = (int) SPUtils.get(act, "userId", 0);
        KLog.e("communityId: "+communityId);
        String param = "{\"status\":"+defaultValue+",\"communityId\":"+communityId+"}";
        final String token = (String) SPUtils.get(act, "token", "");
        if (NetworkUtils.isAvailable(act)) {
            showPDialog();
            OkHttpUtils
                    .post()
                    .url(addProject)
                    .addParams("userId", String.valueOf(userId))
                    .addParams("projectId", selectProjectId)
                    .addParams("status", defaultValue)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            KLog.e(e.getMessage());
                            hidePDialog();
                            showErrorToast(act, e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            hidePDialog();
                            // An empty or non-JSON reply only closes the progress dialog, and the
                            // user sees no message.
                            if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                                return;
                            }
                            JSONObject jsonObject = JSON.parseObject(response);
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // Code "0" means success: a non-cancelable dialog appears, and its
                            // button closes this screen. Otherwise a msg of "0" gets generic
                            // failure text and any other msg is shown as is.
                            if ("0".equalsIgnoreCase(code)) {
                                new AlertDialog.Builder(act).setCancelable(false).setTitle("提示：").setMessage("添加小区成功！")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                                finish();
                                            }
                                        }).show();
                            }
                            else if ("0".equalsIgnoreCase(msg))
                            {
                                showIncompleteAlertDialog(act, "添加小区失败！");
                            }
                            else {
                                showIncompleteAlertDialog(act, msg);
                            }
                        }
                    });
        }else{
            showNetError(act);
        }
    }
    //选择小区
    private void getCommunities(String cityId) {
        //首先根据城市Id（区）拿到小区的值
        if (NetworkUtils.isAvailable(act)) {
            // Posts the chosen sub-area ID as areaId. Without a network nothing happens at all: no
            // dialog and no message.
            showPDialog();
            OkHttpUtils
                    .post()
                    .url(QUERY_COMMUNITY)
                    .addParams("areaId", cityId)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hidePDialog();
                            showErrorToast(act, e.getMessage());
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            hidePDialog();
                            if (TextUtils.isEmpty(response) || !isGoodJson(response)) {
                                showErrorToast(act, "获取失败~");
                                return;
                            }
                            CommunityBean mCommunityBean = JSON.parseObject(response, CommunityBean.class);
                            String msg = mCommunityBean.getMsg();
                            // The code is compared as the string "0", unlike the numeric code
                            // check in MyVillageAsyncTask.
                            if (!mCommunityBean.getCode().equals("0")) {
                                showErrorToast(act, msg);
                            } else {
                                communityBeans.clear();
                                communityBeans = mCommunityBean.getObject();
                                // The old names and IDs are cleared before refilling so both lists
                                // match the new reply. For example, 3 communities after an earlier
                                // 5 leaves both lists at size 3.
                                if (communityOPptions1Items.size() != 0) {
                                    communityOPptions1Items.clear();
                                    communityOPptionsIds.clear();
                                }
                                for (int i = 0; i < communityBeans.size(); i++) {
                                    communityOPptions1Items.add(communityBeans.get(i).getName());
                                    communityOPptionsIds.add(communityBeans.get(i).getId());
                                }
                                // The picker opens only when the area tree has loaded and the
                                // reply held at least one community. An empty community list also
                                // ends in the "choose a city first" toast.
                                if (isLoadedCity && communityOPptions1Items.size() != 0) {
                                    showCommunityPopWindow();
                                } else {
                                    MyToastUtil.showCToast(act, "请先选择城市！");
                                }
                            }
                        }
                    });
        }
    }
    //选择小区
    private void showCommunityPopWindow() {
        // Single-column picker over the names, starting at the first entry. The picked index is
        // applied to communityOPptionsIds, and that ID goes into both communityId and
        // selectProjectId.
        OptionsPickerView pvOptions = new OptionsPickerView(this);
        pvOptions.setPicker(communityOPptions1Items);
        pvOptions.setSelectOptions(0, 0);
        pvOptions.setCyclic(false, false, false);
        pvOptions.setTitle("选择小区");
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String tx = communityOPptions1Items.get(options1);
                // An empty name leaves the earlier selection untouched and shows an alert instead.
                if (!TextUtils.isEmpty(tx)) {
                    String textID = communityOPptionsIds.get(options1);
                    communityId = textID;
                    selectProjectId = textID;
                    mVillageTv.setText(tx);
                    KLog.e("communityId  ---->>" + communityId);
                } else {
                    showIncompleteAlertDialog(act, "请您选择市(区)管辖下的小区！");
                }
            }
        });
        pvOptions.show();
    }

    //初始化小区信息
    private void getVillageData(){
        // Built by concatenation, so cityIDs "12" gives {"cityId":12} with no quotes, and a null
        // cityIDs gives {"cityId":null}.
        final String cityJson = "{\"cityId\":"+cityIDs+"}";
        final String token = (String) SPUtils.get(act, "token", "");
        if (NetworkUtils.isAvailable(act)) {
            showPDialog();
            OkHttpUtils
                    .get()
                    .url(GET_VILLAGE_WITH_CITY)
                    .addParams("param",cityJson)
                    .addParams("token",token)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            KLog.e(e.getMessage());
                            hidePDialog();
                            showErrorToast(act,e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            // The communityList array is handed to My2AsyncTask2, and the dialog
                            // stays up until that task's delayed steps hide it.
                            if (response!=null && isGoodJson(response)){
                                JSONObject jsonObject = JSON.parseObject(response);
                                JSONArray communityListArray = jsonObject.getJSONArray("communityList");
                                new My2AsyncTask2().execute(communityListArray);
                            }else{
                                hidePDialog();
                                showErrorToast(act,"小区数据请求出错!");
                            }

                        }
                    });
        }else{
            showNetError(act);
        }

    }


    //显示pickerView
    private void showVillagePopWindow() {
        // Two modes. When group names exist, a linked two-column picker shows options21Items and
        // options22Items; otherwise a flat list shows options23ItemsSingle. The listener repeats
        // the same test so it reads from the same lists the picker showed.
        OptionsPickerView pvOptions = new OptionsPickerView(act);
        if (options21Items!=null && options21Items.size()!=0){
            pvOptions.setPicker(options21Items,options22Items,true);
        }else{
            pvOptions.setPicker(options23ItemsSingle);
        }
        pvOptions.setCyclic(false, false, false);
        pvOptions.setTitle("选择小区");
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                String tx = null;
                // This local shadows the field, which is why the field is written below through
                // AddLocationVillageActivity.this.
                int communityId = 0;
                if (options21Items!=null && options21Items.size()!=0){
                    tx = options22Items.get(options1).get(options2);
                    communityId = communityIdsItems22.get(options1).get(options2);
                }else{
                    tx = options23ItemsSingle.get(options1);
                    communityId = communityIdsItems23Single.get(options1);
                }
                mVillageTv.setText(tx);
                // An ID of 0, which My2AsyncTask2 stores for a missing communityId, leaves the
                // field as it was, though the name above was already shown.
                if (communityId!=0){
                    AddLocationVillageActivity.this.communityId = String.valueOf(communityId);
                }else{
                    showErrorToast(act,"communityId错误，值为0！");
                }
            }
        });
        pvOptions.show();
    }


    //显示省市
    private void showCityPopWindow() {
        OptionsPickerView pvOptions = new OptionsPickerView(act);
        pvOptions.setPicker(options11Items, options12Items,true);
        // Opens on the middle area; with 31 areas it starts at index 15 (31/2) and that area's
        // first sub-area.
        pvOptions.setSelectOptions(options11Items.size()/2, 0);
        pvOptions.setCyclic(false, false, false);
        pvOptions.setTitle("选择地区");
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                String tx1 = options11Items.get(options1);
                String tx2 = options12Items.get(options1).get(options2);
                // The same two indexes read the ID list, so the name shown and the ID stored come
                // from the same entry.
                String id2 = cityIdsItems12.get(options1).get(options2);
                mAreaTv.setText(tx1+" "+tx2);
                cityIDs = id2;

            }
        });
        pvOptions.show();
    }

    //转换数据形式
    private void parseProvinceData(String result) {
        // Expects the areas under provinceCityList and hands that array to MyAsyncTask.
        JSONObject jsonObject1 = JSON.parseObject(result);
        JSONArray jsonArray = jsonObject1.getJSONArray("provinceCityList");
        new MyAsyncTask().execute(jsonArray);
    }

    /**
     * Appends each province name to options11Items and its city names to options12Items without
     * clearing earlier entries. MSG_LOAD_SUCCESS11 is sent only when the array has entries, while
     * onPostExecute hides the dialog either way.
     */
    class MyAsyncTask extends AsyncTask<JSONArray, Void, Void> {
        @Override
        public Void doInBackground(JSONArray... jsonArrays) {
            JSONArray jsonArray = jsonArrays[0];
            if (jsonArray != null && jsonArray.size()>0){
                for (int i=0;i<jsonArray.size();i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String provinceName = jsonObject.getString("provinceName");
                    options11Items.add(provinceName);
                    JSONArray citys = jsonObject.getJSONArray("citys");
                    ArrayList<String> options12ItemsSingle = new ArrayList<>();
                    ArrayList<Integer> cityIdsItemsSingle12 = new ArrayList<>();
                    // A province without citys still gets an empty city list, so options12Items
                    // stays aligned with options11Items.
                    if (citys != null && citys.size()>0){
                        for (int j=0;j<citys.size();j++){
                            JSONObject jsonObject1 = citys.getJSONObject(j);
                            String cityName = jsonObject1.getString("cityName");
                            int CityId = jsonObject1.getIntValue("cityId");
                            options12ItemsSingle.add(cityName);
                            if (CityId!=0){
                                cityIdsItemsSingle12.add(CityId);
                            }else{
                                cityIdsItemsSingle12.add(0);
                            }
                        }
                    }
                    options12Items.add(options12ItemsSingle);
                }
                mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS11);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            hidePDialog();
        }
    }

    /**
     * Created during activity construction on the main thread, so it runs there. Background tasks
     * post to it so that flag changes and picker display happen on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_SUCCESS11:
                    isLoaded11 = true;
                    break;
                // Marks the village data loaded, closes the dialog, then opens the village picker
                // or reports empty data according to isViEmpty.
                case MSG_LOAD_SUCCESS21:
                    isLoaded21 = true;
                    hidePDialog();
                    if (isViEmpty) {
                        showErrorToast(act,"抱歉，小区数据为空！");
                    } else {
                        showVillagePopWindow();
                    }
                    break;
            }
        }
    };

    //解析json小区数据
    private  void readVillageFile() {
        // Plain GET of the area tree with no parameters. Every response body, whatever its
        // content, goes to fillCityData, and transport errors hide the dialog here.
        showPDialog();
        final String token = (String) SPUtils.get(act, "token", "");
        OkHttpUtils
                .get()
                .url(SERVER_GETDATA_VILLAGE_NEW)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        KLog.e(e.getMessage());
                        hidePDialog();
                        showErrorToast(act,e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        KLog.e(response);
                        fillCityData(response);
                    }
                });
    }

    private  void fillCityData(String response) {
        // A null body only hides the dialog. Otherwise parsing and hiding the dialog move to
        // MyVillageAsyncTask.
        if (response!=null) new MyVillageAsyncTask().execute(response);
        else hidePDialog();
    }

    /**
     * doInBackground returns null for an empty or non-JSON body or a nonzero code, and otherwise a
     * list that may be empty. onPostExecute always hides the dialog and builds the picker lists
     * only from a non-null result.
     */
    class MyVillageAsyncTask extends AsyncTask<String, Integer, ArrayList<CityBean.ObjectBean>> {
        private  ArrayList<CityBean.ObjectBean> rspPCAModels;
        @Override
        public ArrayList<CityBean.ObjectBean> doInBackground(String... strings) {
            if (!TextUtils.isEmpty(strings[0]) && isGoodJson(strings[0])){
                CityBean mCityBean = JSON.parseObject(strings[0],CityBean.class);
                String msg = mCityBean.getMsg();
                if (mCityBean.getCode() != 0) showErrorToast(act, msg);
                else {
                    if (mCityBean.getObject()!=null) {
                        rspPCAModels = (ArrayList<CityBean.ObjectBean>) mCityBean.getObject();
                    }else rspPCAModels = new ArrayList<>();
                }
            }
            return rspPCAModels;
        }

        @Override
        public void onPostExecute(ArrayList<CityBean.ObjectBean> rspPCAModels) {
            super.onPostExecute(rspPCAModels);
            hidePDialog();
            if (rspPCAModels != null) parseCityData(rspPCAModels);
        }
    }

    /**
     * Runs on the main thread from onPostExecute. For example, an area with 2 children adds one
     * name to options11Items and two-element lists to options12Items and cityIdsItems12.
     */
    private  void parseCityData(ArrayList<CityBean.ObjectBean> rspPCAModels) {
        for (int i = 0; i < rspPCAModels.size(); i++) {
            String cityName = rspPCAModels.get(i).getName();
            options11Items.add(cityName);
            ArrayList<String> city2Name = new ArrayList<>();
            ArrayList<String> city2Id = new ArrayList<>();
            List<CityBean.ObjectBean.ChildListBean> communityLists = rspPCAModels.get(i).getChildList();
            for (int j = 0; j < communityLists.size(); j++) {
                String childName = communityLists.get(j).getName();
                String childId = communityLists.get(j).getId();
                city2Name.add(childName);
                city2Id.add(childId);
            }
            options12Items.add(city2Name);
            cityIdsItems12.add(city2Id);
        }
        // isLoadedCity becomes true at once, but isLoaded11 only when mHandler handles the
        // message. This is why the delayed area check also accepts a pending MSG_LOAD_SUCCESS11.
        isLoadedCity = true;
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS11);
    }

    /**
     * Clears every village list before refilling, so a repeated load replaces the earlier data
     * instead of appending to it.
     */
    class My2AsyncTask2 extends AsyncTask<JSONArray, Void, Void> {
        @Override
        public Void doInBackground(JSONArray... jsonArray2) {
            JSONArray jsonArray = jsonArray2[0];
            if (communityIdsItems22!=null) communityIdsItems22.clear();
            if (options21Items!=null) options21Items.clear();
            if (options22Items!=null) options22Items.clear();
            if (options23ItemsSingle!=null) options23ItemsSingle.clear();
            if (communityIdsItems23Single!=null) communityIdsItems23Single.clear();
            if (jsonArray != null && jsonArray.size()>0){
                for (int i=0;i<jsonArray.size();i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject != null){
                        String name = jsonObject.getString("name");
                        // Entries with a missing or empty name are skipped entirely, adding
                        // nothing to any list.
                        if (name!=null && !TextUtils.isEmpty(name)) {
                            if (!TextUtils.isEmpty(name.trim())) options21Items.add(name);
                            JSONArray communityList = jsonObject.getJSONArray("communityList");
                            ArrayList<String> options22ItemsSingle = new ArrayList<>();
                            ArrayList<Integer> communityIdsItemsSingle22 = new ArrayList<>();
                            if (communityList != null && communityList.size()>0){
                                for (int j=0;j<communityList.size();j++){
                                    JSONObject jsonObject1 = communityList.getJSONObject(j);
                                    String communityName = jsonObject1.getString("communityName");
                                    int communityId = jsonObject1.getIntValue("communityId");
                                    options22ItemsSingle.add(communityName);
                                    // getIntValue reads a missing communityId as 0, and 0 is
                                    // stored in place so the IDs stay aligned with the names.
                                    if (communityId!=0){
                                        communityIdsItemsSingle22.add(communityId);
                                    }else{
                                        communityIdsItemsSingle22.add(0);
                                    }
                                }
                            }
                            options22Items.add(options22ItemsSingle);
                            communityIdsItems22.add(communityIdsItemsSingle22);
                            // Each group's names and IDs are also appended to the flat lists,
                            // which showVillagePopWindow uses when there are no group names.
                            options23ItemsSingle.addAll(options22ItemsSingle);
                            communityIdsItems23Single.addAll(communityIdsItemsSingle22);
                        }
                    }
                }
                // isViEmpty depends only on whether the array had entries, not on whether any
                // community was found.
                isViEmpty=false;
            }else{
                isViEmpty=true;
            }

            // The message is sent with a 300 ms delay. onPostExecute also hides the dialog after
            // 300 ms, so the dialog closes whichever of the two runs first.
            mHandler.sendEmptyMessageDelayed(MSG_LOAD_SUCCESS21,300);
            return null;
        }
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hidePDialog();
                }
            },300);
        }
    }

}
