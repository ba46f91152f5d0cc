/*
 * Backs a ListView of the user's saved villages, where each row is a JSONObject holding address,
 * house name, id and a default flag, and lets the user make a row the default or delete it.
 * getView binds each row through a ViewHolder cached on the recycled view, then attaches click
 * listeners that capture that row's position. Those listeners send requests with the stored token
 * and, on success, change the shared list, the row views and selectIndex. selectIndex marks the
 * default row. getView sets it from bIsDefault, the set-default callback moves it, and the delete
 * callback shifts it when an earlier row goes away. getCount, getItem, getView and each listener
 * first ask PatchProxy whether a patch handles the call, and return its result instead when it
 * does.
 */
package info.jalnoria.aries.adapter.myvillage;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.event.FlashMyVillageEvent;
import info.jalnoria.aries.event.Village2YiLifeEvent;
import info.jalnoria.aries.model.deliveryAddress.DeleteDelAddress;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing IConstants lets the request code below use URL_VILLAGE_DEFAULT and
 * URL_VILLAGE_DELETE without qualification.
 */
public class MyVillageListAdapter extends BaseAdapter implements IConstants {
	/**
	 * Hook read by PatchProxy.proxy in this class's methods. Each anonymous listener below
	 * declares its own field for its own calls.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private LayoutInflater mInflater;// 得到一个LayoutInfalter对象用来导入布局
    /**
     * Stays -1 until a default row is bound or chosen. The click listeners compare their captured
     * position against it to block re-selecting or deleting the default.
     */
    private int selectIndex = -1;// 选中项
    /**
     * The list passed to the constructor is stored as is, so the delete callback's remove changes
     * the caller's list too.
     */
    private List<JSONObject> data;
    private ListView lv;

    public MyVillageListAdapter(Context context, ListView listView, List<JSONObject> arrayList) {
        this.context = context;
        this.lv = listView;
        this.data = arrayList;
        this.mInflater = LayoutInflater.from(context);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * A value set here holds only until getView binds a row whose bIsDefault is true, which
     * overwrites it.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the ListView shows nothing rather than failing.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3959, new Class[0], Integer.TYPE);
        return patchProxyResult.isSupported ? (Integer) patchProxyResult.result : (data != null) ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 3960, new Class[]{Integer.TYPE}, Object.class);
        // List.get throws for a position outside 0..size-1. Only a null list yields null.
        return patchProxyResult.isSupported ? patchProxyResult.result : (data == null) ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after a deletion the same id can name a different
        // village.
        return (data == null) ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(position), convertView, parent}, this, changeQuickRedirect, false, 3961, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        final ViewHolder villageHolder;
        // Inflating with attachToRoot false lets the ListView add the row itself while the layout
        // params still come from parent.
        if (convertView == null) {
            villageHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_myvillagelist, parent, false);
            villageHolder.city = (TextView) convertView.findViewById(R.id.village_city);
            villageHolder.name = (TextView) convertView.findViewById(R.id.village_name);
            villageHolder.address = (TextView) convertView.findViewById(R.id.village_address);
            villageHolder.selectImg = (ImageView) convertView.findViewById(R.id.village_select_img);
            villageHolder.delete = (TextView) convertView.findViewById(R.id.village_delete);
            villageHolder.line_top = (ImageView) convertView.findViewById(R.id.deliveryAddress_item_line_top);
            villageHolder.line_bottom = (ImageView) convertView.findViewById(R.id.deliveryAddress_item_line_bottom);
            villageHolder.setDefault = (TextView) convertView.findViewById(R.id.myvillage_default_tv);
            convertView.setTag(villageHolder);
        } else {
            villageHolder = (ViewHolder) convertView.getTag();
        }
        // Unlike getCount, this assumes data is non-null, because getCount returned more than zero
        // for this call to happen.
        final JSONObject object = data.get(position);
        String cityStr = object.getString("strAddress");
        String addressStr = object.getString("strDetailAddress");
        final String nameStr = object.getString("strHouseName");

        // bIsDefault must be present and Boolean, or the unboxing cast fails. Both branches set
        // every styled view, because a recycled row may still show the other state.
        if ((boolean) (object.get("bIsDefault"))) {
            // Binding a default row updates the adapter's state as a side effect. If the server
            // marks two rows default, the one bound last wins.
            selectIndex = position;
            villageHolder.setDefault.setText("默认");
            villageHolder.line_top.setVisibility(View.VISIBLE);
            villageHolder.line_bottom.setVisibility(View.VISIBLE);
            villageHolder.selectImg.setImageResource(R.mipmap.select_yes);
        } else {
            villageHolder.setDefault.setText("设为默认");
            villageHolder.line_top.setVisibility(View.INVISIBLE);
            villageHolder.line_bottom.setVisibility(View.INVISIBLE);
            villageHolder.selectImg.setImageResource(R.mipmap.select_no);
        }
        villageHolder.name.setText(nameStr);
        villageHolder.address.setText(addressStr);
        villageHolder.city.setText(cityStr);

        // The token is read once per bind and captured by both listeners. It is an empty string
        // when none is stored.
        final String token = (String) SPUtils.get(context, "token", "");

        villageHolder.selectImg.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3962, new Class[]{View.class}, Void.TYPE);
                if (patchProxyResult.isSupported) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Tapping the row that is already the default sends nothing.
                if (position != selectIndex) {
                    String houseId = data.get(position).getString("id");
                    KLog.e("" + houseId);
                    // The DeleteDelAddress body is reused for every house request, and the
                    // operation string is what picks set-default rather than delete.
                    String param = JSON.toJSONString(new DeleteDelAddress("OP_REQ_USER_HOUSE_SET_DEFAULT", houseId));
                    final KProgressHUD hud = KProgressHUD.create(MyVillageListAdapter.this.context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                    // Without a network the tap is silently ignored: no spinner, no request, no
                    // message.
                    if (NetworkUtils.isAvailable(context)) {
                        hud.show();
                        OkHttpUtils
                                .get()
                                .url(URL_VILLAGE_DEFAULT)
                                .addParams("param", param)
                                .addParams("token", token)
                                .build()
                                .execute(new StringCallback() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(i)}, this, changeQuickRedirect, false, 3963, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                                        if (patchProxyResult.isSupported) {
                                            return;
                                        }
                                        // On failure only the spinner is removed and the error
                                        // logged, so the row keeps its non-default look.
                                        hud.dismiss();
                                        KLog.e(e.getMessage());
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 3964, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                                        if (patchProxyResult.isSupported) {
                                            return;
                                        }
                                        KLog.e(response);
                                        hud.dismiss();
                                        // An empty body dismisses the spinner and changes nothing
                                        // else.
                                        if (!TextUtils.isEmpty(response)) {
                                            JSONObject jsonResult = JSONParse.GetResultMap(response);
                                            boolean success = jsonResult.getBoolean("SUCCESS");
                                            // Only this row's holder is restyled here. The
                                            // previous default row keeps its selected look until
                                            // it is rebound, although selectIndex moves at once.
                                            if (success) {
                                                villageHolder.setDefault.setText("默认");
                                                villageHolder.line_top.setVisibility(View.VISIBLE);
                                                villageHolder.line_bottom.setVisibility(View.VISIBLE);
                                                villageHolder.selectImg.setImageResource(R.mipmap.select_yes);
                                                selectIndex = position;
                                                // The chosen house name is saved as propertyName so
                                                // other screens can read it without this list.
                                                SPUtils.put(context,"propertyName",nameStr);
                                                // Two events go out on the default EventBus: one
                                                // carrying true, and one carrying the refresh flag
                                                // with the new default name. Subscribers elsewhere
                                                // react to the change.
                                                EventBus.getDefault().post(new Village2YiLifeEvent(true));

                                                FlashMyVillageEvent event = new FlashMyVillageEvent();
                                                event.setFlashVillage(true);
                                                event.setDefauleName(nameStr);
                                                EventBus.getDefault().post(event);
                                            } else {
                                                // The server's ERROR text is shown as-is in a short
                                                // Toast.
                                                villageHolder.setDefault.setText("设为默认");
                                                String error = jsonResult.getString("ERROR");
                                                Toast.makeText(MyVillageListAdapter.this.context, error, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });

                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        villageHolder.delete.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                // Every return path below must reach onClickEventExit so the instrumentation's
                // enter and exit calls stay paired.
                NBSActionInstrumentation.onClickEventEnter(view, this);
                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 3965, new Class[]{View.class}, Void.TYPE);
                if (patchProxyResult.isSupported) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The builder and its "否" button are set up before the checks. Only the branch
                // that adds "是" ever shows the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(false).setTitle("提示：").setMessage("确定删除此条记录？");
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{dialog, Integer.valueOf(which)}, this, changeQuickRedirect, false, 3966, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                        if (patchProxyResult.isSupported) {
                            return;
                        }
                        dialog.dismiss();
                    }
                });
                // The default row cannot be deleted. The user gets a toast and the dialog is never
                // shown.
                if (position == selectIndex) {
                    MyToastUtil.showCToast(context, "默认小区不可以删除");
                } else {
                    // With no network, tapping delete shows neither the dialog nor a message.
                    if (NetworkUtils.isAvailable(context)) {
                        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{dialog, Integer.valueOf(i)}, this, changeQuickRedirect, false, 3967, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                if (patchProxyResult.isSupported) {
                                    return;
                                }
                                // The id is read when the user confirms, using the position
                                // captured at bind time. This depends on the list not having
                                // shifted since that bind.
                                String houseId = data.get(position).getString("id");
                                String param = JSON.toJSONString(new DeleteDelAddress("OP_REQ_USER_HOUSE_DEL", houseId));
                                final KProgressHUD hud = KProgressHUD.create(MyVillageListAdapter.this.context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                                hud.show();
                                // Deletion is sent as a POST, while set-default above uses GET.
                                // Both send the same param and token fields.
                                OkHttpUtils
                                        .post()
                                        .url(URL_VILLAGE_DELETE)
                                        .addParams("param", param)
                                        .addParams("token", token)
                                        .build()
                                        .execute(new StringCallback() {
                                            public static ChangeQuickRedirect changeQuickRedirect;

                                            @Override
                                            public void onError(Call call, Exception e, int i) {
                                                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(i)}, this, changeQuickRedirect, false, 3968, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                                                if (patchProxyResult.isSupported) {
                                                    return;
                                                }
                                                // On a transport error the row stays and the
                                                // exception message is shown to the user as well as
                                                // logged.
                                                hud.dismiss();
                                                MyToastUtil.showCToast(context, e.getMessage());
                                                KLog.e(e.getMessage());
                                            }

                                            @Override
                                            public void onResponse(String response, int i) {
                                                PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{response, Integer.valueOf(i)}, this, changeQuickRedirect, false, 3969, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                                                if (patchProxyResult.isSupported) {
                                                    return;
                                                }
                                                KLog.e(response);
                                                hud.dismiss();
                                                // The body goes to JSONParse.GetResultMap without
                                                // the empty check the set-default callback makes.
                                                JSONObject jsonResult = JSONParse.GetResultMap(response);
                                                boolean success = jsonResult.getBoolean("SUCCESS");
                                                if (success) {
                                                    // The row is removed locally only after the server
                                                    // reports SUCCESS, so the list and the server stay
                                                    // in step.
                                                    data.remove(position);
                                                    // selectIndex must follow the default row as later
                                                    // rows move up. Example: the default is at 3 and row
                                                    // 1 is deleted, so the default now sits at 2 and
                                                    // selectIndex drops from 3 to 2. Deleting row 5
                                                    // leaves it at 3.
                                                    if (position < selectIndex) {
                                                        selectIndex--;
                                                    }
                                                    MyToastUtil.showCToast(context, "删除成功！");
                                                    // Notifying rebinds every visible row, so each
                                                    // listener captures its new position after the
                                                    // removal.
                                                    notifyDataSetChanged();
                                                } else {
                                                    String error = jsonResult.getString("ERROR");
                                                    MyToastUtil.showCToast(context, error);
                                                }
                                            }
                                        });
                            }
                        });
                        builder.show();
                    }
                }
                // Pairs with onClickEventEnter for every path that does not return early.
                NBSActionInstrumentation.onClickEventExit();
            }
        });


        return convertView;
    }

    /**
     * Holds the row's child views so a recycled row is rebound without repeating findViewById. It
     * is stored in the row's tag.
     */
    static class ViewHolder {
        TextView name;
        TextView address;
        TextView city;
        ImageView selectImg;
        TextView delete;
        ImageView line_top;
        ImageView line_bottom;
        TextView setDefault;
    }
}
