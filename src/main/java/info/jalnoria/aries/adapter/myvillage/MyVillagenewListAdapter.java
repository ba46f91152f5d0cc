/*
 * Shows the user's communities as list rows, with one row marked as the default, and lets the user
 * change the default or delete a row through server calls. getView binds each row from the shared
 * data list and reads and writes the field selectIndex. The click handlers that getView attaches
 * also use selectIndex to choose their behaviour. selectIndex starts at -1, meaning no default is
 * known yet; the first row rendered with status "1" claims it. A successful set-default request
 * moves selectIndex to the tapped row. A successful delete removes the item from the same list and
 * rebinds the rows.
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
import info.jalnoria.aries.bean.village.ProjectBean;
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
 * Implementing IConstants is what puts the bare endpoint names setDefaultProject and
 * URL_VILLAGE_DELETE in scope for the POST requests below.
 */
public class MyVillagenewListAdapter extends BaseAdapter implements IConstants {
    /**
     * Handed to every PatchProxy.proxy call in this class; each such call passes it along with its
     * own number and argument types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The same list instance the caller passes in, not a copy, so the data.remove in the delete
     * callback also changes the caller's list.
     */
    private List<ProjectBean.ObjectBean> data;
    private ListView lv;
    private String mCommunity;
    /**
     * Index of the default row in data, or -1 when none is known. getView sets it and compares
     * rows against it, the set-default callback moves it, and the delete callback shifts it.
     */
    private int selectIndex = -1;

    static class ViewHolder {
        TextView city;
        TextView name;
        TextView address;
        ImageView selectImg;
        TextView delete;
        ImageView line_top;
        ImageView line_bottom;
        TextView setDefault;
    }

    /**
     * Exposes the adapter's current view of which row is the default, including the value getView
     * may have set while rendering.
     */
    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Only stores the index; the rows keep their current look until the list is rebound, for
     * example with notifyDataSetChanged.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setCommunity(String community) {
        this.mCommunity = community;
    }

    /**
     * Keeps the context because the inflater, SPUtils reads, progress HUDs, dialogs and toasts all
     * need it.
     */
    public MyVillagenewListAdapter(Context context, ListView lv, List<ProjectBean.ObjectBean> data) {
        this.context = context;
        this.lv = lv;
        this.data = data;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // When PatchProxy reports isSupported, its result replaces this method's own and the body
        // below is skipped; the same guard opens each method that follows it.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3970, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // A null list is treated as empty, so the ListView shows no rows instead of failing.
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3971, new Class[]{Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // Mirrors getCount: with no list there is no item. Otherwise data.get can still throw for
        // a position past the end.
        if (data == null) {
            return null;
        } else {
            return data.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Row ids are simply positions, so they change when a row above is deleted.
        if (data == null) {
            return 0;
        } else {
            return position;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Any patched getView must return a complete row, because the binding below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3972, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        final ViewHolder vh;
        // Builds the row once and caches its child views in a ViewHolder tag, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_myvillagelist, parent, false);
            vh.city = ((TextView) convertView.findViewById(R.id.village_city));
            vh.name = ((TextView) convertView.findViewById(R.id.village_name));
            vh.address = ((TextView) convertView.findViewById(R.id.village_address));
            vh.selectImg = ((ImageView) convertView.findViewById(R.id.village_select_img));
            vh.delete = ((TextView) convertView.findViewById(R.id.village_delete));
            vh.line_top = ((ImageView) convertView.findViewById(R.id.deliveryAddress_item_line_top));
            vh.line_bottom = ((ImageView) convertView.findViewById(R.id.deliveryAddress_item_line_bottom));
            vh.setDefault = ((TextView) convertView.findViewById(R.id.myvillage_default_tv));
            // The tag is how the recycled branch below gets the holder back; a row without it
            // would fail the cast.
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Reads data directly with no null check, so getCount must have returned more than
        // position for this to be reached.
        ProjectBean.ObjectBean objectBean = this.data.get(position);
        final String communityName = objectBean.getProject().getName();
        final String address = objectBean.getProject().getAddress();
        String status = objectBean.getStatus();
        // Once a default is known, each row only compares its position to it and ignores its own
        // status.
        if (this.selectIndex != -1) {
            if (this.selectIndex == position) {
                vh.setDefault.setText("默认");
                vh.line_top.setVisibility(View.VISIBLE);
                vh.line_bottom.setVisibility(View.VISIBLE);
                vh.selectImg.setImageResource(R.mipmap.select_yes);
            } else {
                vh.setDefault.setText("设为默认");
                vh.line_top.setVisibility(View.INVISIBLE);
                vh.line_bottom.setVisibility(View.INVISIBLE);
                vh.selectImg.setImageResource(R.mipmap.select_no);
            }
        } else {
            // Rendering has a side effect here: with selectIndex at -1 and statuses "0", "1", "0",
            // binding row 1 sets selectIndex to 1, and rows bound after that follow the branch
            // above. status must not be null, because equals is called on it.
            if (status.equals("1")) {
                this.selectIndex = position;
                vh.setDefault.setText("默认");
                vh.line_top.setVisibility(View.VISIBLE);
                vh.line_bottom.setVisibility(View.VISIBLE);
                vh.selectImg.setImageResource(R.mipmap.select_yes);
            } else {
                vh.setDefault.setText("设为默认");
                vh.line_top.setVisibility(View.INVISIBLE);
                vh.line_bottom.setVisibility(View.INVISIBLE);
                vh.selectImg.setImageResource(R.mipmap.select_no);
            }
        }
        vh.name.setText(communityName);
        vh.address.setText(address);
        // Read once per bind and captured by the delete handler, so a token saved after binding is
        // not used until the row is rebound.
        final String token = (String) SPUtils.get(context, "token", "");

        vh.selectImg.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(final View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Every early return calls onClickEventExit first, so each onClickEventEnter call
                // is matched by an exit call.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3973, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Tapping a row that is not the default asks the server to make it the default.
                // Tapping the current default only redraws the row as unselected and leaves
                // selectIndex unchanged.
                if(position != selectIndex){

                    KLog.e(data.get(position).getProject().getId() + "");

                    // The HUD is created on every tap but shown only when the network is
                    // available; otherwise the tap does nothing and shows no message.
                    final KProgressHUD hud = KProgressHUD.create(context)
                            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

                    if (NetworkUtils.isAvailable(context)) {
                        hud.show();
                        // Falls back to 0 when no userId is stored, and that 0 is still sent as
                        // the user id.
                        int userId = (Integer) SPUtils.get(context, "userId", 0);
                        OkHttpUtils.post()
                                .url(setDefaultProject)
                                .addParams("userId",String.valueOf(userId))
                                .addParams("projectId",data.get(position).getProject().getId())
                                .build()
                                .execute(new StringCallback() {
                                    public static ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // A patched error handler that reports isSupported
                                        // replaces the dismissal below as well.
                                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 3974, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        // Dismissing on error matters because the HUD was shown
                                        // before the request, and otherwise it would stay on
                                        // screen.
                                        hud.dismiss();
                                        KLog.e(e.getMessage());
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 3975, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        KLog.e(response);
                                        hud.dismiss();
                                        // An empty body only closes the HUD; the row and
                                        // selectIndex stay as they were.
                                        if (!TextUtils.isEmpty(response)){
                                            JSONObject jsonObject = JSON.parseObject(response);
                                            // Success is detected only by matching the exact msg
                                            // text, so any other wording from the server takes the
                                            // failure branch.
                                            if ("设置成功".equals(jsonObject.getString("msg"))){

                                                vh.setDefault.setText("默认");
                                                vh.line_top.setVisibility(View.VISIBLE);
                                                vh.line_bottom.setVisibility(View.VISIBLE);
                                                vh.selectImg.setImageResource(R.mipmap.select_yes);
                                                // Only this row is redrawn as selected here. The row
                                                // that was the default keeps its selected look until
                                                // the list is rebound.
                                                selectIndex = position;
                                                //将communityName存储到SP中
                                                SPUtils.put(context,"propertyName",communityName);
                                                //发送event, 通知刷新默认小区
                                                EventBus.getDefault().post(new Village2YiLifeEvent(true));
                                                // A second event carries the new default's name, so
                                                // listeners can refresh without reading the saved
                                                // preference.
                                                FlashMyVillageEvent flashMyVillageEvent = new FlashMyVillageEvent();
                                                flashMyVillageEvent.setFlashVillage(true);
                                                flashMyVillageEvent.setDefauleName(communityName);
                                                EventBus.getDefault().post(flashMyVillageEvent);
                                            }else {
                                                // On failure the label reverts, and the ERROR field
                                                // from the JSON reply is shown as a toast.
                                                vh.setDefault.setText("设为默认");
                                                String error = jsonObject.getString("ERROR");
                                                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
                                            }
                                        }

                                    }
                                });
                    }
                }else {
                    // Redraws only this row's views. The next rebind shows it as the default
                    // again, because selectIndex still equals position.
                    vh.setDefault.setText("设为默认");
                    vh.line_top.setVisibility(View.INVISIBLE);
                    vh.line_bottom.setVisibility(View.INVISIBLE);
                    vh.selectImg.setImageResource(R.mipmap.select_no);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        vh.delete.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3976, new Class[]{View.class}, Void.TYPE).isSupported) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The builder is created on every tap, but it is shown only further down on the
                // online, non-default path.
                AlertDialog.Builder alerBuilder = new AlertDialog.Builder(context);
                alerBuilder.setCancelable(false)
                        .setTitle("提示：")
                        .setMessage("确定删除此条记录？");
                // The negative button just closes the dialog and sends no request.
                alerBuilder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void onClick(DialogInterface dialog, int which) {
                        if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 3977, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        dialog.dismiss();
                    }
                });
                // The default row cannot be deleted: a toast explains this and no dialog appears.
                if (position == selectIndex) {
                    MyToastUtil.showCToast(context, "默认小区不可以删除");
                } else {
                    // When offline, the positive button is never added and show is never called,
                    // so the tap has no visible effect.
                    if (NetworkUtils.isAvailable(context)) {
                        alerBuilder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            public void onClick(DialogInterface dialog, int which) {
                                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 3978, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Re-reads data at dialog-confirm time using the captured
                                // position, which assumes the list has not changed since the row
                                // was bound.
                                String projectAddId = data.get(position).getProject().getId();
                                // The request wraps the operation name and the project id in a
                                // JSON string sent as a single form field, together with the token
                                // captured at bind time.
                                String param = JSON.toJSONString(new DeleteDelAddress("OP_REQ_USER_HOUSE_DEL", projectAddId));
                                final KProgressHUD hud = KProgressHUD.create(context)
                                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                                hud.show();
                                OkHttpUtils.post()
                                        .url(URL_VILLAGE_DELETE)
                                        .addParams("param", param)
                                        .addParams("token", token)
                                        .build()
                                        .execute(new StringCallback() {
                                            public static ChangeQuickRedirect changeQuickRedirect;

                                            // Both the HUD and a toast with the exception message
                                            // are used, so the user sees the failure as well as
                                            // the log.
                                            public void onError(Call call, Exception e, int id) {
                                                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 3979, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                                    return;
                                                }
                                                hud.dismiss();
                                                MyToastUtil.showCToast(context, e.getMessage());
                                                KLog.e(e.getMessage());
                                            }

                                            public void onResponse(String response, int id) {
                                                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 3980, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                                                    return;
                                                }
                                                KLog.e(response);
                                                hud.dismiss();
                                                // Reads the SUCCESS flag from the structure that
                                                // JSONParse.GetResultMap returns; on false, its
                                                // ERROR text is shown instead.
                                                JSONObject GetResultMap = JSONParse.GetResultMap(response);
                                                boolean result = GetResultMap.getBoolean("SUCCESS");
                                                if (result) {
                                                    // Example: with four rows and the default at index
                                                    // 3, deleting index 1 leaves the default item at
                                                    // index 2, so selectIndex goes from 3 to 2. A
                                                    // deleted row after the default needs no shift.
                                                    data.remove(position);
                                                    // keep the default item's index in step with the shifted list
                                                    if (position < selectIndex) {
                                                        selectIndex--;
                                                    }
                                                    MyToastUtil.showCToast(context, "删除成功！");
                                                    // Rebinding every row re-runs getView, which
                                                    // attaches new listeners with the updated positions
                                                    // and redraws the selection.
                                                    notifyDataSetChanged();
                                                } else {
                                                    String res = GetResultMap.getString("ERROR");
                                                    MyToastUtil.showCToast(context, res);
                                                }
                                            }
                                        });
                            }
                        });
                        // Shown only once the positive button has been attached, so the dialog
                        // always offers both choices.
                        alerBuilder.show();
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Returns either the newly inflated row or the recycled one, bound to this position.
        return convertView;
    }
}
