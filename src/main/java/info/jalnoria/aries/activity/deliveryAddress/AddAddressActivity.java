/*
 * Screen for adding or editing one delivery address and posting it to the server. The launching
 * intent's flags choose the mode: 0 adds a new address, 1 edits one whose fields arrive as a JSON
 * string extra. A background thread parses province.json into three parallel nested lists for the
 * region picker and reports back through mHandler. Tapping save stores the token and sends a
 * geocode request for the typed address. onGetGeoCodeResult then records the coordinates if there
 * are any and calls keepAddress, which sends either the save request or the update request.
 * onActivityResult fills the form from a picked contact or from another screen's address result.
 */
package info.jalnoria.aries.activity.deliveryAddress;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.PhoneLookup;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bigkoo.pickerview.CityOptionsPickerView;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.bean.ProvinceJsonBean;
import info.jalnoria.aries.model.deliveryAddress.ReviseAddress;
import info.jalnoria.aries.model.deliveryAddress.UpdateAddress;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.GetJsonDataUtil;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

public class AddAddressActivity extends BaseActivity implements IConstants, OnGetGeoCoderResultListener {
    @BindView(R.id.include_head_userinfo_goback)
    RelativeLayout head_goback;
    @BindView(R.id.include_head_userinfo_title)
    TextView head_title;
    @BindView(R.id.include_head_userinfo_right)
    TextView head_right;
    @BindView(R.id.add_address_selectVillage_et)
    TextView mSelectVillage_et;
    @BindView(R.id.add_address_name)
    TextView mName;
    @BindView(R.id.add_address_tel)
    TextView mTel;
    @BindView(R.id.address_detil)
    EditText mAddress_detil;//街道门牌号

    /**
     * Kept so anonymous callbacks (permission, HTTP, picker) can pass this activity as a Context
     * without writing AddAddressActivity.this.
     */
    private AddAddressActivity act;
    /**
     * Created in onCreate and released and nulled in onDestroy; answers to geocode requests arrive
     * in onGetGeoCodeResult on this activity.
     */
    private GeoCoder geoCoder;
    /**
     * Background parser of the region data; the null check in initView keeps it to one thread per
     * activity instance.
     */
    private Thread thread;
    private int REQUEST_CODE=6001;//地址弹窗
    /**
     * Compared with resultCode in onActivityResult; Activity.RESULT_OK is -1, so this value of 1
     * keeps the address-result branch apart from the contact-picker branch.
     */
    private int RESULT_CODE=1;//接收地址弹窗返回的code
    /**
     * Mode read from the intent flags: 0 means add and 1 means edit; for any other value
     * keepAddress sends nothing.
     */
    private int flags;
    /**
     * Province, city and county names; filled by getAddInfo in edit mode or by the picker, then
     * sent as separate form fields and also joined into the full address.
     */
    private String strProvinceName;
    private String strCityName;
    private String strCountyName;
    private String strTel;
    private String strUsername;
    /**
     * Map point from the edit payload; updateAddress falls back to it when no new coordinates have
     * been set.
     */
    private String strMapPoint;
    /**
     * Coordinates as strings, set by a successful geocode or by the address result in
     * onActivityResult; keepAddress joins them as longitude then latitude, e.g. longitude 116.4
     * and latitude 39.9 give "116.4,39.9".
     */
    private String latitude2,longitude2;
    /** The token of the save that the pending geocode answers. */
    private String saveToken;
    /**
     * Server id of the address being edited; it stays "" in add mode, yet saveAddress still sends
     * it as the "id" parameter.
     */
    private String edit_id="";
    /**
     * Default-address marker taken from the edit payload and sent back unchanged by both requests;
     * it stays "" in add mode.
     */
    private String bIsDefault="";
    /**
     * Taken from the edit payload; saveAddress sends it, while updateAddress always sends "" for
     * doorPlate.
     */
    private String doorPlate="";
    /**
     * Picker indexes into the option lists; the province index starts at 8, and all three are
     * overwritten on each confirmed choice so that reopening the picker shows the last selection.
     */
    private int selectPosition1 = 8, selectPosition2, selectPosition3;
    /**
     * Three parallel lists: options2Items.get(p) holds the city names of province p, and
     * options3Items.get(p).get(c) holds the area names of city c in that province.
     */
    private ArrayList<ProvinceJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private static final int MSG_LOAD_DATA = 0x0001;
    /**
     * What values mHandler handles; only the success and failure codes are ever posted.
     */
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Set to true on the main thread when MSG_LOAD_SUCCESS is handled; until then the region
     * picker refuses to open.
     */
    private boolean isLoaded = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        act=this;
        init();
        initView();
        geoCoder = GeoCoder.newInstance();
        //注册监听事件
        geoCoder.setOnGetGeoCodeResultListener(this);
    }

    private void initView() {
        // The mode travels in the intent's flags word rather than in an extra, so the launching
        // screen must set the flags to exactly 0 or 1.
        flags=getIntent().getFlags();
        KLog.e(String.valueOf(flags));
        if (flags==0){//新增

        }else if (flags==1){//编辑

            // Edit mode prefills the form and the region and map-point fields from the JSON extra.
            getAddInfo();
        }

        if (thread == null) {//如果已创建就不再重新创建子线程了
            KLog.e("开始解析数据");

            // Parsing runs off the main thread; the lists are read only after the handler has set
            // isLoaded.
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // 写子线程中的操作,解析省市区数据
                    initJsonData();
                }
            });
            thread.start();
        }
    }

    /**
     * Turns the parsed provinces into the three picker lists, e.g. a province with city X (areas
     * a, b) and city Y (no areas) adds [X, Y] to options2Items and [[a, b], [""]] to
     * options3Items.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this,"province.json");//获取assets目录下的json文件数据

        ArrayList<ProvinceJsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止三个选项长度不匹配
                if (jsonBean.get(i).getCityList().get(c).getArea() == null || jsonBean.get(i).getCityList().get(c).getArea().size()==0){
                    City_AreaList.add("");
                }else {

                    for (int d=0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++){//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Posted to mHandler so that isLoaded changes on the main thread, where the click handler
        // reads it.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }
    /**
     * Reads the JSON text as an array and converts each element to a ProvinceJsonBean with Gson;
     * on any exception it posts MSG_LOAD_FAILED and returns the entries parsed before the error.
     */
    public ArrayList<ProvinceJsonBean> parseData(String result) {//Gson 解析

        ArrayList<ProvinceJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i=0;i<data.length();i++){
                ProvinceJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(),ProvinceJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
    /**
     * The no-argument Handler binds to the looper of the thread that creates it; this field is set
     * up while the activity is constructed on the main thread, so handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_SUCCESS:
                    KLog.e("解析数据成功");
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    KLog.e("解析数据失败");
                    break;
            }
        }
    };
    /**
     * Reads the edit payload with fastjson; the detail field shows detailAddress followed by
     * strDoorPlate, and the region field shows the three names joined with no separator.
     */
    private void getAddInfo() {
        JSONObject object = JSON.parseObject(getIntent().getStringExtra("toJSONString"));
        strProvinceName = object.getString("provinceName"); // 省
        strCityName = object.getString("cityName");// 市
        strCountyName = object.getString("countyName");// 县/区
        String detailAddress = object.getString("detailAddress");// 街道楼牌号
        String doorPlateStr = object.getString("strDoorPlate");// 门牌信息
        strMapPoint = object.getString("strMapPoint");// 经纬度
         strTel = object.getString("mobile");//手机号
        strUsername = object.getString("name");// 用户名
        edit_id = object.getString("id");
         bIsDefault = object.getString("bIsDefault");
         doorPlate = object.getString("doorPlate");

        mName.setText(strUsername);
        mTel.setText(strTel);
        mAddress_detil.setText(detailAddress+doorPlateStr);
        mSelectVillage_et.setText(strProvinceName+strCityName+strCountyName);
    }

    /**
     * Sets the header title and turns the right header text into the save button.
     */
    private void init(){
        head_title.setText("添加地址");
        head_right.setTextColor(getResources().getColor(R.color.theme_color));
        head_right.setText("保存");
    }


    @OnClick({
            R.id.include_head_userinfo_goback,
            R.id.include_head_userinfo_right,
            R.id.add_address_selectVillage_et,
            R.id.id_frame_address_img})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.include_head_userinfo_goback://返回界面
                finish();
                break;
            case R.id.include_head_userinfo_right://保存地址

                // Saving requires a non-empty stored "token"; without one the tap does nothing and
                // no message is shown.
                final String token = (String) SPUtils.get(act, "token", "");
                if (!TextUtils.isEmpty(token)){
                    // Geocoding answers asynchronously in onGetGeoCodeResult, which saves with
                    // this token once latitude2/longitude2 are set.
                    saveToken = token;
                    // Spaces are stripped; the region text is passed as the geocode city and the
                    // detail text as the address, and the request's answer drives the actual save.
                    showPopWindow(
                            mSelectVillage_et.getText().toString().replaceAll(" ",""),
                            mAddress_detil.getText().toString().replaceAll(" ",""));
                }

                break;
            case R.id.add_address_selectVillage_et://选择省市区
                // The picker needs the parsed lists, so before parsing finishes only a wait
                // message is shown.
                if (isLoaded){
                    ShowPickerView();
                }else {
                    MyToastUtil.showNToast(act,"数据暂未解析成功，请等待");
                }
                showCityPickerEdit();
                break;
            case R.id.id_frame_address_img://选择电话簿联系人
                // Asks for the contacts permission with request code 100; once it is granted, the
                // system contact picker opens and its answer comes back through the RESULT_OK
                // branch of onActivityResult.
                AndPermission.with(act).requestCode(100).permission(PermissionsConfig.CONTACTS)
                        .rationale(new RationaleListener() {
                            @Override
                            public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                                PermissionTipsDialog.getDefault().showRationalePermission(rationale, act);//重新请求权限
                            }
                        })
                        .callback(new PermissionListener() {
                            @Override
                            public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                                // Checks that the permissions are really held, because some
                                // devices report success without granting them; if not, the
                                // never-ask dialog is shown.
                                if (AndPermission.hasPermission(act, grantedPermissions)) {

                                    if (requestCode == 100) {// 取得权限，进行操作。
                                        startActivityForResult(new Intent(Intent.ACTION_PICK,Contacts.CONTENT_URI),0);
                                    }
                                } else {
                                    PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                }
                            }

                            @Override
                            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                                // 权限被拒绝。
                                if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
                                    PermissionTipsDialog.getDefault().showNeverAskPermission(act);
                                } else {
                                    if (requestCode == 100) {
                                        // 要给无法获取通迅录权限一个具体提示。
                                        showIncompleteAlertDialog(act,"拒绝获取联系人权限，导致获取通讯录不可使用！");
                                    }
                                }
                            }
                        }).start();
                break;
        }
    }

    /**
     * Builds a three-level picker over the parsed lists, opens it at the last selected indexes,
     * and on confirm stores the names and the indexes.
     */
    private void ShowPickerView() {// 弹出选择器
        CityOptionsPickerView pvOptions = new CityOptionsPickerView(this);
        //三级联动效果
        pvOptions.setPicker(options1Items, options2Items, options3Items,true);
        //设置选中的三级位置
        pvOptions.setSelectOptions(selectPosition1, selectPosition2, selectPosition3);
        //设置是否循环滚动
        pvOptions.setCyclic(false, false, false);
        //设置标题
        pvOptions.setTitle("选择地址");
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new CityOptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

                // The three indexes walk the parallel lists, e.g. options1=2, option2=0,
                // options3=1 picks the second area of the first city of the third province.
                String tx = options1Items.get(options1).getPickerViewText();

                String cityName = options2Items.get(options1).get(option2);

                String countyName = options3Items.get(options1).get(option2).get(options3);


                strProvinceName=tx;
                strCityName=cityName;
                strCountyName=countyName;

                selectPosition1 = options1;
                selectPosition2 = option2;
                selectPosition3 = options3;

                mSelectVillage_et.setText(strProvinceName+strCityName+strCountyName);
            }
        });
        pvOptions.show();
    }
    private void showCityPickerEdit() {
    }

    /**
     * Sends only an asynchronous geocode request; the save itself happens when onGetGeoCodeResult
     * answers.
     */
    private void showPopWindow( String s, String mitRoadNum) {
        geoCoder.geocode(new GeoCodeOption().city(s).address(mitRoadNum));
    }
    /**
     * Sends the form with the current coordinates: add mode sends "" when none are set, and edit
     * mode falls back to the map point from the edit payload.
     */
    private void keepAddress(String token){
        if (flags==0){//新增地址

            String mitRoadNum = mAddress_detil.getText().toString();//楼牌号
            String userName =mName.getText().toString();//联系姓名
            String mitTel = mTel.getText().toString();//手机号

            String mMapPoint ="";

            // Both strings must be non-empty before they are joined as "longitude,latitude".
            if (!TextUtils.isEmpty(latitude2)&&!TextUtils.isEmpty(longitude2)){
                mMapPoint =longitude2+","+latitude2;
                KLog.e(mMapPoint);
            }
             //添加地址接口
            saveAddress("OP_REQ_USER_SAVEADDRESS",
                    userName,
                    mitTel,
                    strProvinceName,
                    strCityName,
                    strCountyName,
                    mitRoadNum,
                    mMapPoint,token);

        }else if (flags==1){//编辑地址

            String mitRoadNum = mAddress_detil.getText().toString();//楼牌号
            String userName =mName.getText().toString();//联系姓名
            String mitTel = mTel.getText().toString();//手机号
            String mMapPoint ;

            if (!TextUtils.isEmpty(latitude2)&&!TextUtils.isEmpty(longitude2)){
                mMapPoint =longitude2+","+latitude2;
            }else{
                mMapPoint=strMapPoint;
            }
            //修改地址接口

            updateAddress("OP_REQ_USER_UPDATEADDRESS",
                    userName,
                    edit_id,
                    mitTel,
                    strProvinceName,
                    strCityName,
                    strCountyName,
                    mitRoadNum,
                    mMapPoint,token);
        }
    }
    /**
     * Posts the edited address with the stored userId (0 when absent) and tokenNew; the request is
     * sent only when name, phone, detail and the joined region text are all non-empty.
     */
    private void updateAddress(String OP_REQ_USER_UPDATEADDRESS, final String userName, final String edit_id,
                               final String mitTel, final String strProvinceName, final String strCityName,
                               final String strCountyName, final String mitRoadNum, final String mMapPoint, final String token) {
        if (NetworkUtils.isAvailable(act)) {
            showPDialog();
            String  to = JSON. toJSONString(new UpdateAddress(
                    OP_REQ_USER_UPDATEADDRESS,
                    userName,
                    edit_id,
                    mitTel,
                    strProvinceName,
                    strCityName,
                    strCountyName,"",
                    mitRoadNum,
                    mMapPoint));
            int  userId= (int) SPUtils.get(act, "userId", 0);
            String  tokenNew= (String) SPUtils.get(act, "tokenNew", "");

            if (!TextUtils.isEmpty(userName)&&!TextUtils.isEmpty(mitTel)&&!TextUtils.isEmpty(strProvinceName+strCityName+strCountyName)&&!TextUtils.isEmpty(mitRoadNum)){

                OkHttpUtils
                        .post()
                        .url(URL_ADDRESSRevise)
                        .addParams("detailAddress", mitRoadNum)
                        .addParams("mobile",mitTel)
                        .addParams("name", userName)
                        .addParams("userId", String.valueOf(userId))
                        .addParams("id", String.valueOf(edit_id))
                        .addParams("address",mitRoadNum+strProvinceName+strCityName+strCountyName)
                        .addParams("doorPlate","")
                        .addParams("bIsDefault",bIsDefault)
                        .addParams("provinceName",strProvinceName)
                        .addParams("cityName",strCityName)
                        .addParams("countyName",strCountyName)
                        .addParams("mapPointStr",mMapPoint == null ? "" : mMapPoint)
                        .addParams("token", tokenNew)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                hidePDialog();
                                KLog.e(e.getMessage());
                                showErrorToast(act, e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // An empty response only closes the progress dialog; code "0"
                                // returns to the address list, and any other code either opens
                                // login (msg "noLogin") or shows msg.
                                KLog.e(response);
                                hidePDialog();
                                if (TextUtils.isEmpty(response)) {

                                } else {
                                    JSONObject object = JSON.parseObject(response);
                                    String msg = object.getString("msg");
                                    if ("0".equals(object.getString("code"))){
                                        Intent mIntent = new Intent(act, DeliveryAddressActivity.class);
                                        // FLAG_ACTIVITY_CLEAR_TOP returns to an existing address
                                        // list in the task and removes this screen and any others
                                        // above it.
                                        mIntent.setFlags(Intent. FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mIntent);
                                        finish();
                                    }else {
                                        if (msg.equalsIgnoreCase("noLogin")){
                                            startActivity(new Intent(act, LoginActivity.class));
                                        }else {
                                            showErrorToast(act,msg);

                                        }
                                    }


                                }
                            }
                        });

            }else {
                hidePDialog();
                showIncompleteAlertDialog(act,"请输入完整数据");
            }

        } else {
            showNetError(act);
        }
    }

    /**
     * Posts a new address; the county only has to be non-null, because cities without areas
     * produce "" from the picker.
     */
    private void saveAddress(String OP_REQ_USER_SAVEADDRESS, final String userName,
                             final String mitTel, final String strProvinceName, final String strCityName,
                             final String strCountyName, final String mitRoadNum, final String mMapPoint, final String token) {
        if (NetworkUtils.isAvailable(act)) {
            showPDialog();
            String  to = JSON. toJSONString(new ReviseAddress(
                    OP_REQ_USER_SAVEADDRESS,
                    userName,
                    mitTel,
                    strProvinceName,
                    strCityName,
                    strCountyName,
                    mitRoadNum,"",
                    mMapPoint));
            int  userId= (int) SPUtils.get(act, "userId", 0);
            String  tokenNew= (String) SPUtils.get(act, "tokenNew", "");

            // Province and city must each be non-empty here, unlike updateAddress, which checks
            // only their joined text.
            if (!TextUtils.isEmpty(userName)&&!TextUtils.isEmpty(mitTel)&&!TextUtils.isEmpty(strProvinceName)&&!TextUtils.isEmpty(strCityName)&&strCountyName!=null&&!TextUtils.isEmpty(mitRoadNum)){

                KLog.e("---"+userName+"---"+mitTel+"---"+strProvinceName+strCityName+strCountyName+"---"+mitRoadNum+"---"+mMapPoint);

                OkHttpUtils
                        .post()
                        .url(URL_ADDRESKeep)
                        .addParams("detailAddress", mitRoadNum)
                        .addParams("mobile",mitTel)
                        .addParams("name", userName)
                        .addParams("userId", String.valueOf(userId))
                        .addParams("id", String.valueOf(edit_id))
                        .addParams("address",mitRoadNum+strProvinceName+strCityName+strCountyName)
                        .addParams("doorPlate",doorPlate)
                        .addParams("bIsDefault",bIsDefault)
                        .addParams("provinceName",strProvinceName)
                        .addParams("cityName",strCityName)
                        .addParams("countyName",strCountyName)
                        .addParams("mapPointStr",mMapPoint)
                        .addParams("token", tokenNew)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                hidePDialog();
                                KLog.e(e.getMessage());
                                showErrorToast(act, e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                KLog.e(response);
                                hidePDialog();
                                if (TextUtils.isEmpty(response)) {

                                } else {
                                    JSONObject object = JSON.parseObject(response);
                                    String msg = object.getString("msg");
                                    // Code "0" returns to the address list; any other code shows
                                    // the server's msg.
                                    if ("0".equals(object.getString("code"))){
                                        Intent mIntent = new Intent(act, DeliveryAddressActivity.class);
                                        mIntent.setFlags(Intent. FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(mIntent);
                                        finish();
                                    }else {
                                        String error = object.getString("ERROR");
                                        showErrorToast(act,msg);

                                    }


                                }
                            }
                        });

            }else {
                hidePDialog();
                showIncompleteAlertDialog(act,"请输入完整数据");
            }

        } else {
            // The dialog is hidden even though no request started, so the spinner state stays
            // consistent on the no-network path.
            hidePDialog();
            showNetError(act);
        }
    }

    /**
     * Handles two callers by resultCode: RESULT_CODE brings an address with coordinates, and
     * RESULT_OK brings the contact chosen in the picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode==RESULT_CODE){
            Bundle bundle = data.getExtras();
            String addressStr = bundle.getString("address");
            String residentialStr = bundle.getString("name");
             // Bundle.getDouble returns 0.0 when a key is missing, which gives the non-empty
             // string "0.0" that keepAddress would then send.
             latitude2 = String.valueOf(bundle.getDouble("latitude"));
             longitude2 = String.valueOf(bundle.getDouble("longitude"));

            KLog.e("精度："+latitude2);
            KLog.e("纬度："+longitude2);
            // Both texts must be non-empty to replace the form fields; the coordinates above are
            // kept either way.
            if (!TextUtils.isEmpty(residentialStr)&&!TextUtils.isEmpty(addressStr)){

                mSelectVillage_et.setText(addressStr);
                mAddress_detil.setText(residentialStr);//楼牌号

            }
        }

       if(resultCode==RESULT_OK){ //仅当选中了某个联系人时才会返回数据
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex(PhoneLookup.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex( Phone._ID ));
            //得到手机号码
            Cursor phone = reContentResolverol.query(Phone.CONTENT_URI, null, Phone.CONTACT_ID
                    + " = " + contactId , null, null);
            // Each number overwrites the form, so when a contact has several numbers the last row
            // wins.
            while (phone.moveToNext())
            {
                String usernumber = phone.getString(phone.getColumnIndex(Phone.NUMBER));

                KLog.e(usernumber+" ("+username+")");

                //联系人姓名
                String newUserName = username.replaceAll(" ", "");

                //联系人手机号码
                String newUsernumber = usernumber.replaceAll(" ", "");

                // Keeps only the last 11 characters once spaces are removed, e.g. a 14-character
                // number with a country prefix loses its first 3; shorter numbers are kept whole.
                if (newUsernumber.length()>=11){
                    newUsernumber=newUsernumber.substring(newUsernumber.length()-11, newUsernumber.length());
                }
                mName.setText(newUserName);
                mTel.setText(newUsernumber);
            }
            phone.close();
        }
    }
    /**
     * Releases the geocoder and clears the field so later null checks see it as gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    /**
     * Either outcome ends in keepAddress with the token captured at the save tap, so one save tap
     * sends at most one request.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // On failure, latitude2/longitude2 keep whatever earlier value they had, and the address
        // is saved with them.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            showErrorToast(act,"抱歉，在地图上未能找到你输入地址的结果");
            keepAddress(saveToken);
            return;
        }
        //获取地理编码结果
        String.format("纬度：%f 经度：%f",
                geoCodeResult.getLocation().latitude,
                geoCodeResult.getLocation().longitude);
        // Stored as strings so keepAddress can test them with TextUtils.isEmpty and join them.
        longitude2 = String.valueOf(geoCodeResult.getLocation().longitude);
        latitude2 = String.valueOf(geoCodeResult.getLocation().latitude);
        keepAddress(saveToken);
    }

    /**
     * Required by OnGetGeoCoderResultListener; this class only ever calls geocode, so the body
     * stays empty.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
    }
}
