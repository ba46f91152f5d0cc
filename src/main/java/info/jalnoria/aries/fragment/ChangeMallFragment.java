/*
 * Shows a shop web page in a fragment of the home screen, or a login panel or a "service not
 * opened" notice in its place. On creation and each time the fragment is shown again, initWebView
 * reads the saved token and userId from shared preferences. With no token it shows the login
 * panel. With a token but userId 0 it opens a login screen. Otherwise httpEMall asks the server
 * whether the shop is open for that user and, if so, startMall loads the token-bearing shop URL
 * and installs its page, chrome and key handlers. A ChangeMallEvent received over EventBus after
 * login reloads the page directly, but only between registration in onCreateView and
 * unregistration in onDestroy.
 */
package info.jalnoria.aries.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.fanwe.library.webview.CustomWebView;
import com.fanwe.library.webview.absclass.AbsWebChromeClient;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.HomeActivity;
import info.jalnoria.aries.activity.login.LoginActivity;
import info.jalnoria.aries.activity.login.ZWLoginActivity;
import info.jalnoria.aries.event.ChangeMallEvent;
import info.jalnoria.aries.event.LoginEvent;
import info.jalnoria.aries.jshandler.AppJsHandler;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.Utils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.webview.MallNextPageActivity;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeMallFragment extends BaseFragment implements IConstants{
	/**
	 * Host activity, cast in onCreateView; every preference read, dialog and intent below uses it
	 * as context, so those methods need onCreateView to have run first.
	 */
	private HomeActivity act;
	private String encode;
	/**
	 * Written by onPageFinished with the address of the last fully loaded page.
	 */
	private String mCurrentUrl;
	@BindView(R.id.cus_webview)
	CustomWebView mWebViewCustom;
	@BindView(R.id.id_mall_button)
	Button mLoginButton;
	@BindView(R.id.id_mall_nologinll)
	LinearLayout mLoginll;
	@BindView(R.id.id_include_head_title2)
	TextView mTitle;
	@BindView(R.id.no_service_mall)
	LinearLayout noServiceMall;

	private int position=0;
	/**
	 * Passed to setFlags on the login intent started by the panel button, where it replaces all of
	 * the intent's flags.
	 */
	private int FLAG_CHANGEMALL=213412;
	@Override
	public int getContentViewId() {
		return R.layout.fragment_change_mall;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated and bound with ButterKnife here, before initWebView runs, because
		// initWebView uses the bound views and act.
		View view =inflater.inflate(R.layout.fragment_change_mall, container, false);
		ButterKnife.bind(this, view);
		View secView = view.findViewById(R.id.fillStatusBarView);
		// The cast requires the filler view's parent to be a LinearLayout; any other parent throws
		// ClassCastException.
		LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) secView.getLayoutParams();
		layoutParams1.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams1.height = Utils.getStatusBar(); // 状态栏高度
		secView.setLayoutParams(layoutParams1);
		// Registering here and unregistering in onDestroy limits login events to the period when
		// the bound views exist.
		EventBus.getDefault().register(this);
		act= (HomeActivity) getActivity();
		initWebView();
		return view;
	}

	/**
	 * 初始化webview
	 */
	private void initWebView(){
			String token= (String) SPUtils.get(act,"token","");

			String url="http://shop.example/Tag/index?token=" + token;
			// These settings are reapplied on every call, including each time the fragment is
			// shown again; AppJsHandler is exposed to page scripts, DOM storage is on and the app
			// cache is off.
			mWebViewCustom.addJavascriptInterface(new AppJsHandler(act));
			mWebViewCustom.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			mWebViewCustom.getSettings().setJavaScriptEnabled(true);
			mWebViewCustom.getSettings().setSupportZoom(true);
			mWebViewCustom.getSettings().setBuiltInZoomControls(true);
			mWebViewCustom.getSettings().setUseWideViewPort(true);
			mWebViewCustom.getSettings().setLoadWithOverviewMode(true);
			mWebViewCustom.getSettings().setAppCacheEnabled(false);
			mWebViewCustom.getSettings().setDomStorageEnabled(true);
			mTitle.setText("畅e商城");
			// An empty token, which is also the default when none is saved, takes the login-panel
			// branch.
			if (!TextUtils.isEmpty(token)) {
				// The cast requires the stored value to be an Integer. A missing userId reads as 0
				// and is treated as not logged in, even though a token exists.
				int userId = (int) SPUtils.get(getActivity(), "userId", 0);
				if (userId==0){
					showLogin();
				} else {
					httpEMall(userId);
				}
			}else {
				mLoginll.setVisibility(View.VISIBLE);
				mWebViewCustom.setVisibility(View.GONE);
				// The listener is replaced on each call, so repeated calls do not stack click
				// handlers.
				mLoginButton.setOnClickListener(new View.OnClickListener() {
					@SuppressLint("WrongConstant")
					@Override
					public void onClick(View v) {
						// 判断是否智网登录
						boolean is_zw_on = (boolean) SPUtils.get(act, "is_zw_on", false);
						Intent intent = new Intent(act, LoginActivity.class);
						// is_zw_on picks which of the two login activities opens; showLogin and
						// the expired-token dialog make the same choice.
						if (is_zw_on) {
							intent = new Intent(act, ZWLoginActivity.class);
						}
						intent.setFlags(FLAG_CHANGEMALL);
						act.startActivity(intent);
					}
				});
			}
	}
	/*
	跳转登录界面
	 */
	private void showLogin(){
		// 判断是否智网登录
		boolean is_zw_on = (boolean) SPUtils.get(act, "is_zw_on", false);
		// Unlike the panel button, these intents carry no flags and are started from the fragment
		// instead of act.
		if (is_zw_on){
			Intent i = new Intent(act, ZWLoginActivity.class);
			startActivity(i);
		}else{
			Intent i = new Intent(act, LoginActivity.class);
			startActivity(i);
		}
	}

	@OnClick(R.id.id_include_head_back2)
	void goback(){
		// With no history, the header back button does nothing.
		if (mWebViewCustom.canGoBack()) {
			mWebViewCustom.goBack(); 
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Delivered on the main thread, so the view changes below are safe to make from here. Only an
	 * event whose islogin_Mall() is true has any effect.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMallloginEvent(ChangeMallEvent event) {
		if (event.islogin_Mall()){
			mWebViewCustom.setVisibility(View.VISIBLE);
			mLoginll.setVisibility(View.GONE);
			// This path skips the shop-opened check in httpEMall and keeps whatever clients are
			// already set on the view.
			String token = URLEncoder.encode(((String) SPUtils.get(act, "token", "")));
			String url = "http://shop.example/Tag/index?token=" + token;
			mWebViewCustom.loadUrl(url);
			KLog.e("接受登录后的通知刷新商城");
		}
	}
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Being shown again reruns the whole preference check, so a login or logout made while
		// hidden is picked up.
		if (!hidden) {
			initWebView();
		}
	}

	/**
	 * 校验token，有效则加载商城，失效则清除登录信息并提示重新登录
	 */
	 private void checkTokenisAvailable() {
		 String token = (String) SPUtils.get(act,"token","");
		 if(!TextUtils.isEmpty(token)) {
			 // With no network, showNetError is shown; with an empty token, nothing happens at
			 // all.
			 if (NetworkUtils.isAvailable(act)) {
				 OkHttpUtils.post().url(URL_CHECK_TOKEN)
						 .addParams("strToken", token)
						 .build()
						 .execute(new StringCallback() {
							 @Override
							 public void onError(Call call, Exception e, int id) {
								 // A failed request only logs; the view is left as it was.
								 KLog.e(e.getMessage());
							 }

							 @Override
							 public void onResponse(String response, int id) {
								 KLog.e(response);
								 JSONObject resultMap = JSONParse.GetResultMap(response);
								 // A false SUCCESS means the token was rejected. The saved login
								 // state is then cleared, and LoginEvent(false) is posted so other
								 // subscribers can update.
								 if (!resultMap.getBoolean("SUCCESS")) {
									 SPUtils.put(act, "isLogin", false);
									 SPUtils.remove(act, "userId");
									 SPUtils.remove(act, "token");
									 SPUtils.remove(act, "userName");
									 SPUtils.remove(act, "bSex");
									 SPUtils.put(act, "bSatus", false);
									 SPUtils.remove(act, "userTel");
									 SPUtils.remove(act, "strMobile");
									 SPUtils.remove(act, "isOwner");
									 SPUtils.remove(act, "propertyName");
									 SPUtils.remove(act, "strImage");
									 SPUtils.remove(act, "iIdentifyStatus");
									 EventBus.getDefault().post(new LoginEvent(false));
									 KLog.e(resultMap.getString("ERROR"));
									 AlertDialog.Builder builder = new AlertDialog.Builder(act);
									 // Not cancelable, so the dialog can only be closed through
									 // its button, which opens a login screen.
									 builder.setTitle("提示：").setMessage("登录已失效，请去登录！").setCancelable(false);
									 builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
										 @Override
										 public void onClick(DialogInterface dialog, int which) {
											 dialog.dismiss();
											 // 判断是否智网登录
											 boolean is_zw_on = (boolean) SPUtils.get(act, "is_zw_on", false);
											 Intent i = new Intent(act, LoginActivity.class);
											 if (is_zw_on){
												 i = new Intent(act, ZWLoginActivity.class);
											 }
											 act.startActivity(i);
										 }
									 }).show();
								 } else {
									 // A valid token takes the same steps as startMall, with an
									 // extra get(url) call on the custom view.
									 String token = URLEncoder.encode(((String) SPUtils.get(act, "token", "")));
									 KLog.e("token失效后---");
									 String url = "http://shop.example/Tag/index?token=" + token;
									 mWebViewCustom.loadUrl(url);
									 mWebViewCustom.setWebViewClient(new NBSWebViewClient() {
										 /**
										  * 页面开始加载
										  */
										 @Override
										 public void onPageStarted(WebView view, String url, Bitmap favicon) {
											 showWebviewDialog();
										 }

										 /**
										  * 当页面加载完成时回调此方法
										  */
										 @Override
										 public void onPageFinished(WebView view, String url) {
											 // 记录当前url地址
											 mCurrentUrl = url;
											 hideWebviewDialog();
										 }

										 /**
										  * 加载出错时显示错误页
										  */
										 @Override
										 public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
											 String error_page = "";
											 if (act != null) {
												 // The app_404 string is used as an asset file name.
												 // The fallback error_network.html is used when act
												 // is null or the string is empty.
												 error_page = act.getString(R.string.app_404);
											 }
											 view.loadUrl("file:///android_asset/" + (TextUtils.isEmpty(error_page) ? "error_network.html" : error_page));
										 }

										 /**
										  * 设置是否拦截url加载
										  */
										 @Override
										 public boolean shouldOverrideUrlLoading(WebView view, String url) {
											 //判断前缀

											 if (url.startsWith("http://shop.example/")) {

												 Intent intent = new Intent(view.getContext(), MallNextPageActivity.class);
												 intent.putExtra("url", url);
												 view.getContext().startActivity(intent);
												 return true;
											 }
											 if (url.startsWith("tel:")) {
												 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
												 view.getContext().startActivity(intent);
												 return true;
											 }
											 // 带上Referer请求头加载
											 Map<String, String> header = new HashMap<>();
											 if (!TextUtils.isEmpty(view.getUrl())) {
												 header.put("Referer", view.getUrl());
												 header.put("XReferer", view.getUrl());
											 }
											 view.loadUrl(url, header);
											 KLog.e("点击的网址：" + url);
											 return true;
										 }
									 });
									 mWebViewCustom.setWebChromeClient(new AbsWebChromeClient(new WebChromeClient()) {

										 @Override
										 public void onReceivedTitle(WebView view, String title) {
											 super.onReceivedTitle(view, title);
										 }


										 @Override
										 @Deprecated
										 public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
											 quotaUpdater.updateQuota(requiredStorage * 2);
										 }
									 });
									 mWebViewCustom.get(url);
									 mWebViewCustom.setOnKeyListener(new View.OnKeyListener() {
										 @Override
										 public boolean onKey(View v, int keyCode, KeyEvent event) {
											 if (event.getAction() == KeyEvent.ACTION_DOWN) {
												 if (keyCode == KeyEvent.KEYCODE_BACK) {
													 if (mWebViewCustom.canGoBack()) {
														 mWebViewCustom.goBack();
														 return true;
													 }
												 }
											 }
											 return false;
										 }
									 });
								 }
							 }
						 });
			 } else {
				 showNetError(act);
			 }
		 }
	}
	/**
	 * 加载商城页面
	 */
	private void startMall() {
		// The single-argument URLEncoder.encode uses the platform default charset; for example,
		// the token a+b/c becomes a%2Bb%2Fc, so it survives in the query string.
		String token = URLEncoder.encode(((String) SPUtils.get(act, "token", "")));
		KLog.e("token失效后---");
		String url = "http://shop.example/Tag/index?token=" + token;
		mWebViewCustom.loadUrl(url);
		mWebViewCustom.setWebViewClient(new NBSWebViewClient() {
			/**
			 * 页面开始加载
			 */
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// The dialog is shown here and hidden in onPageFinished; loading the error page
				// produces another started/finished pair.
				showWebviewDialog();
			}

			/**
			 * 当页面加载完成时回调此方法
			 */
			@Override
			public void onPageFinished(WebView view, String url) {
				// 记录当前url地址
				mCurrentUrl = url;
				hideWebviewDialog();
			}

			/**
			 * 加载出错时显示错误页
			 */
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				String error_page = "";
				if (act != null) {
					error_page = act.getString(R.string.app_404);
				}
				view.loadUrl("file:///android_asset/" + (TextUtils.isEmpty(error_page) ? "error_network.html" : error_page));
			}


			@Override
			public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event)
			{
				// Below API 26, any key event sent here reloads the start URL captured from
				// startMall and is consumed. From API 26 on, the WebView handles the key itself.
				if (Build.VERSION.SDK_INT < 26) {
					view.loadUrl(url);
					return true;
				}
				return false;
			}

			/**
			 * 设置是否拦截url加载
			 */
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				//判断前缀

				if (url.startsWith("http://shop.example/")) {

					Intent intent = new Intent(view.getContext(), MallNextPageActivity.class);
					intent.putExtra("url", url);
					view.getContext().startActivity(intent);
					return true;
				}
				// tel: links go to whatever activity handles ACTION_VIEW for that URI, usually the
				// dialer.
				if (url.startsWith("tel:")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					view.getContext().startActivity(intent);
					return true;
				}
				// 带上Referer请求头加载
				Map<String, String> header = new HashMap<>();
				// The Referer and XReferer headers are added only when the current page has an
				// address. Returning true here means the WebView never follows a link on its own.
				if (!TextUtils.isEmpty(view.getUrl())) {
					header.put("Referer", view.getUrl());
					header.put("XReferer", view.getUrl());
				}
				view.loadUrl(url, header);
				KLog.e("点击的网址：" + url);
				return true;
			}
		});
		mWebViewCustom.setWebChromeClient(new AbsWebChromeClient(new WebChromeClient()) {

			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
			}


			@Override
			@Deprecated
			public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
				// The quota granted is double the requested size; for example, a 5 MB request
				// receives a 10 MB quota.
				quotaUpdater.updateQuota(requiredStorage * 2);
			}
		});
		mWebViewCustom.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						// A back key press is consumed only when there is history to go back to;
						// otherwise false lets the activity handle it.
						if (mWebViewCustom.canGoBack()) {
							mWebViewCustom.goBack();
							return true;
						}
					}
				}
				return false;
			}
		});
	}
	/**
	 * 云商城判断是否开通
	 */
	private void httpEMall(int userId) {
		// Sends the userId and the fixed code "0310"; the reply decides which of the three panels
		// is visible.
		OkHttpUtils.post().url(GRID_INDEXTwo)
				.addParams("userId", String.valueOf(userId))
				.addParams("code", "0310")
				.build().execute(new StringCallback() {

			@Override
			public void onError(Call call, Exception e, int id) {
				// On failure the panels stay as they were before the request.
				KLog.e(e.getMessage());
			}

			@Override
			public void onResponse(String response, int id) {
				KLog.e(response);
				Map<String, Object> resultMap = JSONObject.parseObject(response, Map.class);
				// Any code other than "0" leaves the view unchanged. A reply missing code or
				// object throws when toString is called on it.
				if (resultMap.get("code").toString().equals("0")) {
					// parseInt requires an integer object. For example, {"code":0,"object":0}
					// shows the no-service panel, while {"code":0,"object":1} shows the web view
					// and calls startMall.
					if (Integer.parseInt(resultMap.get("object").toString())==0) {
						mLoginll.setVisibility(View.GONE);
						mWebViewCustom.setVisibility(View.GONE);
						noServiceMall.setVisibility(View.VISIBLE);
					} else {
						mLoginll.setVisibility(View.GONE);
						noServiceMall.setVisibility(View.GONE);
						mWebViewCustom.setVisibility(View.VISIBLE);
						startMall();
					}
				}
			}
		});
	}
}
