/*
 * Shows the details of one house listing, priced either as a monthly rent or as a sale. onCreate
 * reads the listing id and type from the intent that enterInto builds, then initData posts them,
 * along with the stored userId, to the detail endpoint. The reply sets the LoadingLayout state,
 * and on success fillViewsData fills the text views and, when image URLs exist, an image pager
 * with a "n/total" counter. Tapping the phone row asks for the phone permission and then opens the
 * dialer with the number shown in the sales-center view.
 */
package info.jalnoria.aries.activity.houserental;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.socks.library.KLog;
import com.weavey.loading.lib.LoadingLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;
import info.jalnoria.aries.adapter.ViewPagerAdapter;
import info.jalnoria.aries.bean.houserental.HouseRentalDetailBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.permission.PermissionTipsDialog;
import info.jalnoria.aries.utils.permission.PermissionsConfig;
import info.jalnoria.aries.widget.view.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 租房信息详情页
 */

public class HouseInfoDetilActivity extends BaseActivity implements IConstants {
	
	@BindView(R.id.include_head_userinfo_title)
	TextView mTitle;
	@BindView(R.id.include_head_userinfo_right)
	TextView mRight;
	@BindView(R.id.loadingLayout_house_detail)
	LoadingLayout loadingLayout;
	@BindView(R.id.viewpager_detil)
	ViewPager viewPager;
	@BindView(R.id.dot_tv)
	TextView mDotTv;
	@BindView(R.id.tv_title_detil)
	TextView tv_title_detil;
	@BindView(R.id.tv_price_detil)
	TextView tv_price;
	@BindView(R.id.tv_detial_viewCount)
	TextView tv_viewCount;
	@BindView(R.id.tv_huxing_detil)
	TextView tv_houseUnit;
	@BindView(R.id.tv_louceng_detil)
	TextView tv_floor;
	@BindView(R.id.tv_zhuangxiuarea_detil)
	TextView tv_areas;
	@BindView(R.id.tv_chaoxiang_detil)
	TextView tv_orientation;
	@BindView(R.id.tv_tihubili_detil)
	TextView tv_holders;
	@BindView(R.id.tv_zhuangxiuinfo_detil)
	TextView tv_situation;
	@BindView(R.id.tv_housedescribe_detil)
	TextView tv_describe;
	@BindView(R.id.tv_village)
	TextView tv_village;
	@BindView(R.id.tv_doorNum)
	TextView tv_doorNum;
	@BindView(R.id.tv_addr)
	TextView tv_addr;
	@BindView(R.id.tv_subway)
	TextView tv_subway;
	@BindView(R.id.tv_sellCenter_name)
	TextView tv_sellCenterName;
	@BindView(R.id.tv_sellCenter_phone)
	TextView tv_sellCenterPhone;
	/**
	 * Filled from the comma-separated image string in fillViewsData; entries are appended there
	 * and never cleared.
	 */
	private List<String> imgsList = new ArrayList<>();
	private int id;
	private String type_house;
	private final String TYPE_RENTAL = "rent";
	private final String TYPE_SECOND = "second";
	private ViewPagerAdapter vpAdapter;
	/**
	 * Points to this activity once onCreate runs; used as the Context for the network check,
	 * preferences, permissions and dialogs.
	 */
	HouseInfoDetilActivity act;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_house_info_detil);
		ButterKnife.bind(this);
		act=this;
		// Falls back to 0 when the extra is absent; type_house stays null if no "type" extra was
		// passed.
		id = getIntent().getIntExtra("id",0);
		type_house = getIntent().getStringExtra("type");
		// ButterKnife.bind must come before these calls, because initView and the request
		// callbacks write to the bound views.
		initView();
		initData();
		initListen();
	}

	private void initListen() {

	}

	/**
	 * Passing "rent" as type shows the price per month; any other value shows it as a sale price.
	 */
	public static void enterInto(Context context,int id,String type){
		Intent intent = new Intent(context, HouseInfoDetilActivity.class);
		intent.putExtra("id",id);
		intent.putExtra("type",type);
		context.startActivity(intent);
	}

	private void initData() {
		// Without a network the No_Network state is shown, and neither the progress dialog nor the
		// request is started.
		if (!NetworkUtils.isAvailable(act)){
			loadingLayout.setStatus(LoadingLayout.No_Network);
			return;
		}
		showPDialog();

		// Reads the saved userId, or 0 if none is stored; the cast expects the value to have been
		// saved as an int.
		int userId= (int) SPUtils.get(act,"userId",0);
		OkHttpUtils.post().url("http://rental-api.example:8088/access/home/getHouseDetail")
				.addParams("userId",String.valueOf(userId))
				.addParams("id",String.valueOf(id))
				.addParams("type",type_house)
				.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				KLog.e(e.getMessage());
				// The dialog is hidden before the Error state is shown, so a failed request does
				// not leave the spinner up.
				hidePDialog();
				loadingLayout.setStatus(LoadingLayout.Error);
			}

			@Override
			public void onResponse(String response, int id) {
				KLog.e(response);
				// A blank body or one rejected by isGoodJson is treated as an error without being
				// parsed.
				if (TextUtils.isEmpty(response) || !isGoodJson(response)){
					loadingLayout.setStatus(LoadingLayout.Error);
				}else {
					JSONObject object=JSON.parseObject(response);
					// Only a "flg" of "1" counts as success. Any other value, or a missing flag,
					// gives Error, and a success with empty "data" gives Empty.
					if (TextUtils.equals("1",object.getString("flg"))){
						String data = object.getString("data");
						if (!TextUtils.isEmpty(data)){
							HouseRentalDetailBean houseBean = JSON.parseObject(data, HouseRentalDetailBean.class);
							loadingLayout.setStatus(LoadingLayout.Success);
							fillViewsData(houseBean);
						}else {
							loadingLayout.setStatus(LoadingLayout.Empty);
						}
					}else {
						loadingLayout.setStatus(LoadingLayout.Error);
					}
				}
				// Runs after every branch above, so the progress dialog closes whatever state was
				// set.
				hidePDialog();
			}
		});
	}

	private void fillViewsData(HouseRentalDetailBean bean) {
		String images = bean.getImages();
		if (!TextUtils.isEmpty(images)){
			// For example, "a.jpg,b.jpg" gives two entries. A value like "," splits to an empty
			// array, so the list stays empty and no pager is built.
			String[] split = images.split(",");
			for (int i = 0; i < split.length; i++) {
				imgsList.add(split[i]);
			}
			if (!imgsList.isEmpty()) {
				initViewPager();
			}
		}
		tv_title_detil.setText(bean.getFiled1());
		// The price unit depends on the type: money 3000 with type "rent" shows "3000元/月", and
		// with any other type it shows "3000万元".
		if (TextUtils.equals(type_house,TYPE_RENTAL)){
			tv_price.setText(bean.getMoney()+"元/月");
		}else {
			tv_price.setText(bean.getMoney()+"万元");
		}
		tv_viewCount.setText("浏览"+bean.getView()+"次");
		tv_houseUnit.setText(bean.getHouseUnit());
		tv_floor.setText(bean.getHouseFloor()+"层");
		tv_areas.setText(bean.getArea()+"平");
		tv_orientation.setText(bean.getHouseOrientation());
		tv_holders.setText(bean.getProportionHouseholds());
		tv_situation.setText(bean.getDecorationSituation());
		tv_describe.setText(bean.getHouseDescrib());
		tv_village.setText(bean.getHouseUnit());
		// The door number is always masked, whatever the bean holds.
		tv_doorNum.setText("****");
		tv_addr.setText(bean.getAddress());
		tv_subway.setText(bean.getTraffic());
		tv_sellCenterName.setText(bean.getFiled4());
		// onClick later reads this text as the number to dial.
		tv_sellCenterPhone.setText(bean.getFiled5());
	}


	private void initView() {
		mTitle.setText("详情页");
		mRight.setText("收藏");
		// The favorite button is labeled but kept hidden.
		mRight.setVisibility(View.GONE);
	}

	/**
	 * 初始化ViewPager
	 */
	private void initViewPager(){
		// Starts at the largest multiple of the image count not above 2500000. With 3 images,
		// 2500000 % 3 = 1, which gives 2499999, and 2499999 % 3 = 0, so the first image is shown.
		// This needs a non-empty list, which the caller checks.
		int startPosition = 2500000  - (2500000 %imgsList.size());
		vpAdapter = new ViewPagerAdapter(imgsList, act);
		viewPager.setAdapter(vpAdapter);
		viewPager.setPageTransformer(true, new DepthPageTransformer());
		viewPager.setCurrentItem(startPosition);
		setDotIndicator(imgsList);
	}

	/**
	 * 设置当前选择图片指示器
	 * @param banners 图片列表
	 */
	private void setDotIndicator(final List<String> banners){
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// The counter text is derived from the raw position. At position 2499999 with 3
				// banners it shows "1/3", and it is updated while the page scrolls.
				mDotTv.setText((position%banners.size()+1) +"/"+ banners.size());
			}

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * The right-hand title button and the share row are bound too, but they fall into the default
	 * case and do nothing.
	 */
	@OnClick({R.id.include_head_userinfo_goback, R.id.include_head_userinfo_right, R.id.ll_share, R.id.ll_phone})
	void onClick(View v){
		switch (v.getId()){
			case R.id.include_head_userinfo_goback:
				finish();
				break;
			case R.id.ll_phone:
				// The number comes from the displayed text, so when the server sent no phone, the
				// empty string leads to the "no phone" toast.
				callPhone(tv_sellCenterPhone.getText().toString());
				break;
			default:
				break;
		}
	}

	private void callPhone(final String phoneNum) {
		if (!TextUtils.isEmpty(phoneNum)){
			// Request code 400 is the only code the callbacks below handle.
			AndPermission.with(act)
					.requestCode(400)
					.permission(PermissionsConfig.PHONE)
					.rationale(new RationaleListener() {
						@Override
						public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
							PermissionTipsDialog.getDefault().showRationalePermission(rationale,act);
						}
					})
					.callback(new PermissionListener() {
						@Override
						public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
							// The grant is checked again before dialing; if the permission is not
							// actually held, the user is pointed to the never-ask guidance.
							if (AndPermission.hasPermission(act, grantedPermissions)) {
								// Your application can perform the corresponding operation.
								switch (requestCode){
									case 400: {
										// ACTION_DIAL opens the dialer with the number filled in,
										// and the user still places the call.
										Intent intent = new Intent(Intent.ACTION_DIAL);
										Uri data = Uri.parse("tel:" + phoneNum);
										intent.setData(data);
										startActivity(intent);
									}break;
								}

							} else {
								// Failure.
								PermissionTipsDialog.getDefault().showNeverAskPermission(act);
							}
						}

						@Override
						public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
							// Failure.
							if (AndPermission.hasAlwaysDeniedPermission(act, deniedPermissions)) {
								// First, whether the user has rejected with `Never ask again`, jump to the permission setting interface.
								PermissionTipsDialog.getDefault().showNeverAskPermission(act);
							} else {
								// Otherwise, just give a message that the failure has been authorized.
								switch (requestCode){
									case 400: {
										showIncompleteAlertDialog(act,"拒绝电话权限，导致拨打电话不可使用！");
									}break;
								}
							}
						}
					}).start();
		}else {
			showSuccessToast(act,"暂无物业电话");
		}
	}
}
