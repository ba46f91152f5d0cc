/*
 * Shows one row per entry of a caller-supplied list of AuthorHouseBean.ObjectBean, with the
 * project name, the address, an audit status text and an identity label. The delete label runs an
 * unbind: confirm in a MyDialog, show a spinner HUD, POST projectId and id to
 * DELETE_HOUSE_ITEM_NEW, and on a code of "1" remove the item from the shared list and refresh.
 * The status label's click depends on auditRes. A pending entry only shows a toast; any other
 * entry opens MyHouseAuthActivity with the entry id.
 */
package info.jalnoria.aries.adapter.myhouse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.myhouse.MyHouseAuthActivity;
import info.jalnoria.aries.bean.myhouseauth.AuthorHouseBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;
import info.jalnoria.aries.widget.view.mydialog.MyDialog;

import java.util.List;

import okhttp3.Call;

/**
 * 认证列表 未认证
 */
public class MyHouseListNoAuthAdapter extends BaseAdapter implements IConstants {
	private Context context;
	private LayoutInflater mInflater;
	private List<AuthorHouseBean.ObjectBean> data;
    /**
     * Passed to Intent.setFlags when the status label opens MyHouseAuthActivity.
     */
    private final int FLAGS_NOAUTH = 231;

    public MyHouseListNoAuthAdapter(Context context, List<AuthorHouseBean.ObjectBean> data) {
		this.context = context;
		this.data = data;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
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

	/**
	 * The row is filled from data.get(i), so i must be a valid index into the current list.
	 */
	@Override
	public View getView(final int i, View view, ViewGroup group) {
		final ViewHolder holder;
		int resColor = 0;
		int textColor = 0;
		// A new row is inflated only when no recycled view is offered; otherwise the cached holder
		// is read back from the tag.
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_houselist_noauth, group, false);
			holder.city = (TextView) view.findViewById(R.id.item_houselist_city);
			holder.village = (TextView) view.findViewById(R.id.item_houselist_village);
			holder.delete = (TextView) view.findViewById(R.id.item_houselist_delete);
			holder.auth = (TextView) view.findViewById(R.id.item_houselist_auth);
			holder.type = (TextView) view.findViewById(R.id.item_houselistauth_type);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// id and projectId are held in finals so the listeners created below act on this row even
		// after the view is recycled.
		AuthorHouseBean.ObjectBean bean = data.get(i);
		final String id = bean.getId();
		final String projectId = bean.getProjectId();

		// Reset on every bind because a recycled view keeps the visibility set by its earlier row.
		holder.delete.setVisibility(View.VISIBLE);
		holder.city.setText(bean.getProjectName());
		holder.village.setText(bean.getAddress());

		int auditRes = bean.getAuditRes();//审核结果 0：待审核、1：通过、 -1：拒绝
		resColor = context.getResources().getColor(R.color.white);
		textColor = context.getResources().getColor(R.color.text_color_black);
		// Only -1, 1 and 0 set text; any other auditRes leaves the label showing whatever a
		// recycled view last held.
		if (-1 == auditRes) {
			holder.auth.setText("被拒绝");
		} else if (1 == auditRes) {
			holder.auth.setText("通过");
		} else if (0 == auditRes) {
			holder.auth.setText("审核中");
		}

		int idType = bean.getIdType();//认证的类型：1.业主  2.同住人 3：租客
		// Values outside 1 to 3 hide the label with INVISIBLE, keeping its space; for example
		// idType 4 gives a blank gap.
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

		String token = (String) SPUtils.get(context, "token", "");

		// Each bind replaces the listener a recycled view carried for another position.
		holder.delete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MyDialog.getMyDialog(context, "提示：", "您确认要解绑吗？", "取消", "确定", new MyDialog.ClickListener() {
					@Override
					public void doWork(boolean isConfirm) {
						if (isConfirm) {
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
									// Network failures show a fixed failure text rather than the
									// exception message, which is only logged.
									MyToastUtil.showCToast(context, "解绑失败！");
									KLog.e(e.getMessage());
								}

								@Override
								public void onResponse(String response, int id) {
									KLog.e(response);
									hud.dismiss();
									if (!TextUtils.isEmpty(response)) {
										// The body is parsed once and code and msg are read from
										// the same object.
										JSONObject object=JSON.parseObject(response);
										String code=object.getString("code");
										String msg=object.getString("msg");
										// Only the string code "1" removes the row; any other code
										// leaves the list unchanged and just shows msg.
										if ("1".equals(code)) {
											MyToastUtil.showCToast(context, msg);
											// Removes by the position captured at bind time, and
											// notifyDataSetChanged then rebuilds the rows from the
											// shortened list.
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

		// A listener is set in both branches on each bind, so a recycled view never keeps the
		// other state's action; for example auditRes 0 only toasts, while -1 or 1 opens the auth
		// screen.
		if (0 == auditRes) {
			holder.auth.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					MyToastUtil.showCToast(context, "您的房产正在审核中，请耐心等待.....");
				}
			});
		} else {
			holder.auth.setOnClickListener(new View.OnClickListener() {

				@Override
				@SuppressLint("WrongConstant")
				public void onClick(View v) {
					// The entry id travels in a Bundle under the key "id".
					Intent intent = new Intent(context, MyHouseAuthActivity.class);
					Bundle bundle=new Bundle();
					bundle.putString("id",id);
					intent.putExtras(bundle);
					// setFlags replaces any flags on the Intent with FLAGS_NOAUTH instead of
					// adding to them.
					intent.setFlags(FLAGS_NOAUTH);
					context.startActivity(intent);
				}
			});
		}

		return view;
	}

	/**
	 * Cached in each row's tag so the five lookups run only when a row is first inflated.
	 */
	static class ViewHolder {
		TextView city, auth, village, delete,type;
	}
}
