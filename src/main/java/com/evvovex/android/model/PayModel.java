/*
 * Runs one payment through a chosen channel and delivers its outcome to the calling Activity.
 * start checks that the needed app is installed, then fetches cashier info with a new SOAClient.
 * The matching channel entry is turned into a pay request. The server's reply then goes one of
 * four ways: it opens a QR URL, finishes at once, runs the Alipay PayTask on a worker thread, or
 * sends a WeChat PayReq. Results from the SDKs come back through Handlers and start a 3000 ms
 * timer that polls the order status. Every outcome ends by calling the context's own
 * onActivityResult through reflection, with pay_result "00", "01", "02" or "03".
 */
package com.evvovex.android.model;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.evvovex.alinpay.Alipay;
import com.evvovex.alinpay.PayResult;
import com.evvovex.android.EvvoVex;
import com.evvovex.remoting.Remoting;
import com.evvovex.remoting.SOAClient;
import com.evvovex.timer.QSTimer;
import com.evvovex.util.ActivityUtil;
import com.evvovex.util.StringUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Keep one instance per payment: start stores the context, the channel and the pay info in fields
 * that every later callback reads.
 */
public class PayModel implements Remoting.OnActionListener, QSTimer.OnTimeoutListener,
		Application.ActivityLifecycleCallbacks {
	
	private Context _context;
	private SOAClient client;
	private JSONObject _payInfo;
	  /**
	   * Bound to the looper of the thread that builds the instance. Results are posted through it
	   * with a 10 ms delay.
	   */
	  private Handler mHandler = new Handler();
	  /**
	   * Counts the checks that the timer triggers. It is only ever incremented, so one instance
	   * makes at most five status checks.
	   */
	  private int PAY_QUERY_COUNT = 0;
	  
	  /**
	   * Set once the QR URL has been opened, so that onActivityResumed knows to begin polling when
	   * the user comes back.
	   */
	  private  boolean qr_code_start = false;

	protected PayModel() {

	}

	public static PayModel bulider() {
		return new PayModel();
	}

	private String _channel;

	

	/**
	 * payInfo must hold app_id, sign_key, token, order_no and pay_amount. The context must be an
	 * Activity, because later steps cast it. A missing app gives code "03", and an unsupported
	 * WeChat version gives "02". Other channels skip these checks.
	 */
	public void start(Context context, String channel, JSONObject payInfo) {
		this._context = context;
		this._channel = channel;
		this._payInfo = payInfo;
		if (EvvoVex.CHANNEL_ALIPAY.equalsIgnoreCase(channel)) {
			boolean isInstalled = checkAliPayInstalled(context);
			if (!isInstalled) {
				appNotInstalled("尚未安装支付宝，请先安装支付宝");
				return;
			}
		} else if (EvvoVex.CHANNEL_WXPAY.equalsIgnoreCase(channel)) {
			// wxApi is only created here, so the weixin_pay branch below relies on the channel
			// having been wxpay.
			wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
			// 是否安装微信
			if (!wxApi.isWXAppInstalled()) {
				appNotInstalled("尚未安装微信，请先安装微信");
				return;
			}
			// 检测是否支持移动支付
			if (!wxApi.isWXAppSupportAPI()) {
				doCancel("当前微信版本不支持支付功能");
				return;
			}

		}
		doPayCashierInfo();
	}

	private boolean checkAliPayInstalled(Context context) {
		// The check passes when some installed activity resolves the alipays scheme. A null
		// component means none does.
		Uri uri = Uri.parse("alipays://platformapi/startApp");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		ComponentName componentName = intent
				.resolveActivity(context.getPackageManager());
		return componentName != null;
	}

	/**
	 * Builds the client that doPay and doPayCheck reuse, so this request must run first.
	 */
	private void doPayCashierInfo() {
		client = new SOAClient();
		client.setServerUrl(EvvoVex.SERVERURL);
		client.setAppId(this._payInfo.getString("app_id"));
		client.setMd5Key(this._payInfo.getString("sign_key"));
		client.setVersion(EvvoVex.VERSION);
		client.setToken(this._payInfo.getString("token"));

		JSONObject paramsData = new JSONObject();
		paramsData.put("order_no", this._payInfo.getString("order_no"));
		paramsData.put("token", this._payInfo.getString("token"));
		paramsData.put("terminal_type", EvvoVex.TERMINALTYPE);
		paramsData.put("terminal_info", Build.MODEL + Build.BRAND);

		Remoting remoting = new Remoting(_context,
				EvvoVex.CASHIER_INFO_GET, client);

		remoting.setOnActionListener(this);
		remoting.setShowProgress(false);
		remoting.doRequest(EvvoVex.CASHIER_INFO_GET, paramsData);
	}

	private void doPayCheck() {
		JSONObject paramsData = new JSONObject();
		paramsData.put("order_no", this._payInfo.getString("order_no"));
		Remoting remoting = new Remoting(_context,
				EvvoVex.CASHIER_ORDER_GET, client);

		remoting.setOnActionListener(this);
		remoting.setShowProgress(false);
		remoting.doRequest(EvvoVex.CASHIER_ORDER_GET, paramsData);
	}

	/**
	 * payMode comes from onActionCompleted. For example, it might be
	 * {"alipay":{"amount":1000,"pay_auth_no":"…"}}, keyed by the channel string exactly as passed
	 * to start.
	 */
	private void doPay(JSONObject payMode) {
		JSONObject paramsData = new JSONObject();
		paramsData.put("order_no", this._payInfo.getString("order_no"));
		paramsData.put("pay_amount", this._payInfo.getLong("pay_amount"));
		paramsData.put("token", this._payInfo.getString("token"));
		paramsData.put("pay_mode", payMode);
		paramsData.put("terminal_type", EvvoVex.TERMINALTYPE);
		paramsData.put("terminal_info", Build.MODEL + Build.BRAND);
		paramsData.put("terminal_ip", ActivityUtil.getHostIP());
		Remoting remoting = new Remoting(_context,
				EvvoVex.CASHIER_PAY_REQUEST, client);

		remoting.setOnActionListener(this);
		remoting.setShowProgress(false);
		remoting.doRequest(EvvoVex.CASHIER_PAY_REQUEST, paramsData);
	}

	@Override
	public void onActionCompleted(JSONObject data, String action) {
		try {
			// Any exception in this method, including a missing field, ends in doCancel with code
			// "02".
			JSONObject jdata = data.getJSONObject("result");
			if (EvvoVex.CASHIER_INFO_GET.equals(action)) {
				// A mismatch is rejected only when the local amount is larger. For example, 1000
				// against a server amount of 900 is an error, while 900 against 1000 goes on.
				if (this._payInfo.getLong("pay_amount") > jdata
						.getLong("pay_amount")) {
					doError("订单支付金额不一致");
					return;
				}

				JSONObject payMode = new JSONObject();
				JSONArray channels = jdata.getJSONArray("channels");
				int size = channels.size();
				boolean isContained = false;
				// The first channel that matches, ignoring case, wins. If none matches, the
				// payment ends in error.
				for (int i = 0; i < size; i++) {
					JSONObject channel = channels.getJSONObject(i);
					String chl = channel.getString("channel");
					if (!this._channel.equalsIgnoreCase(chl)) {
						continue;
					}
					isContained = true;
					String pay_auth_no = channel.getString("pay_auth_no");
					JSONObject pay = new JSONObject();
					pay.put("amount", this._payInfo.getLong("pay_amount"));
					pay.put("pay_auth_no", pay_auth_no);
					payMode.put(this._channel, pay);
					break;
				}
				if (!isContained) {
					doError("不支持该支付方式");
					return;
				}
				doPay(payMode);
			} else if (EvvoVex.CASHIER_PAY_REQUEST.equals(action)) {
				JSONObject action_data = jdata.getJSONObject("action");
				String type = action_data.getString("type");
				//二维码支付
				if("qr_code".equals(type)){
					Uri uri = Uri.parse(action_data.getString("url"));  
					Intent it = new Intent(Intent.ACTION_VIEW, uri);
					
					_context.startActivity(it);
					registerActivityLifecycleCallbacks();
					qr_code_start = true;
					return;
				}
				// A result reported as succeed here finishes the payment without going through any
				// SDK.
				String pay_result = jdata.getString("pay_result");
				if ("succeed".equals(pay_result)) {
					doSucceed();
					return;
				}

				action_data = action_data.getJSONObject("data");
				type = action_data.getString("type");

				if ("alipay".equals(type)) {
					JSONObject data0 = action_data.getJSONObject("data");

					// The sign is URL-encoded as UTF-8 and then wrapped in quotes, giving
					// orderInfo&sign="…"&followed by the sign type.
					String sign = URLEncoder.encode(data0.getString("sign"),
							"UTF-8");
					final String payInfo = data0.getString("orderInfo")
							+ "&sign=\"" + sign + "\"&"
							+ Alipay.getSignType();

					Runnable payRunnable = new Runnable() {

						@Override
						public void run() {
							// 构造PayTask 对象
							PayTask alipay = new PayTask((Activity) _context);
							// 调用支付接口，获取支付结果
							Map<String, String> result = alipay.payV2(payInfo,
									true);

							// payV2 blocks on the worker thread, so its result map is handed to
							// alipayHandler as what 1 to be handled on that handler's looper.
							Message msg = new Message();
							msg.what = 1;
							msg.obj = result;
							alipayHandler.sendMessage(msg);
						}
					};

					// 异步调用
					Thread payThread = new Thread(payRunnable);
					payThread.start();
				} else if ("weixin_pay".equals(type)) {
					final JSONObject action_data0 = action_data
							.getJSONObject("data");
					// Published through the EvvoVex statics before registerApp, so that code
					// reading them sees this payment's app id and handler.
					EvvoVex.setWxAppId(action_data0.getString("appid"));
					EvvoVex.setWxHandler(wxHandler);
					
					wxApi.registerApp(EvvoVex.getWxAppId());
					
					Runnable payRunnable = new Runnable() {
						@Override
						public void run() {
							PayReq req = new PayReq();
							req.appId = action_data0.getString("appid");
							req.partnerId = action_data0.getString("partnerId");
							req.prepayId = action_data0.getString("prepayId");
							req.packageValue = action_data0
									.getString("package");
							req.nonceStr = action_data0.getString("nonce_str");
							req.timeStamp = action_data0.getString("timeStamp");
							// The sign is upper-cased before it is sent.
							req.sign = action_data0.getString("sign")
									.toUpperCase();

							wxApi.sendReq(req);
						}
					};

					// 异步调用
					Thread payThread = new Thread(payRunnable);
					payThread.start();
				}
			} else if (EvvoVex.CASHIER_ORDER_GET.equals(action)) {
				String pay_result = jdata.getString("pay_result");
				if ("succeed".equals(pay_result)) {
					doSucceed();
				} else if ("failed".equals(pay_result)) {
					doError("支付失败");
				} else {
					// Any status other than succeed or failed restarts the timer for another
					// check.
					qsTimer.start();
				}
			}
		} catch (Exception e) {
			doCancel(e.getMessage());
		}

	}

	@Override
	public void onActionFailed(JSONObject data, String action) {
		// A null response is dropped, and no result is delivered.
		if (StringUtil.isNull(data)) {
			return;
		}
		// Only PAY_CHECK failures restart polling. Any other failed action reports the server's
		// message as an error.
		if (EvvoVex.PAY_CHECK.equals(action)) {
			qsTimer.start();
		} else {
			String message = data.getString("message");
			doError(message);
		}
	}

	/**
	 * Each outcome method unregisters the lifecycle callbacks and then delivers its pay_result
	 * code 10 ms later. This one sends "00", doError sends "01", doCancel sends "02" and
	 * appNotInstalled sends "03".
	 */
	private void doSucceed() {
		unregisterActivityLifecycleCallbacks();
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent();
				intent.putExtra("pay_result", "00");
				onActivityResult(_context, 1, -1, intent);
			}
		}, 10);
	}

	private void doError(final String message) {
		unregisterActivityLifecycleCallbacks();
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent();
				intent.putExtra("pay_result", "01");
				intent.putExtra("error_msg", message);
				onActivityResult(_context, 1, -1, intent);
			}
		}, 10);
	}

	private void doCancel(final String message) {
		unregisterActivityLifecycleCallbacks();
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent();
				intent.putExtra("pay_result", "02");
				intent.putExtra("error_msg", message);
				onActivityResult(_context, 1, -1, intent);
			}
		}, 10);
	}

	private void appNotInstalled(final String message) {
		unregisterActivityLifecycleCallbacks();
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent();
				intent.putExtra("pay_result", "03");
				intent.putExtra("error_msg", message);
				onActivityResult(_context, 1, -1, intent);
			}
		}, 10);
	}

	/**
	 * getDeclaredMethod finds only a method declared on the context's own class, not one it
	 * inherits. Any failure is printed and swallowed, so the caller then gets no result.
	 * requestCode is always 1 and resultCode is always -1.
	 */
	private void onActivityResult(Context context, int requestCode,
			int resultCode, Intent data) {
		try {
			Method method = context.getClass().getDeclaredMethod(
					"onActivityResult", int.class, int.class, Intent.class);
			method.setAccessible(true);
			method.invoke(context, requestCode, resultCode, data);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void startQueryPay() {
		// Builds a fresh timer each time, with a 3000 ms period.
		qsTimer = new QSTimer(3000);
		qsTimer.setOnTimeoutListener(this);
		qsTimer.start();
	}

	@Override
	public void doTimeout() {
		// The timer stops on every tick, so each tick triggers at most one check. The next tick
		// needs a restart from a pending status or a PAY_CHECK failure.
		qsTimer.stop();
		if (_context == null) {
			return;
		}
		if (((Activity)_context).isFinishing()) {
			return;
		}

		// Ticks one to five each send a check. From the sixth tick on, the method returns and no
		// outcome is delivered.
		PAY_QUERY_COUNT++;
		if(PAY_QUERY_COUNT > 5) {
			return;
		}
		
		doPayCheck();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {

	}

	private void registerActivityLifecycleCallbacks() {
		if (_context == null) {
			return;
		}
		((Application) _context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
	}
	
	private void unregisterActivityLifecycleCallbacks() {
		if (_context == null) {
			return;
		}
		((Application) _context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	
	}

	@Override
	public void onActivityPaused(Activity activity) {
	
	}

	@Override
	public void onActivityResumed(Activity activity) {
		// The callbacks are unregistered on the first resume, so this runs once per registration.
		// Polling starts only after a QR launch and only if no timer exists yet.
		unregisterActivityLifecycleCallbacks();
		if (qr_code_start) {
			if (qr_code_start && qsTimer == null) {
				startQueryPay();
			}else if (qr_code_start && qsTimer != null) {
				return;
			}
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
	
	}

	@Override
	public void onActivityStarted(Activity activity) {
		
	}

	@Override
	public void onActivityStopped(Activity activity) {
		
	}
	
	private QSTimer qsTimer = null;
	private IWXAPI wxApi;

	private Handler alipayHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				String resultStatus = payResult.getResultStatus();
				// Both of these statuses lead to polling the server for the final result. Any
				// other status is reported as an Alipay failure.
				if (TextUtils.equals(resultStatus, "9000")) {
					startQueryPay();
				} else if (TextUtils.equals(resultStatus, "8000")) {
					startQueryPay();
				} else {
					doError("支付宝支付失败");
				}
				break;
			}
			case 2: {
				Toast.makeText(_context, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT)
						.show();
				break;
			}
			default:
				break;
			}
		}
	};

	private Handler wxHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			// what 0 starts polling and -2 reports a cancel. -1 reports an error, adding msg.obj
			// after the comma when it is present.
			case 0:
				startQueryPay();
				break;
			case -2:
				StringBuilder sb = new StringBuilder();
				sb.append("微信支付被取消");
				doCancel(sb.toString());
				break;
			case -1:
				StringBuilder sb0 = new StringBuilder();
				sb0.append("微信支付失败");
				if(!StringUtil.isNull(msg.obj)){
					sb0.append("，");
					sb0.append(msg.obj);
				}
				doError(sb0.toString());
				break;
			default:
				break;
			}
		};
	};
}
