/*
 * Shows one list row per entry of a caller-supplied list of AuthorHouseBean.ObjectBean, with the
 * project name, the address and a label for the idType, and lets the user unbind an entry. The
 * list reference is kept as given, so rows read and remove items in the caller's list. Unbinding
 * runs in this order: tap delete, confirm in a MyDialog, show a spinner HUD, then POST projectId
 * and id to DELETE_HOUSE_ITEM_NEW. On a response whose code is "1", the row's item is removed and
 * the adapter refreshes.
 */
package info.jalnoria.aries.adapter.myhouse;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;
import info.jalnoria.aries.widget.view.mydialog.MyDialog;

import java.util.List;

import okhttp3.Call;

/**
 * 已认证列表
 */
public class MyHouseListAuthNewAdapter extends BaseAdapter implements IConstants {
	private Context context;
	private LayoutInflater mInflater;
	private List<AuthorHouseBean.ObjectBean> data;
	/**
	 * Stays 0 unless the three-argument constructor sets it; getView reads it when filling the
	 * second text line.
	 */
	private int mType = 0;

	public MyHouseListAuthNewAdapter(Context context, List<AuthorHouseBean.ObjectBean> data) {
		this.context = context;
		this.data = data;
		mInflater = LayoutInflater.from(context);
	}

	public MyHouseListAuthNewAdapter(Context context, List<AuthorHouseBean.ObjectBean> data, int type) {
		this.context = context;
		this.data = data;
		mInflater = LayoutInflater.from(context);
		mType = type;
	}

	/**
	 * Starts at -1 and changes only through setSelectIndex.
	 */
	private int selectIndex = -1;

	public void setSelectIndex(int i) {
		selectIndex = i;
	}

	@Override
	public int getCount() {
		// Reads the list size on each call, so items removed after an unbind drop out once
		// notifyDataSetChanged runs.
		return data.size();
	}

	@Override
	public Object getItem(int i) {
		return data.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewgroup) {
		final ViewHolder holder;
		// A new row is inflated only when no recycled view is offered; otherwise its cached holder
		// is reused from the tag.
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_houselist_auth_new, viewgroup, false);
			holder.city = (TextView) view.findViewById(R.id.item_houselistauth_city);
			holder.village = (TextView) view.findViewById(R.id.item_houselistauth_village);
			holder.delete = (TextView) view.findViewById(R.id.item_houselistauth_delete);
			holder.type = (TextView) view.findViewById(R.id.item_houselistauth_type);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// id and projectId are copied into finals so the click listener and network callback use
		// this row's values even after the view is recycled.
		AuthorHouseBean.ObjectBean bean = data.get(i);
		final String id = bean.getId();
		final String projectId = bean.getProjectId();
		int idType = bean.getIdType();//认证的类型：1.业主  2.同住人 3：租客
		holder.city.setText(bean.getProjectName());//楼盘名（或社区名）

		if (mType == 1) {
			holder.village.setText(bean.getAddress());
		} else {
			holder.village.setText(bean.getAddress());
		}
		// Set on every bind because a recycled view brings the visibility left by its earlier row.
		holder.delete.setVisibility(View.VISIBLE);

		// Values outside 1 to 3 hide the label with INVISIBLE, which keeps its layout space; for
		// example idType 0 leaves a blank gap.
		switch (idType) {
			case 1:
				holder.type.setVisibility(View.VISIBLE);
				holder.type.setText("业主");
				break;
			case 2:
				holder.type.setVisibility(View.VISIBLE);
				holder.type.setText("同住人");
				break;
			case 3:
				holder.type.setVisibility(View.VISIBLE);
				holder.type.setText("租客");
				break;
			default:
				holder.type.setVisibility(View.INVISIBLE);
				break;
		}

		// Each bind installs a new listener, replacing the one a recycled view carried for another
		// position.
		holder.delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MyDialog.getMyDialog(context, "提示：", "您确认要解绑吗？", "取消", "确定", new MyDialog.ClickListener() {
					@Override
					public void doWork(boolean isConfirm) {
						if (isConfirm) {
							// The HUD is dismissed in both onError and onResponse, so each request
							// closes it once.
							final KProgressHUD hud = KProgressHUD.create(context)
									.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
							hud.show();
							OkHttpUtils
									.post()
									.url(DELETE_HOUSE_ITEM_NEW)
									.addParams("projectId", projectId)//房产项目id
									.addParams("id", id)
									.build().execute(new StringCallback() {
								@Override
								public void onError(Call call, Exception e, int id) {
									hud.dismiss();
									// The toast shows the exception's own message.
									MyToastUtil.showCToast(context, e.getMessage());
									KLog.e(e.getMessage());
								}

								@Override
								public void onResponse(String response, int id) {
									KLog.e(response);
									hud.dismiss();
									Log.i("testTwo", response);
									// An empty body counts as failure and shows the fixed failure
									// toast.
									if (!TextUtils.isEmpty(response)) {
										AuthorHouseBean.ObjectBean bean = JSON.parseObject(response, AuthorHouseBean.ObjectBean.class);
										String code = JSON.parseObject(response).getString("code");
										String msg = JSON.parseObject(response).getString("msg");
										// The code is compared as a string, so only a body like
										// {"code":"1","msg":"..."} removes the row; any other code
										// just shows msg.
										if ("1".equals(code)) {
											MyToastUtil.showCToast(context, msg);
											// Removes by the position captured when this row was
											// bound, then notifyDataSetChanged makes the list call
											// getCount and getView again.
											data.remove(i);
											notifyDataSetChanged();
										} else {
											MyToastUtil.showCToast(context, msg);
										}
									} else {
										MyToastUtil.showCToast(context, "解绑失败！");
									}
								}
							});
						}
					}
				});
			}
		});

		return view;
	}

	/**
	 * Cached in each row's tag so findViewById runs only when a row is first inflated.
	 */
	static class ViewHolder {
		TextView city;
		TextView village;
		TextView delete;
		TextView type;
	}

}
