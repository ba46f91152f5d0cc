/*
 * Shows a list of invoice title entries (name, phone, email) and lets the user delete one. getView
 * binds each PropertyInvoiceBean to a recycled row through MyViewHolder and sets a click listener
 * on the row's delete area. A confirmed dialog leads to deleteTargetInvoice, which posts the
 * entry's id to the server. On a success reply the entry is removed from dataList and
 * notifyDataSetChanged redraws the rows, so the caller's list is changed in place. Each guarded
 * method first lets a registered hot patch take the call.
 */
package info.jalnoria.aries.adapter.propertypay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.propertyPay.PropertyInvoiceBean;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.PerfectClickListener;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;
import info.jalnoria.aries.widget.view.mydialog.MyDialog;

import java.util.List;

import okhttp3.Call;

/**
 * 开票抬头信息列表
 */
public class PropertyInvoiceListAdapter extends BaseAdapter implements IConstants {
    /**
     * Hot-patch hook read by PatchProxy in the guarded methods; while it holds no patch for a
     * method, isSupport is false and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private LayoutInflater mInflater;
    /**
     * Held by reference, so entries removed in deleteTargetInvoice also disappear from the list
     * the caller passed in.
     */
    private List<PropertyInvoiceBean> dataList;
    private Context context;

    /**
     * The inflater is taken once from the given context and reused for every new row in getView.
     */
    public PropertyInvoiceListAdapter(List<PropertyInvoiceBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        // If a hot patch is registered for this method, its result is returned and the code below
        // is skipped; the same guard opens the other guarded methods.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4022, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4022, new Class[0], Integer.TYPE)).intValue();
        }
        // A null list counts as empty, so the list shows no rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4023, new Class[]{Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4023, new Class[]{Integer.TYPE}, Object.class);
        }
        return dataList ==null ? null:dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position; a null list gives 0.
        return dataList == null ? 0 : position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i), convertView, viewGroup}, this, changeQuickRedirect, false, 4024, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(i), convertView, viewGroup}, this, changeQuickRedirect, false, 4024, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        MyViewHolder myViewHolder;
        // A new row is inflated and its four child views are looked up only once; the holder is
        // stored as the view's tag so a recycled convertView skips findViewById.
        if (convertView == null){
            myViewHolder = new MyViewHolder();
            // Passing the parent with attachToRoot false lets the row get layout params from the
            // parent without being added to it here; the ListView adds it itself.
            convertView = mInflater.inflate(R.layout.item_invoice_list,viewGroup,false);
            myViewHolder.tvPersonName = (TextView) convertView.findViewById(R.id.tv_invoice_personName);
            myViewHolder.tvPhone = (TextView) convertView.findViewById(R.id.tv_invoice_phone);
            myViewHolder.tvEmail = (TextView) convertView.findViewById(R.id.tv_invoice_email);
            myViewHolder.flDelete = (FrameLayout) convertView.findViewById(R.id.fl_delete_invoice);

            convertView.setTag(myViewHolder);
        }else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }
        // The bean is read again on every call, so a recycled row always shows the item now at
        // position i rather than the one it showed before.
        final PropertyInvoiceBean bean = dataList.get(i);

        myViewHolder.tvEmail.setText(bean.getEmail());
        myViewHolder.tvPhone.setText(bean.getMobile());
        myViewHolder.tvPersonName.setText(bean.getUserName());

        // The id and position are copied into final locals so the anonymous listeners can capture
        // them; the listener is replaced on each bind, so a recycled row deletes the entry it now
        // shows.
        final int id = bean.getId();

        final int finalI = i;
        myViewHolder.flDelete.setOnClickListener(new PerfectClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4026, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4026, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Nothing is sent until the dialog's callback runs; only a true flag from doWork
                // starts the deletion.
                MyDialog.getMyDialog(context, "提示：", "确定删除此条信息？", "取消", "确定" , new MyDialog.ClickListener() {
                    @Override
                    public void doWork(boolean flag) {
                        if (PatchProxy.isSupport(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4027, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Byte(flag ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4027, new Class[]{Boolean.TYPE}, Void.TYPE);
                            return;
                        }
                        if (flag) {
                            deleteTargetInvoice(id, finalI);
                        }
                    }
                });

            }
        });

        return convertView;
    }

    /**
     * Posts the entry id as a form parameter. The reply removes the entry by matching id rather
     * than by position, so if the list shifted while the request was pending, the entry with this
     * id is still the one removed.
     */
    private void deleteTargetInvoice(final int id, final int finalI) {
        if (PatchProxy.isSupport(new Object[]{new Integer(id), new Integer(finalI)}, this, changeQuickRedirect, false, 4025, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(id), new Integer(finalI)}, this, changeQuickRedirect, false, 4025, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        OkHttpUtils.post().url("http://pay.example:8088/invoiceTitle/deleteInvoiceTitle").addParams("id", String.valueOf(id)).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int i) {
                if (PatchProxy.isSupport(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 4028, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 4028, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // Network failures are only logged; the list stays unchanged and the user sees no
                // message.
                KLog.e(e.getMessage());
            }

            @Override
            public void onResponse(String s, int i) {
                if (PatchProxy.isSupport(new Object[]{s, new Integer(i)}, this, changeQuickRedirect, false, 4029, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{s, new Integer(i)}, this, changeQuickRedirect, false, 4029, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                KLog.e(s);
                // An empty body does nothing, with no toast and no change; otherwise the body is
                // parsed as JSON and a "flg" value equal to the string "1" counts as success.
                if (!TextUtils.isEmpty(s)) {
                    JSONObject object = JSON.parseObject(s);
                    if (TextUtils.equals("1",object.getString("flg"))) {
                        MyToastUtil.showNToast(context,"删除成功！");
                        // Stops at the first entry with the deleted id, so with duplicate ids only
                        // one is removed; if none matches, the list is left as it was but is still
                        // redrawn.
                        for (int k = 0; k < dataList.size(); k++) {
                            if (dataList.get(k).getId() == id) {
                                dataList.remove(k);
                                break;
                            }
                        }
                        notifyDataSetChanged();
                    }else {
                        MyToastUtil.showNToast(context,"删除失败！");
                    }
                }
            }
        });
    }

    /**
     * Caches the row's child views so rebinding a recycled row does not search the view tree
     * again.
     */
    private static class MyViewHolder {
        public TextView tvPersonName;
        public TextView tvPhone;
        public TextView tvEmail;
        public FrameLayout flDelete;
    }
}
