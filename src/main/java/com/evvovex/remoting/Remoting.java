/*
 * Wraps one named action against a SOAClient. doRequest checks connectivity, shows the shared Wait
 * dialog and starts a BusinessTask, which calls back onSuccess or onError on the UI thread. Each
 * callback stops the dialog before notifying the optional OnActionListener and tags the result
 * with the action name, so one listener can serve several Remoting objects. Set showProgress
 * before doRequest, since both the start and the stop of the dialog read it.
 */
package com.evvovex.remoting;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.evvovex.comm.MResource;
import com.evvovex.comm.Wait;
import com.evvovex.util.ActivityUtil;

/**
 * @ClassName: Remoting
 * @Description: 远程调用类
 */
public class Remoting {
	
	public interface OnActionListener{
		/*
		 * 监听远程调用结果成功
		 * result：执行结果
		 * actionName：操作名称
		 */
		public void onActionCompleted(JSONObject result, String actionName);
		
		/*
		 * 调用结果出错
		 * arg：错误结果
		 * actionName：操作名称
		 */
		public void onActionFailed(JSONObject arg, String actionName);
	}

	private SOAClient client;
	
	private String actionName;
	
	private OnActionListener listener = null;
	
	private Context context;
	
	private BusinessTask task = null;

	private boolean isShowProgress = true; // 请求 等待显示
	
	/*
	 * 构造器
	 * actionName：操作名称
	 * client：服务代理类
	 */
	public Remoting(Context context,String actionName, SOAClient client){
		this.client = client;
		this.actionName = actionName;
		this.context = context;
	}
	
	/*
	 * 设置事件监听器
	 * listener：监听器
	 */
	public void setOnActionListener(OnActionListener listener){
		this.listener = listener;
	}
	
	/*
	 * 发起远程请求
	 * service：服务名称
	 * args：请求参数
	 */
	public void doRequest(String service,JSONObject args){
		// Without a network, the listener gets onActionFailed with a null result, so handlers must
		// accept null.
		if (!ActivityUtil.isNetworkAvailable(context)){
			Toast.makeText(context,context.getString(MResource.getIdByName(context, "string", "isNetworkAvailable")),Toast.LENGTH_SHORT).show();
			if (listener != null){
				listener.onActionFailed(null, actionName);
			}
			return;
		}
		// 显示等待进度
		if (this.isShowProgress)
			Wait.sharedInstance().start(context);

		// If building or starting the task fails, the dialog is stopped here and no listener
		// callback fires.
		try{
			// 执行请求参数
			JSONObject arg = new JSONObject();

			arg.put("client", client);
			arg.put("service", service);
			arg.put("args", args);

			// A new task is made per call, since an AsyncTask can be executed only once.
			task = new BusinessTask(this);
			task.execute(arg);
		}
		catch (Exception ex){
			// 取消显示等待进度
			if (this.isShowProgress)
				Wait.sharedInstance().stop();
		}
	}
	
	/*
	 * 远程调用结果成功
	 * result：结果数据
	 */
	public void onSuccess(JSONObject result){
		// 取消显示等待进度
		if (this.isShowProgress)
			Wait.sharedInstance().stop();

		if (listener != null){
			listener.onActionCompleted(result, actionName);
		}
	}
	
	/*
	 * 远程调用结果错误
	 * result：错误数据
	 */
	public void onError(JSONObject result){
		// 取消显示等待进度
		if (this.isShowProgress)
			Wait.sharedInstance().stop();

		if (listener != null){
			listener.onActionFailed(result, actionName);
		}
	}

	public void setShowProgress(boolean isShowProgress) {
		this.isShowProgress = isShowProgress;
	}
		
}
