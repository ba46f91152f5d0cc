/*
 * Gathers, as implicitly public static final strings, the names under which the app stores login,
 * user, community and room state, and the request addresses for its login, community, payment,
 * parking, meter, repair, complaint, visitor, refund, invoice and move-in features. Many addresses
 * are a path joined onto one of a few base strings. Where the base is a literal, the joined value
 * is a compile-time constant that the compiler copies into every class that reads it.
 * SERVER_ADDRESS and VOICE_ADDRESS are different: they are read once, from stored settings with
 * string resources as fallbacks, when the interface is first initialized, and every field built on
 * them is fixed at that moment. Those reads go through App.getInstance(), so the first access to
 * any such field must come after that instance and its resources are available.
 */
package info.jalnoria.aries.net;

import android.os.Environment;

import info.jalnoria.aries.App;
import info.jalnoria.aries.R;
import info.jalnoria.aries.utils.SPUtils;

/**
 * Classes read these values through IConstants or by implementing it; no field holds per-object
 * state. Field initializers run in textual order, and the compiler rejects a field that names a
 * base declared below it by simple name. That is why each base string, such as SERVER_ADDRESS,
 * SERVER_ADDRESS_DECORATION or baseurl, sits above the fields that concatenate it.
 */
public interface IConstants {
    //安全校验串动态串码
    String AUTH_SECRET = "Nk8lx2A1ljLii8xts25LKlDUibFzVWDSE3zgLGZmdo3eSM1Tds+JVqqqWu6HEJJ2KkzYljk8aSl6MbggtJCtZtGa1znBr0jO6VL5mAn/dnHFbVWL//oAed8MloatvIwrU9GLmzIrb3s2ed+AFx+S7qxG+s9vsxuT61JfczmU5BNyHtMRD75zLASYsn3TLeQqspSSuzCU//KaOVnXlVgaDFREPajmPe/fMJWkrBQivQ6awjjIj01VTSLS6iBNp4FO/WMf6eAtw6cXCWOTwL5m6C5CaExDIbIcXqrC5qG8G0KnGYMvxUqJIl==";
    //访客二维码扫描后调用的地址
    String GET_QR_CODE2_DOOR = "http://pay.example:8088/access/api/getQrCode";
    //缴费及门禁服务的根URL
    String SERVER_INDEX = "http://pay.example:8088/";
    /**
     * Repeats the literal of SERVER_INDEX instead of referring to it, so the two are not linked:
     * editing one leaves the other unchanged.
     */
    String SERVER_DECORATE = "http://pay.example:8088/";
    /**
     * SERVER_INDEX already ends in a slash, so the appended segment has no leading slash and the
     * result ends in "pay/". Both operands are constants, so this is a compile-time constant.
     */
    String SERVER_ADDR3 = SERVER_INDEX + "pay/";
    //访客接口
    String SERVER_VIISITOR = SERVER_INDEX + "access/api/";
    //测试域名
    String localbaseurl = "http://172.16.20.49:8080/app/";

    //本地保存的登录及用户信息的key
    String TOKEN = "token";
    /**
     * A separate entry from TOKEN. A value written under one key is not visible under the other.
     */
    String TOKENNEW = "tokenNew";
    /**
     * Each of these strings is the lookup name itself. Changing a value here makes anything
     * already saved under the old name unreachable after an upgrade.
     */
    String USERID = "userId";
    String USERNAME = "userName";
    String USERTEL = "userTel";
    String MOBILE = "strMobile";
    String HEADIMG = "strImage";
    String BSEX = "bSex";
    String BSTATUS = "bSatus";
    String ISLOGIN = "isLogin";
    String ISOWNER = "isOwner";
    /**
     * Unlike most neighbouring keys, this value starts with a capital letter. Keys match exactly,
     * so readers and writers should use the constant, not a retyped literal.
     */
    String ISWHITEUSER = "IsWhiteUser";
    /**
     * The constant's name and its stored key differ in spelling ("iIdentifyStatus"). Only the
     * value matters for lookups.
     */
    String IdentifyStatus = "iIdentifyStatus";
    String LOGIN_NAME = "LOGIN_NAME";
    String LOGIN_PWD = "LOGIN_PWD";
    /**
     * This key and the next two are very short and share the prefix "one". Each is still a
     * distinct entry, so setting "one" does not affect "oneCar" or "oneMeter".
     */
    String ISONEANDLOGIN = "one";
    String ISONEANDLOGINCAR = "oneCar";
    String ISONEANDLOGINMETER = "oneMeter";
    /**
     * Names the entry under which a JSON text is kept. The same applies to the images entry below:
     * callers serialize and parse the content, and the key only locates it.
     */
    String GRID_JSONSTRING = "gridJsonString";
    String IMGS_JSONSTRING = "imgsJsonString";
    /**
     * Key for the stored start-page background image. Its value is unrelated to the BACKGROUND_IMG
     * address below, which is a request URL, not a key.
     */
    String SP_INIT_BGIMG = "net_init_bgimg";
    //小区相关
    //社区名字
    String COMMUNITY_NAME = "communityName";
    //社区主键
    String COMMUNITY_BIND = "communityBind";
    //所属公司的名字
    String PROPERTY_NAME = "propertyName";
    //资讯的地址
    String SERVER_INDEXTWO = "http://news.example/portal/";
    //启动页背景图
    String BACKGROUND_IMG = SERVER_INDEXTWO + "access/icon/getAppStartPictures";
    //规划图主键
    String GROUP_ID = "GROUP_ID";
    //小区主键
    String PROPERTY_ID = "propertyId";
    /**
     * Key names from here to DECO_PROJECT_ID follow the same rule: the stored value is found only
     * by this exact string.
     */
    String PROPERTY_CIMURL = "propertyCimUrl";
    //城市主键
    String CITY_ID = "CITY_ID";
    //房间相关
    String ROOMID = "roomid";
    /**
     * Stored alongside ROOMID. The two keys are independent entries, so code updating the room
     * should write both if both are read.
     */
    String ROOMNUM = "roomNum";
    //装修相关
    String DECO_ID = "DECO_ID";
    /**
     * Key for the decoration project id, kept separate from DECO_ID.
     */
    String DECO_PROJECT_ID = "DECO_PROJECT_ID";
    //服务器地址，优先读取本地保存的配置
    String SERVER_ADDRESS = (String) SPUtils.get(App.getInstance().getApplicationContext(), "app_baseurl", App.getInstance().getResources().getString(R.string.official_version));
    /**
     * Copies the reference captured at initialization. It stays equal to SERVER_ADDRESS for the
     * life of the process.
     */
    String SERVER_FUZZY = SERVER_ADDRESS;

    /**
     * Evaluated once at initialization from the external storage root. A root of
     * "/storage/emulated/0" gives "/storage/emulated/0/changelife".
     */
    String PATH_JALNORIA = Environment.getExternalStorageDirectory().getAbsolutePath() + "/changelife";

    /**
     * Extends the directory above with "/temp". Like its parent, it is a path string only; nothing
     * here creates the directory.
     */
    String TEMP_PATH = PATH_JALNORIA + "/temp";
    //公共模块
    //验证token
    String URL_CHECK_TOKEN = SERVER_ADDRESS + "/user/validateTokenAction.action";
    //获取图形验证码
    String GET_PIC_CODE = SERVER_ADDRESS + "/user/imageValidateCodeAction.action";
    //正常登陆请求的URL请求
    String URL_LOGIN_NORMAL = SERVER_ADDRESS + "/user/userLoginOpeAction.action";
    //登出请求的URL请求
    String URL_LOGIN_OUT = SERVER_ADDRESS + "/user/userLogOutOpeAction.action";
    //忘记密码提交
    String URL_FORGET_PWD = SERVER_ADDRESS + "/user/userForgetPwdAction.action";
    //更换密码接口
    String URL_CHANGE_PWD = SERVER_ADDRESS + "/user/userChangePwdAction.action";
    //提交注册信息
    String URL_REGISTER = SERVER_ADDRESS + "/user/userRegisterAction.action";
    //获取城市列表
    String GET_CITY_DATA = SERVER_ADDRESS + "/user/fuzzyGetCityListAction.action";
    //根据provinceId获取小区列表
    String FUZZY_SEARCH_VILLAGE_WITH_PROVINCEID = SERVER_ADDRESS + "/user/fuzzyGetCommunityAction.action";
    /**
     * Built on SERVER_ADDRESS, so it follows the stored base URL. The endpoints on SERVER_INDEX or
     * other literals do not.
     */
    String GET_PROVINCE_CITY_DATA = SERVER_ADDRESS + "/user/provinceCityListAction.action";
    //根据城市ID获取小区列表
    String GET_VILLAGE_WITH_CITY = SERVER_ADDRESS + "/user/userGetCommunityListAction.action";
    //新增小区
    String FUZZY_ADD_VILLAGE = SERVER_ADDRESS + "/user/fuzzyAddCommunityAction.action";
    //根据cityId获取provinceId
    String FUZZY_GET_PROVINCE_ID = SERVER_ADDRESS + "/user/fuzzyGetProvinceIdAction.action";
    //根据cityId获取小区列表
    String FUZZY_SEARCH_VILLAGE_WITH_CITYID = SERVER_ADDRESS + "/user/fuzzyGetCommunityByCityIdAction.action";
    //获取图标
    String GRID_INDEX = SERVER_ADDRESS + "/user/getAppIconNew";
    /**
     * Shares the "/user/" prefix with GRID_INDEX but points to a different action, "authCheck".
     */
    String GRID_INDEXTwo = SERVER_ADDRESS + "/user/authCheck";
    //访问网页的路径
    String SERVER_WEB_URL = SERVER_ADDRESS + "/resources/";
    //登录获取数据
    String URL_USER_INDEX = SERVER_ADDRESS + "/user/userIndexAction.action";
    //获取个人信息
    String URL_USERINFO = SERVER_ADDRESS + "/user/simpleUserInfoAction.action";
    /**
     * The next four user endpoints follow the same "/user/...Action.action" pattern as the login
     * group above and are resolved against the stored base.
     */
    String URL_CHECK_ISOWNER = SERVER_ADDRESS + "/user/getOwnerInfoAction.action";
    /**
     * Its name concerns location status; the path it targets looks up a community id from an
     * address.
     */
    String URL_LOCATION_JUDGESTATUS = SERVER_ADDRESS + "/user/getCommunityIdByAddressAction.action";
    /**
     * Uses the "getCommunityInfoAction" path. URL_ADDVILLAGE below uses "addCommunityAction" under
     * the same prefix.
     */
    String URL_USEUSERID_GETVILLAGE = SERVER_ADDRESS + "/user/getCommunityInfoAction.action";
    /**
     * Unlike FUZZY_ADD_VILLAGE, this uses the non-fuzzy add-community action, though both sit on
     * the same base.
     */
    String URL_ADDVILLAGE = SERVER_ADDRESS + "/user/addCommunityAction.action";

    //旧版服务器地址
    String SERVER_ADDRESS_OLD = "http://203.0.113.10:8080/newchangyi";

    //账单列表
    String URL_NEEDPAYBILL = SERVER_ADDRESS_OLD + "/chargeBillsList";
    /**
     * Built on SERVER_ADDRESS_OLD, a literal, so it is a compile-time constant and ignores the
     * stored base URL.
     */
    String createCommunityOrder = SERVER_ADDRESS_OLD + "/createCommunityOrder";
    //缴费方式
    String URL_PAYTYPE = SERVER_INDEX + "pay/api/payments";
    //购物车
    String URL_GOODSCART = "http://wap.o2o.example/GoodsCart/index";
    //用户协议
    String URL_REGISTER_INFO = "http://wap.o2o.example/upload/UserAgreement.html";
    //新建账单
    String URL_PROPERTYPAY_CREATE_BILLS = "http://wap.o2o.example/Order/createCommunityOrder";
    //小区物业
    String URL_COMMUNITY_INTRODUCE = SERVER_ADDRESS + "/community/myCommunityInfoAction.action";
    //评价物业人员
    String URL_PROPERTY_PERSON_EVALUATE = SERVER_ADDRESS + "/community/rateCommunityStaffAction.action";
    //查询物业人员信息
    String URL_PROPERTY_PERSON_INDEX = SERVER_ADDRESS + "/community/communityStaffInfoAction.action";
    //查询公告列表
    String URL_COMMUNITY_POST = SERVER_ADDRESS + "/community/communityNoticesAction.action";
    //o2o商城地址
    String SERVER_MALL = "http://wap.o2o.example/";

    /**
     * A full literal rather than SERVER_MALL plus a path. Changing SERVER_MALL does not move it.
     */
    String SERVER_CHANGEMALL = "http://wap.o2o.example/Tag/index";
    //邻里圈
    String SERVER_NEIGHBOR = "http://pay.example:8088/nerborhood/page";
    /**
     * The same host and prefix as SERVER_NEIGHBOR but without the "/page" segment. The native
     * list, view, post, reply and favorite calls below are joined onto this shorter base.
     */
    String SERVER_ENEIGHBOR_NATIVE = "http://pay.example:8088/nerborhood";
    /**
     * Each native neighbour endpoint adds its own leading slash, because SERVER_ENEIGHBOR_NATIVE
     * has no trailing one.
     */
    String ENEIGHBOR_ALL_LIST = SERVER_ENEIGHBOR_NATIVE + "/list";
    /**
     * View, post and reply share this base. They differ only in their final segment.
     */
    String ENEIGHBOR_CHECKPOST = SERVER_ENEIGHBOR_NATIVE + "/view";
    /**
     * Joined as "/doPost" onto the native base.
     */
    String ENEIGHBOR_SENDPOST = SERVER_ENEIGHBOR_NATIVE + "/doPost";
    /**
     * Joined as "/doReply" onto the native base.
     */
    String ENEIGHBOR_PINGLUN = SERVER_ENEIGHBOR_NATIVE + "/doReply";
    /**
     * Favorite and cancel-favorite form a pair of endpoints on the same base.
     */
    String ENEIGHBOR_ZAN = SERVER_ENEIGHBOR_NATIVE + "/doFavorite";
    /**
     * Undoes what ENEIGHBOR_ZAN records. Only the last path segment differs.
     */
    String ENEIGHBOR_CANCEL_ZAN = SERVER_ENEIGHBOR_NATIVE + "/cancelFavorite";
    /**
     * Although grouped with the neighbour endpoints, this is built on the visitor base
     * SERVER_VIISITOR. It joins "communityInfo" directly onto that base's trailing slash.
     */
    String ENEIGHBOR_AREA = SERVER_VIISITOR + "communityInfo";
    /**
     * Ends in "?userId=", so callers append the id as the query value. An id of 42 yields
     * ".../page/myposts?userId=42". The same holds for the two page addresses below.
     */
    String URL_MY_POST = SERVER_NEIGHBOR + "/myposts?userId=";
    /**
     * Same shape as URL_MY_POST, with the "neighborhood" page.
     */
    String URL_NEIGHBORCIRCLE = SERVER_NEIGHBOR + "/neighborhood?userId=";
    /**
     * Same shape as URL_MY_POST, with the "writeposts" page.
     */
    String URL_WRITE_POST = SERVER_NEIGHBOR + "/writeposts?userId=";

    //查询活动列表
    String URL_COMMUNITY_ACTIVITIES = SERVER_ADDRESS + "/community/communityActivityListAction.action";
    //查询活动详情
    String URL_COMMUNITY_ACTIVITIES_DETIL = SERVER_ADDRESS + "/community/communityActivityDetailAction.action";
    //查询我的活动
    String URL_COMMUNITY_ACTIVITIES_RECOREDS = SERVER_ADDRESS + "/community/userPublishedActivityAction.action";
    //提交活动
    String URL_COMMIT_ACTIVITIES = SERVER_ADDRESS + "/community/signUpCommunityActivityAction.action";
    //删除活动
    String URL_DELETE_COMMU_ACTIVITIES = SERVER_ADDRESS + "/community/delCommunityActivityAction.action";

    //发布活动
    String URL_PROMOT_ACTIVITIES = SERVER_ADDRESS + "/community/postCommunityActivityAction.action";

    //可缴费账单
    String URL_LivingPay = SERVER_ADDRESS + "/user/userLifePaymentPayAction.action";
    //公共更新
    String updateurl = "http://wap.o2o.example/upload/update.xml";
    /**
     * Paired with updateurl. Both are fixed literals, independent of the stored base URL.
     */
    String updateapkurl = "http://wap.o2o.example/upload/app-release_new.apk";
    //用于将图片提交到服务器
    String URL_UPLOADPIC = SERVER_ADDRESS + "/upload/uploadImageNew";
    /**
     * The same string as URL_UPLOADPIC, and URL_UPLOADPIC_NEW further down is the same again. All
     * three hit one upload endpoint.
     */
    String uploadImg = SERVER_ADDRESS + "/upload/uploadImageNew";
    //获取最新的版本更新信息
    String URL_UPDATE_INFO = "http://wap.o2o.example/Version/get";
    /**
     * SERVER_MALL ends in a slash, so the path is appended without one.
     */
    String URL_CUSTOMER_UPDATE_INFO = SERVER_MALL + "Version/getCustomerUpdate";
    //获取图片1
    String URL_GET_ADVPIC1 = SERVER_ADDRESS + "/user/accessAdvImagesAction.action";
    /**
     * The pay query, result, order, result-poll and cancel endpoints all sit under SERVER_INDEX +
     * "pay/api/". They are constants and unaffected by the stored base.
     */
    String URL_QUERY = SERVER_INDEX + "pay/api/query";
    /**
     * Paired with URL_QUERY. Only the final segment differs.
     */
    String URL_QRESULT = SERVER_INDEX + "pay/api/qresult";
    /**
     * Order step of the pay API sequence.
     */
    String URL_GETOrderInfo = SERVER_INDEX + "pay/api/pay";
    /**
     * Result step for a pay order.
     */
    String URL_GETPayResult = SERVER_INDEX + "pay/api/presult";
    /**
     * Cancel step for a pay order.
     */
    String URL_PCANCEL = SERVER_INDEX + "pay/api/pcancel";
    //用户房屋列表
    String QUERY_HOUSE_LIST_OLD = SERVER_ADDRESS + "/userRoomList";
    //获取省份
    String SERVER_GETDATA_VILLAGE_NEW = SERVER_ADDRESS + "/area/findProvince";
    //支付宝下单
    String URL_GET_ORDERINFO_SN = SERVER_ADDRESS + "/user/communityOrderAlipayPayAction.action";
    //物业缴费收银台
    String URL_PROPERTYPAY_CHECKSTAND = "http://wap.o2o.example/Order/communityCashierDesk";
    //我的订单
    String URL_MYORDER = "http://wap.o2o.example/Order/index";
    // 停车缴费
    String BASEURL_CARFEE = SERVER_INDEX + "park/";
    /**
     * Payment records and their detail share the "pay/api/" prefix with the calls above.
     */
    String URL_LIVINGPAY_RECORDS = SERVER_INDEX + "pay/api/precord";
    /**
     * Detail counterpart of URL_LIVINGPAY_RECORDS.
     */
    String URL_LIVINGPAY_RECORDS_DETIL = SERVER_INDEX + "pay/api/pdetail";
    /**
     * The same string as URL_LOGIN_NORMAL.
     */
    String URL_LOGIN_NORMAL2 = SERVER_ADDRESS + "/user/userLoginOpeAction.action";
    // 在线缴费支付
    String URL_MONTHCARD_GETPARAMS = SERVER_INDEX + "park/pay";
    /**
     * Sits beside URL_MONTHCARD_GETPARAMS on the same "park/" path. Only the final segment
     * differs.
     */
    String URL_MONTHCARD_NOCONFIRM_GETPARAMS = SERVER_INDEX + "park/needConfirmPay";
    // 车费缴费详情
    String URL_MONTHCARD_ONLINE_PAYDETIL = SERVER_INDEX + "park/feeDetail";
    //核实申请车辆月卡列表
    String URL_CARFEE_MONTH_LIST = SERVER_INDEX + "park/getMonthCarList";
    //重新申请
    String URL_CARFEE_REAPPLY = SERVER_INDEX + "park/retryParkCar";
    //车费查询小区列表
    String URL_CARFEE_GET_COMMUNITIES = SERVER_INDEX + "park/getCarCommunity";
    //查询缴费列表
    String URL_MONTHCARD_PAY_LIST = SERVER_INDEX + "park/feeList";
    //查询月卡详情
    String URL_CARFEE_GETDETIL_MONTH = SERVER_INDEX + "park/getParkCar";
    //查询缴费历史列表
    String URL_CARFEE_MONTH_RECORDS = SERVER_INDEX + "park/getParkFeeList";
    //删除缴费记录
    String URL_CARFEE_DELETE_MONTH_RECORDS = SERVER_INDEX + "park/deleteFeeList";
    //查询审核列表
    String URL_CARFEE_MONTH_ALL_LIST = SERVER_INDEX + "park/getAllMonthCarList";
    //取消申请
    String URL_MONTHCARD_OPERATEO_CANCEL = SERVER_INDEX + "park/cancelApply";
    //关闭
    String URL_MONTHCARD_OPERATEO_CLOSE = SERVER_INDEX + "park/closeOrder";
    //判断月卡是否激活
    String URL_CHECK_MONTH_CAR = SERVER_INDEX + "park/checkMonthParkCar";
    //添加月卡车辆
    String URL_CARFEE_ADD_MONTH = SERVER_INDEX + "park/addMonthCar";
    //变更绑定
    String URL_CARFEE_BIND_MONTH = SERVER_INDEX + "park/bindMonthCar";
    // 月卡支付方式
    String URL_MONTHCARD_PAY_DETIL = SERVER_INDEX + "park/payments";
    // 月卡创建订单
    String URL_MONTHCARD_CREATEORDER = SERVER_INDEX + "park/createOrder";
    // 用户绑定历史记录
    String URL_TRUSTED_RECORDS = SERVER_INDEX + "access/api/noAuthUser";
    // 用户绑定确认
    String URL_CONFIRM_YES = SERVER_INDEX + "access/api/agreeAuthUser";
    // 用户拒绝绑定
    String URL_CONFIRM_NO = SERVER_INDEX + "access/api/disAgreeAuthUser";
    // 用户绑定删除
    String URL_DELETE_DELETE = SERVER_INDEX + "access/api/deleteAuthUser";
    // 门禁开门记录
    String URL_INOUT_RECORDS = SERVER_INDEX + "access/api/visitorEntryLog";
    // 用户邀请历史
    String URL_INVITATION_LIST = SERVER_INDEX + "access/api/invitationList";
    // 保存邀请
    String URL_SUBMIT_INVITE = SERVER_INDEX + "access/api/saveInvitation";
    // 删除邀请
    String URL_DELETE_INOUT = SERVER_INDEX + "access/api/deleteInvitation";
    // 水电费核查物业费
    String URL_AMMETER_WATER_FEE_CHECK = SERVER_INDEX + "meter/checkPropertyFee";
    // 添加缴费房屋
    String URL_ADD_PAY_HOUSE = SERVER_MALL + "CommunityUser/communityRoomAdd";
    //查询用户的默认小区，从房屋列表找一个默认的
    String URL_VILLAGE_USER_DEFAULT_COMMUNITY = SERVER_INDEX + "api/common/defaultCommunity";
    //设置用户默认小区
    String URL_VILLAGE_SET_USER_DEFAULT_COMMUNITY = SERVER_INDEX + "api/common/setDefaultCommunity";
    // 物业缴费类型
    String URL_PROPERTY_PAY_TYPE = "http://wap.o2o.example/CommunityFee/getFeeType";
    // 用户房屋列表
    String URL_SELECT_HOUSE = "http://wap.o2o.example/CommunityUser/communityRoomLists";
    // 用户房屋删除
    String URL_SELECT_HOUSE_DELETE = "http://wap.o2o.example/CommunityUser/communityRoomDelete";
    // 按城市获取缴费单位
    String URL_Companies = SERVER_INDEX + "pay/api/companiesByCity";
    // 水费
    String WATERMETER_PAYTYPE = SERVER_INDEX + "waterMeter/payments";
    /**
     * Pay call for water meters, beside WATERMETER_PAYTYPE under the same "waterMeter/" prefix.
     */
    String WATERMETER_CANSHUHUA = SERVER_INDEX + "waterMeter/pay";

    /**
     * Uses the "api/common/" prefix on SERVER_INDEX, like the default-community endpoints.
     */
    String URL_GET_ROOM_LIST_NEW = SERVER_INDEX +"api/common/roomList";
    // 电费
    String AMETER_GET_PAY_INFO = SERVER_INDEX + "meter/pay";
    /**
     * Meter payments and meter lists use the fixed SERVER_INDEX. The daily, monthly and day-detail
     * usage calls just below use the stored SERVER_ADDRESS instead, so the two groups can point to
     * different hosts.
     */
    String AMETER_PAYTYPE = SERVER_INDEX + "meter/payments";
    /**
     * Meter list on the fixed SERVER_INDEX base.
     */
    String GET_AMETERLIST = SERVER_INDEX + "meter/getMeterList";
    /**
     * Unlike the meter calls on SERVER_INDEX, this one adds a leading "/" because SERVER_ADDRESS
     * carries no trailing slash.
     */
    String GETDAILYUSEBYMONTH = SERVER_ADDRESS + "/meter/getDailyUseByMonth";
    /**
     * The constant name says daily but the path asks for monthly use by year.
     */
    String GETDAILYUSEBYYEAR = SERVER_ADDRESS + "/meter/getMonthlyUseByYear";
    /**
     * Day-detail usage, also on the stored base.
     */
    String GETDAILYDETAIL = SERVER_ADDRESS + "/meter/getMeterDayDetail";
    /**
     * Water-meter list and add calls are fixed SERVER_INDEX constants.
     */
    String GET_WATERMETER_LIST = SERVER_INDEX + "waterMeter/getWaterMeterList";
    /**
     * Adds a water meter under the "waterMeter/" prefix.
     */
    String ADD_WATERMETER = SERVER_INDEX + "waterMeter/addWaterMeter";
    /**
     * Adds an electricity meter under the "meter/" prefix on SERVER_INDEX.
     */
    String ADD_AMETER = SERVER_INDEX + "meter/addMeter";

    // 申请列表页
    String SMARTCARD_APPLY_LIST = SERVER_INDEX + "metroCard/getMetroCardList";
    /**
     * The card endpoints all share SERVER_INDEX + "metroCard/", so each is a compile-time
     * constant.
     */
    String SMARTCARD_GET_VILLAGE_LIST = SERVER_INDEX + "metroCard/getCommunity";
    /**
     * Submit step for a card application.
     */
    String SMARTCARD_SUBMIT_INFO = SERVER_INDEX + "metroCard/addMetroCard";
    // 首页智能卡的接口
    String SMARTCARD_INDEX_LIST = SERVER_INDEX + "metroCard/getMetroCard";
    /**
     * Edit, payment-type and pay calls for the same card family.
     */
    String SMARTCARD_EDIT_INFO = SERVER_INDEX + "metroCard/updateMetroCardInfo";
    /**
     * Payment types for the card family.
     */
    String SMARTCARD_PAY_TYPES = SERVER_INDEX + "metroCard/payments";
    /**
     * Pay call for the card family.
     */
    String SMARTCARD_PAY = SERVER_INDEX + "metroCard/pay";
    // 物业房屋查询
    String QUERY_HOUSE_LIST = SERVER_ADDRESS + "/user/getPropertyAction.action";
    /**
     * Room, project and authentication calls from here on resolve against the stored base URL.
     */
    String findRoomList = SERVER_ADDRESS + "/room/findRoomList";
    /**
     * Looks up rooms by project id.
     */
    String QUERY_HOUSE_LIST_NEW = SERVER_ADDRESS + "/project/findRoomByProjectId";
    // 删除房屋
    String DELETE_HOUSE_ITEM = SERVER_ADDRESS + "/user/deletePropertyAction.action";
    /**
     * Pairs with DELETE_HOUSE_ITEM but targets the "/room/delRoomCheck" path.
     */
    String DELETE_HOUSE_ITEM_NEW = SERVER_ADDRESS + "/room/delRoomCheck";
    /**
     * Authenticates a property under the "/user/" prefix.
     */
    String AUTH_HOUSE_ITEM = SERVER_ADDRESS + "/user/userPropertyAuthenAction.action";
    /**
     * Finds projects by area id.
     */
    String QUERY_COMMUNITY = SERVER_ADDRESS + "/project/findProjectByAreaId";

    /**
     * The project list, check, add and default-get/set calls share the "/project/" prefix.
     */
    String getProjectList = SERVER_ADDRESS + "/project/getProjectList";
    /**
     * Checks the user's community under the project prefix.
     */
    String checkUserCommunity = SERVER_ADDRESS + "/project/checkUserCommunity";
    /**
     * Adds a project.
     */
    String addProject = SERVER_ADDRESS + "/project/addProject";
    /**
     * Gets the default project, the counterpart of setDefaultProject.
     */
    String getDefaultProject = SERVER_ADDRESS + "/project/getDefaultProject";
    /**
     * Sets the default project.
     */
    String setDefaultProject = SERVER_ADDRESS + "/project/setDefaultProject";
    /**
     * Property authentication on the "/room/" prefix.
     */
    String authProperty = SERVER_ADDRESS + "/room/authProperty";
    // 注册登录
    String userRegister = SERVER_ADDRESS + "/user/register";
    /**
     * Validation-code request for registration, on the stored base.
     */
    String userRegisterValidationCode = SERVER_ADDRESS + "/user/registerValidationCode";
    /**
     * SMS login on the stored base.
     */
    String userSMSLOGINCode = SERVER_ADDRESS + "/user/smsLogin";
    /**
     * Login path that differs from its SMS counterpart only in the last segment.
     */
    String userWXLOGINCode = SERVER_ADDRESS + "/user/wxLgoin";
    /**
     * Forgotten-password call on the stored base.
     */
    String userForgotPassword = SERVER_ADDRESS + "/user/forgetPassWord";
    // 电表充值
    String chargeBillsPaidList = SERVER_ADDRESS + "/chargeBillsPaidList";
    /**
     * The meter charge calls below mix "/meter/..." paths with root-level paths such as
     * "/meterChargeOrderList". All resolve against the stored base.
     */
    String createMeterChargeOrder = SERVER_ADDRESS + "/meter/createMeterChargeOrder";
    /**
     * User meter list on the "/meter/" prefix.
     */
    String getuserMeterList = SERVER_ADDRESS + "/meter/getUserMeterListNew";
    /**
     * Charge records on the "/meter/" prefix.
     */
    String meterChargeRecord = SERVER_ADDRESS + "/meter/meterChargeRecord";
    /**
     * Sub-meter list on the "/meter/" prefix.
     */
    String getuserSubMeterList = SERVER_ADDRESS + "/meter/subMeterList";
    /**
     * Adds a user meter on the "/meter/" prefix.
     */
    String adduserMeter = SERVER_ADDRESS + "/meter/addUserMeterNew";
    /**
     * Sits at the base root, not under "/meter/".
     */
    String meterChargeOrderList = SERVER_ADDRESS + "/meterChargeOrderList";
    /**
     * meterCharge and meterChargeNew are distinct paths.
     */
    String meterCharge = SERVER_ADDRESS + "/meter/meterCharge";
    /**
     * The second of the two charge endpoints.
     */
    String meterChargeNew = SERVER_ADDRESS + "/meter/meterChargeNew";
    // 报修
    String userRepairAdd = SERVER_ADDRESS + "/repair/repairAdd";
    /**
     * Repair record, part, star, pay-argument and confirm calls share "/repair/".
     */
    String findRepairList = SERVER_ADDRESS + "/repair/repairRecord";
    /**
     * Repair parts under "/repair/".
     */
    String getRepairPart = SERVER_ADDRESS + "/repair/getRepairPart";
    /**
     * Repair rating under "/repair/".
     */
    String userRepairAddStar = SERVER_ADDRESS + "/repair/repairStar";
    /**
     * Payment arguments for a repair.
     */
    String getPayArgs = SERVER_ADDRESS + "/repair/getPayArgs";
    /**
     * Repair confirmation.
     */
    String repairConfirm = SERVER_ADDRESS + "/repair/repairConfirm";
    /**
     * Sits at the base root, outside "/repair/".
     */
    String userIsChecked = SERVER_ADDRESS + "/userIsChecked";

    /**
     * Uses the older "...Action.action" naming under "/repair/", unlike the short repair paths
     * above.
     */
    String URL_GET_STAFF_INFO = SERVER_ADDRESS + "/repair/repairGetCommentsInfoAction.action";
    // 获取门禁和房间
    String URL_GETDOORROOM_NUM = SERVER_ADDRESS + "/user/getDoorAndRoomAction.action";
    /**
     * Room relationship lookup under "/user/".
     */
    String URL_GETHOUSE_RELATIONSHIP = SERVER_ADDRESS + "/user/getRoomRelationAction.action";
    // 获取省市区数据
    String SERVER_GETDATA_VILLAGE = SERVER_ADDRESS + "/user/getPCAAction.action";
    /**
     * Room list at the base root.
     */
    String SERVER_GETDATA_ROOM = SERVER_ADDRESS + "/wyRoomList";
    /**
     * Adds a user-room relation at the base root.
     */
    String userRoomRelationAdd = SERVER_ADDRESS + "/userRoomRelationAdd";

    // 一键登录获取手机号
    String USeTokenGetNumber = SERVER_ADDRESS + "/user/getQuickMobile";
    /**
     * Pairs with USeTokenGetNumber: one path fetches the number, the other logs in with it.
     */
    String UserPhoneLogin = SERVER_ADDRESS + "/user/quickMobileLogin";

    /**
     * A "/user/" endpoint on the stored base.
     */
    String URL_ETCNUM = SERVER_ADDRESS + "/user/etc";
    // 注册获取验证码
    String URL_REGISTER_GETCODE = SERVER_ADDRESS + "/user/getTelCodeAction.action";
    // 获取快递地址
    String URL_GET_DELIVERYADDRESS = SERVER_ADDRESS + "/express/getExpressAddrList";
    // 修改快递地址
    String URL_ADDRESSRevise = SERVER_ADDRESS + "/express/expressAddrAdd";
    // 保存快递地址
    String URL_ADDRESKeep = SERVER_ADDRESS + "/express/expressAddrAdd";
    // 删除快递地址
    String URL_DELETE_DELIVERYAddress = SERVER_ADDRESS + "/express/expressAddrDel";
    // 设置默认快递地址
    String URL_DEFAULT_DELAddress = SERVER_ADDRESS + "/express/expressAddrDefault";
    // 忘记密码获取验证码
    String URL_FORGETPWD_GETCODE = SERVER_ADDRESS + "/user/getIdentifyCodeAction.action";
    /**
     * House list and house delete under "/user/".
     */
    String URL_HOUSEList = SERVER_ADDRESS + "/user/userPropertyListAction.action";
    /**
     * Delete counterpart of URL_HOUSEList.
     */
    String URL_DELETEHouse = SERVER_ADDRESS + "/user/userPropertyDelAction.action";
    // 门禁物业认证城市
    String URL_CITYLIST = SERVER_ADDRESS + "/user/userCommunityProvinceListAction.action";
    /**
     * The community, build, room and identify steps share the "/user/userCommunity..." naming and
     * the stored base.
     */
    String URL_COMMUNITY_LIST = SERVER_ADDRESS + "/user/userCommunityListAction.action";
    /**
     * Build list step.
     */
    String URL_BUILD_LIST = SERVER_ADDRESS + "/user/userCommunityBuildListAction.action";
    /**
     * Room list step.
     */
    String URL_ROOM_LIST = SERVER_ADDRESS + "/user/userCommunityRoomListAction.action";
    /**
     * Identify step that submits the property.
     */
    String URL_HOUSE_AUTH = SERVER_ADDRESS + "/user/userIdentifyPropertyAction.action";

    // 投诉建议
    String URL_COMPLAIN_SUGGEST_INDEX = SERVER_ADDRESS + "/complaint/complaintGetInfoAction.action";
    /**
     * Submit, list, detail, reply, result and delete complaint calls. Submit lives under
     * "/complaint/", the rest under "/user/".
     */
    String URL_COMPLAIN_SUBMIT = SERVER_ADDRESS + "/complaint/complaintSubmitAction.action";
    /**
     * Complaint list under "/user/".
     */
    String URL_COMPLAIN_LIST = SERVER_ADDRESS + "/user/userComplaintListAction.action";
    /**
     * Complaint detail under "/user/".
     */
    String URL_COMPLAIN_DETIL = SERVER_ADDRESS + "/user/userComplaintDetailAction.action";
    /**
     * This path starts with a capital "U" ("UserComplaintReplyAction"), unlike its neighbours.
     */
    String URL_COMPLAIN_REPLAY = SERVER_ADDRESS + "/user/UserComplaintReplyAction.action";
    /**
     * Complaint result under "/user/".
     */
    String URL_COMPLAIN_CHECKRESULT = SERVER_ADDRESS + "/user/userComplaintResultAction.action";
    /**
     * Complaint delete under "/user/".
     */
    String URL_COMPLAINRECORDS_DELETE = SERVER_ADDRESS + "/user/userComplaintDelAction.action";
    // 报修
    String URL_REPAIR_INDEX = SERVER_ADDRESS + "/repair/repairGetInfoAction.action";
    /**
     * Repair steps split between "/repair/" and "/user/" prefixes. All resolve against the stored
     * base.
     */
    String URL_GET_REPAIR_PLACE = SERVER_ADDRESS + "/repair/repairChoosePartsAction.action";
    /**
     * Repair fee list.
     */
    String URL_GET_REPAIR_LIST = SERVER_ADDRESS + "/repair/repairGetFeeListAction.action";
    /**
     * Property company info for a repair.
     */
    String URL_GET_PROPERTYCOMPANY_INFO = SERVER_ADDRESS + "/repair/repairGetCommunityCompanyInfoAction.action";
    /**
     * Company comment list for repairs.
     */
    String URL_GET_REPAIR_STAFF_INFO = SERVER_ADDRESS + "/repair/repairCompanyCommentListAction.action";
    /**
     * Repair records list under "/user/".
     */
    String URL_REPAIR_RECORDS_LIST = SERVER_ADDRESS + "/user/userCommunityRepairListAction.action";
    /**
     * Repair record detail under "/user/".
     */
    String URL_REPAIR_RECORDS_DETIL = SERVER_ADDRESS + "/user/userRepairDetailAction.action";
    /**
     * Repair record delete under "/user/".
     */
    String URL_DELETE_REPAIR_RECORDS = SERVER_ADDRESS + "/user/userRepairDelAction.action";
    /**
     * Repair submission under "/repair/".
     */
    String URL_REPAIR_SUBMIT = SERVER_ADDRESS + "/repair/repairSubmitAction.action";
    /**
     * Repair staff evaluation under "/repair/".
     */
    String URL_REPAIR_STAFF_EVALUATE = SERVER_ADDRESS + "/repair/repairCommentsSubmitAction.action";
    // 我的小区
    String URL_VILLAGE_LIST = SERVER_ADDRESS + "/user/userHouseListAction.action";
    /**
     * Set-default, delete, info and submit calls for the user's house list, all on the stored
     * base.
     */
    String URL_VILLAGE_DEFAULT = SERVER_ADDRESS + "/user/userHouseSetDefaultAction.action";
    /**
     * House delete.
     */
    String URL_VILLAGE_DELETE = SERVER_ADDRESS + "/user/userHouseDelAction.action";
    /**
     * House info.
     */
    String URL_VILLAGE_GETINFO = SERVER_ADDRESS + "/user/userHouseInfoAction.action";
    /**
     * House submit.
     */
    String URL_VILLAGE_ADDTOMYVILLAGE = SERVER_ADDRESS + "/user/userHouseSubmitAction.action";
    //完善个人信息，提交当前登陆人信息。
    String URL_EDIT_USERINFO = SERVER_ADDRESS + "/user/userUpdateInfoAction.action";
    //报修查看
    String URL_GET_PROPERTY_LIST = SERVER_ADDRESS + "/repair/repairGetCommunityCompanyAction.action";
    //优惠券
    String URL_COUPON = SERVER_ADDRESS + "/user/userCheckCouponAction.action";

    //查询消息列表
    String URL_GET_MESSAGE_LIST = SERVER_ADDRESS + "/user/userMessageListAction.action";
    //查看消息列表
    String URL_CHECK_MESSAGE = SERVER_ADDRESS + "/user/userMessageCheckAction.action";
    //删除某一些消息
    String URL_DELETE_MESSAGE = SERVER_ADDRESS + "/user/userMessageDelAction.action";
    //提交意见反馈
    String URL_SUBMIT_ADVICE = SERVER_ADDRESS + "/user/userFeedBackAction.action";
    // 查询缴费列表
    String URL_USER_PAYRECORDS = SERVER_ADDRESS + "/user/userCommunityFeeListAction.action";
    // 查询缴费详情
    String URL_USER_PAYDETIL = SERVER_ADDRESS + "/user/userPayRecordsDetailAction.action";

    //删除缴费记录
    String URL_USER_PAYDELETE = SERVER_ADDRESS + "/user/userPayRecordsDeleteAction.action";
    /**
     * The same string as URL_GET_ORDERINFO_SN.
     */
    String URL_Ali = SERVER_ADDRESS + "/user/communityOrderAlipayPayAction.action";
    /**
     * Ends in a slash, so the decoration endpoints below append their names without one.
     */
    String SERVER_ADDRESS_DECORATION = SERVER_ADDRESS + "/decoration/";
    /**
     * Ends in a slash like the decoration base above.
     */
    String SERVER_ADDRESS_PROPERTYFEE = SERVER_ADDRESS + "/propertyFee/";
    // 物业缴费
    String getPropertyBills = SERVER_ADDRESS_PROPERTYFEE + "getPropertyBills";
    String getOwnInfo = SERVER_ADDRESS_PROPERTYFEE + "/getOwnInfo";
    String getHisMakeInvoiceInfo = SERVER_ADDRESS_PROPERTYFEE + "/getHisMakeInvoiceInfo";
    /**
     * Built from SERVER_ADDRESS with the full "/propertyFee/" segment rather than from
     * SERVER_ADDRESS_PROPERTYFEE.
     */
    String getOrderInfo = SERVER_ADDRESS + "/propertyFee/getOrderInfo";
    String getBillsByOrder = SERVER_ADDRESS_PROPERTYFEE + "/getBillsByOrder";
    String getBillsByOrderInfo = SERVER_ADDRESS_PROPERTYFEE + "/getBillsOrderInfo";
    String getInvoiceWarning = SERVER_ADDRESS_PROPERTYFEE + "/getInvoiceWarning";
    String getPropertyType = SERVER_ADDRESS_PROPERTYFEE + "/getPropertyType";
    String isCompanyInvoice = SERVER_ADDRESS_PROPERTYFEE + "/isCompanyInvoice";
    /**
     * Joins "orderQuery" directly onto the base's trailing slash.
     */
    String orderQuery = SERVER_ADDRESS_PROPERTYFEE + "orderQuery";
    String getPaymentParameters = SERVER_ADDRESS_PROPERTYFEE + "/getPaymentParameters";
    String getPaymentParametersNew = SERVER_ADDRESS_PROPERTYFEE + "/getPaymentParametersNew";
    // 投诉
    String userComplaintAdd = SERVER_ADDRESS + "/complaint/complaintAdd";
    /**
     * Complaint record, confirm and evaluate calls share "/complaint/".
     */
    String findComplaintList = SERVER_ADDRESS + "/complaint/complaintRecord";
    /**
     * Complaint confirmation.
     */
    String complaintSure = SERVER_ADDRESS + "/complaint/complaintSure";
    /**
     * Complaint evaluation.
     */
    String complaintEvaluate = SERVER_ADDRESS + "/complaint/complaintEvaluate";
    // 版本与个人信息
    String getVersion = SERVER_ADDRESS + "/user/getVersion";
    /**
     * A separate version path beside getVersion, on the same "/user/" prefix.
     */
    String getVersionNingyang = SERVER_ADDRESS + "/user/getVersionNingyang";
    /**
     * Update and read calls for the current user's profile.
     */
    String userInfoUpdate = SERVER_ADDRESS + "/user/userInfoUpdate";
    /**
     * Reads the current user's profile.
     */
    String getMineInfo = SERVER_ADDRESS + "/user/getMineInfo";
    /**
     * Parking base that follows the stored SERVER_ADDRESS. BASEURL_CARFEE, by contrast, is fixed
     * on SERVER_INDEX.
     */
    String BASEURL_CARFEE_NEW = SERVER_ADDRESS + "/car/";
    /**
     * The same string as URL_CARFEE_RETRY_MONTH_NEW.
     */
    String URL_CARFEE_RETRY_MONTH = BASEURL_CARFEE_NEW + "retryParkCar";
    /**
     * Month car list on the new parking base.
     */
    String URL_CARFEE_MONTH_LIST_NEW = BASEURL_CARFEE_NEW + "getMonthCarList";
    /**
     * All month cars on the new parking base.
     */
    String URL_CARFEE_MONTH_ALL_LIST_NEW = BASEURL_CARFEE_NEW + "getAllMonthCarList";
    /**
     * Car pay on the new parking base.
     */
    String URL_MONTHCARD_GETPARAMS_NEW = BASEURL_CARFEE_NEW + "carPay";
    /**
     * Car communities on the new parking base.
     */
    String URL_CARFEE_GET_COMMUNITIES_NEW = BASEURL_CARFEE_NEW + "getCarCommunity";
    /**
     * The same string as URL_MONTHCARD_NOCONFIRM_GETPARAMS_NEW.
     */
    String URL_CHECK_MONTH_CAR_NEW = BASEURL_CARFEE_NEW + "checkMonthParkCar";
    /**
     * Adds a month car.
     */
    String URL_CARFEE_ADD_MONTH_NEW = BASEURL_CARFEE_NEW + "addMonthCar";
    /**
     * Retry for a month car application.
     */
    String URL_CARFEE_RETRY_MONTH_NEW = BASEURL_CARFEE_NEW + "retryParkCar";
    /**
     * Binds a month car.
     */
    String URL_CARFEE_BIND_MONTH_NEW = BASEURL_CARFEE_NEW + "bindMonthCar";
    /**
     * Month card payment types.
     */
    String URL_MONTHCARD_PAY_DETIL_NEW = BASEURL_CARFEE_NEW + "payments";
    /**
     * Month card order creation.
     */
    String URL_MONTHCARD_CREATEORDER_NEW = BASEURL_CARFEE_NEW + "createOrder";
    /**
     * A separate community path, "getCarCommunityNew", beside URL_CARFEE_GET_COMMUNITIES_NEW.
     */
    String URL_CARFEE_GET_COMMUNITIES_NEW_NEW = BASEURL_CARFEE_NEW + "getCarCommunityNew";
    /**
     * Fee list on the new parking base.
     */
    String URL_MONTHCARD_PAY_LIST_NEW = BASEURL_CARFEE_NEW + "feeList";
    /**
     * Month car detail on the new parking base.
     */
    String URL_CARFEE_GETDETIL_MONTH_NEW = BASEURL_CARFEE_NEW + "getParkCar";
    /**
     * Resolves to the check-month-car path, the same as URL_CHECK_MONTH_CAR_NEW.
     */
    String URL_MONTHCARD_NOCONFIRM_GETPARAMS_NEW = BASEURL_CARFEE_NEW + "checkMonthParkCar";
    // 车检状态
    String URL_checkFirst = BASEURL_CARFEE_NEW + "checkFirst";
    //车型
    String URL_VEHICLE_CARTYPE = BASEURL_CARFEE_NEW + "getCarType";
    // 装修业主信息
    String decoration_addOwner = SERVER_ADDRESS_DECORATION + "decorationOwnerInfoAdd";
    // 装修公司信息
    String decoration_addCompany = SERVER_ADDRESS_DECORATION + "decorationCompanyInfoAdd";
    // 装修信息
    String decoration_addPlan = SERVER_ADDRESS_DECORATION + "decorationPlanAdd";
    //获取审批记录
    String decoration_getDecorationApproval = SERVER_ADDRESS_DECORATION + "getDecorationApproval";
    //用于将图片提交到服务器
    String URL_UPLOADPIC_NEW = SERVER_ADDRESS + "/upload/uploadImageNew";
    //记录列表
    String decoration_getDecorationList = SERVER_ADDRESS_DECORATION + "getDecorationList";
    //记录拒绝审核
    String decoration_getDecorationRefuse = SERVER_ADDRESS_DECORATION + "getDecorationRefuse";
    //装修缴费记录
    String DECORATE_RECORDS = SERVER_VIISITOR + "getDecorateFeeList";
    /**
     * Detail and delete calls for decoration fees on the visitor base.
     */
    String DECORATE_DETIL = SERVER_VIISITOR + "getDecorationOrderDetail";
    /**
     * Delete counterpart for decoration records.
     */
    String DECORATE_RECORDS_DELETE = SERVER_VIISITOR + "deleteDecorationById";

    //支付平台地址
    String SERVER_PAY = "https://pay-api.jiaofei.goonline.com.cn";
    // 统一下单地址
    String unifiedorder = SERVER_PAY + "/payment/unifiedorder";
    // 查询交易
    String queryorder = SERVER_PAY + "/payment/queryorder";
    // 关闭订单
    String closeorder = SERVER_PAY + "/payment/closeorder";
    //电表通知
    String URL_PROJECT_METERNOTICE = SERVER_ADDRESS + "/project/meterNotice";
    /**
     * Read the same way as SERVER_ADDRESS: key "voice_baseurl", the official_voice resource as
     * fallback, and a String cast. It is fixed at first initialization. Every baseurl field and
     * the refund, announcement and price fields below follow it.
     */
    String VOICE_ADDRESS = (String) SPUtils.get(App.getInstance().getApplicationContext(), "voice_baseurl", App.getInstance().getResources().getString(R.string.official_voice));
    //语音服务接口根URL
     String baseurl = VOICE_ADDRESS+"/app/";
    //用车系统接口地址
    String carOrder_list = baseurl + "car/getExecOrder";
    /**
     * Statistics calls under baseurl + "car/".
     */
    String getDayStatisc = baseurl + "car/GetStatistics";
    /**
     * Statistics type under baseurl + "car/".
     */
    String getStatisticsType = baseurl + "car/GetStatisticsType";
//    报修列表
    String repair_getAllList = baseurl + "repair/getAllListApp";
    /**
     * Flow items for repairs, on the voice base.
     */
    String repair_getFlowItems = baseurl + "repair/getFlowItems";
//    投诉建议待办数量
    String complain_getToDoComplantNum = baseurl + "complaintProposal/getToDoNumApp";
//    投诉建议我的申诉列表
    String complain_complaintCount = baseurl + "complaintProposal/complaintApp";
//    投诉建议我的评论列表
    String complain_statisticsList = baseurl + "complaintProposal/statisticsApp";
//    投诉建议列表
    String complain_suggest = baseurl + "complaintProposal/allListApp";
//    我的代办任务投诉
    String complain_getFlowItems = baseurl + "complaintProposal/getFlowItems";
//  满意度统计列表
    String statistics_list = baseurl + "complaintProposal/getStaticsData";
    /**
     * Counterpart of statistics_list under the same "complaintProposal/" prefix.
     */
    String getStatics = baseurl + "complaintProposal/getStatics";
    // 保修待办
    String repair_getToDoNumApp=baseurl+"repair/getToDoNumApp";
    // 保修我的申报
    String repair_statisticsApp=baseurl+"repair/statisticsApp";
    // 保修我的申诉
    String repair_complaintApp=baseurl+"repair/complaintApp";
//    点击录音之后，录音上传服务器
    String UPLOAD_RECORD = baseurl + "userInfo/filesUpload";
    //退款列表
    String GET_REFUND_LIST = VOICE_ADDRESS + "/foreign/meter/meterOnlineRefund/list";
    //退款详情
    String GET_REFUND_DETAIL = VOICE_ADDRESS + "/foreign/meter/meterOnlineRefund/detail/";
    //上传退款信息
    String UPLOAD_REFUND_INFO = VOICE_ADDRESS + "/foreign/meter/meterOnlineRefund/apply";
    //验证用户是否可退款
    String INQUIRE_REFUND_ALLOWED = VOICE_ADDRESS + "/foreign/meter/meterOnlineRefund/exists/";
    //上传签名
    String UPLOAD_REFUND_SIGN = VOICE_ADDRESS + "/foreign/meter/meterOnlineRefund/saveSign";
    //更新用电协议书状态
    String UPDATE_REFUND_STATUS = VOICE_ADDRESS + "/foreign/meter/meterOnlineRefund/updateConfirmRecordStatus";

    /**
     * On baseurl, which already ends in "/app/", so the path needs no leading slash.
     */
    String GET_BANNER_LIST = baseurl + "banner/findBannerList";
    //查询公告栏
    String GET_ANNOUNCEMENT =  VOICE_ADDRESS+"/app/monthly/findMonthlyList";
    //调价列表
    String GET_PRICE_MODIFY_LIST = VOICE_ADDRESS + "/foreign/meter/queryAdjustPriceRecord";
    //调价通知
    String GET_NOTICE_PRICE_MODIFY = VOICE_ADDRESS + "/foreign/meter/getAdjustPriceNotify";
    //房产验收
    //房产验收列表
    String GET_ACCEPTANCE_LIST = SERVER_ADDRESS + "/room/houseCheckStandar";
    //房产验收列表保存传值
    String SAVE_ACCEPTANCE_ITEM = SERVER_ADDRESS + "/room/houseCheck";
    /**
     * Another "/propertyFee/" path written out in full on SERVER_ADDRESS.
     */
    String getDespOrderInfo = SERVER_ADDRESS + "/propertyFee/getDespOrderInfo";
    //查询账单的类型
    String getReqType = SERVER_ADDRESS + "/propertyFee/getMinipayOrderType";
    //用户公告
    String URL_USER_NOTICE = SERVER_ADDRESS + "/user/getNotice";
    //获取图形验证码
    String GET_PIC_CODE_NEW = SERVER_ADDRESS + "/user/getImageCode";
    //退出登录清除工作
    String URL_EXIT_MALL_LOGIN = "http://wap.o2o.example/UserCenter/newLogout";
    /**
     * A full literal on the visitor host, not built from SERVER_INDEX.
     */
    String URL_HELP_LIST = "http://pay.example:8088/access/icon/getHelpList";
    //查询访客登陆时间
    String URL_HISTORY_INFO = "http://pay.example:8088/access/api/historyVisitorList";
    //查询访客业主信息
    String URL_VISITOR_OWMERINFO = "http://pay.example:8088/access/api/userInfo";
    //查询贷款信息
    String URL_LOAN = "http://pay.example:8088/access/page/loan";

    //房屋租赁
    //租赁列表
    String URL_HOUSE_RENTAL_LIST = "http://pay.example:8088/access/home/getHouseList";
    //房屋租赁访客获取房屋列表
    String URL_HOUSE_LEASE ="http://pay.example:8088/access/home/homeIndex";
    //租赁省市区域
    String URL_HOSUE_RENTAL_CITY_AREA = "http://pay.example:8088/access/home/getHouseAddress";
    //租赁列表详情
    String URL_HOUSE_RENTAL_DETAIL = "http://pay.example:8088/access/home/getHouseDetail";
    //开票地址
    String SERVER_INVOICE_ADDRESS = "https://oa.example/newerp/app/makeinvoice";

    //电子发票
    String XFGetBills = "https://oa.example/newerp/app/wyinto/getBills";
    /**
     * The electronic invoice calls share one literal prefix ending in "wyinto/" but are written
     * out in full rather than built from SERVER_ADDRESS_WYINTO.
     */
    String XFGetResultInfos = "https://oa.example/newerp/app/wyinto/getResultInfos";
    /**
     * Pay call in the same literal family.
     */
    String XFAppIntoPay = "https://oa.example/newerp/app/wyinto/AppIntoPay";

    //发票抬头
    String URL_INVOICE_ADDHEADER = SERVER_INDEX + "invoiceTitle/addInvoiceTitle";
    /**
     * Delete and list calls for invoice titles, under SERVER_INDEX + "invoiceTitle/".
     */
    String URL_INVOICE_DELETEHEADER = SERVER_INDEX + "invoiceTitle/deleteInvoiceTitle";
    /**
     * List counterpart for invoice titles.
     */
    String URL_INVOICE_GETHEADER = SERVER_INDEX + "invoiceTitle/getInvoiceTitleList";
    //开票须知
    String URL_INVOICE_NEEDKNOW = SERVER_INDEX + "elecInvoice/getInvoiceNotice";

    //入住参数
    String XFAddIntoUser = "https://oa.example/newerp/app/wyinto/addIntoUser";
    /**
     * The move-in submission calls repeat the "wyinto/" prefix as literals.
     */
    String XFAddIntoHouse = "https://oa.example/newerp/app/wyinto/addIntoHouseCont";
    /**
     * Floor lookup in the move-in family.
     */
    String XFGetFloors = "https://oa.example/newerp/app/wyinto/getFloors";
    /**
     * Car info submission in the move-in family.
     */
    String XFAddIntoCarInfo = "https://oa.example/newerp/app/wyinto/addIntoCarInfo";
    /**
     * Other info submission in the move-in family.
     */
    String XFAddIntoOthers = "https://oa.example/newerp/app/wyinto/addIntoOthers";
    /**
     * Ends in a slash, so the query fields below join their names without one. The literals above
     * do not depend on it.
     */
    String SERVER_ADDRESS_WYINTO = "https://oa.example/newerp/app/wyinto/";

    //查询入住参数
    //用户入住信息查询接口
    String wyintogetIntoUserInfo = SERVER_ADDRESS_WYINTO + "getIntoUserInfo";
    //房屋入住绑定信息获取接口
    String wyintogetIntoHouseInfo = SERVER_ADDRESS_WYINTO + "getIntoHouseInfo";
    //车辆入住绑定信息获取接口
    String wyintogetIntoCarInfo = SERVER_ADDRESS_WYINTO + "getIntoCarInfo";
    /**
     * The fourth of the move-in lookup calls, joined onto SERVER_ADDRESS_WYINTO like the three
     * above.
     */
    String wyintogetIntoOthersInfo = SERVER_ADDRESS_WYINTO + "getIntoOthersInfo";

    //钱包地址
    String ningyangurl = "https://estate.example/estate/app/";

    // 获取钱包选项
    String getUserWallet = ningyangurl + "userPay/getUserWallet";
    // 获取账单
    String getBills = ningyangurl + "userPay/getBills";
    //获取账单详情
    String getBillsByBillsOrder = "https://oa.example/newerp/app/wyinto/getBillsByBillsOrder";
    //获取某账单账单详情
    String getBillsOrderInfo = "https://oa.example/newerp/app/wyinto/getBillsOrderInfo";
    //获取其他参数
    String getOtherInfo = SERVER_ADDRESS_WYINTO + "getOrderInfo";

    //生成订单
    String nygetBillsOrderInfo = ningyangurl + "userPay/getBillsOrderInfo";
    //在线缴费
    String nygetPaymentParameters = ningyangurl + "userPay/appIntoPay";
}
