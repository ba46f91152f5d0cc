/*
 * Lists payment records, held as JSON objects, in a ListView and lets the user delete one. getView
 * binds each record's fields into a recycled row, colours the status by its first character, and
 * wires the delete icon to a confirmation dialog. A confirmed delete posts the record's
 * applicationId to the server. On a success flag the same record object is removed from the list
 * and the view is refreshed. The list is the caller's own instance, so the caller sees the shorter
 * list too.
 */
package info.jalnoria.aries.adapter.other_payment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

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
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.Tutils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;
import info.jalnoria.aries.widget.view.mydialog.MyDialog;

import java.util.List;

import okhttp3.Call;

public class OtherPaymentAdapter extends BaseAdapter implements IConstants {
    /**
     * Robust redirect slot; while it is null every method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * getCount treats a null list as zero rows, so getView and the delete callback only run once a
     * list is set.
     */
    private List<JSONObject> mData;
    private LayoutInflater mInflater;

    /**
     * Caches a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    static class MyViewHolder {

        TextView tNo, tCategory, tPay, tStatus;
        ImageView iDelete;

    }

    public OtherPaymentAdapter(List<JSONObject> data, Context c) {
        mData = data;
        context = c;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Forwarded to a Robust redirect when one is installed for id 4011; otherwise a null list
        // counts as zero rows.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4011, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4011, new Class[0], Integer.TYPE)).intValue();
        } else if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4012, new Class[]{Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 4012, new Class[]{Integer.TYPE}, Object.class);
        } else if (mData == null) {
            return null;
        } else {
            return mData.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id moves to another record after a deletion.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 4013, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 4013, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        MyViewHolder myViewHolder;
        View finalConvertView;
        // A null convertView means a fresh row to inflate and tag with its holder. Otherwise the
        // holder is read back from the recycled row's tag, which works because every row here is
        // built with one.
        if (convertView == null) {
            myViewHolder = new MyViewHolder();
            finalConvertView = mInflater.inflate(R.layout.item_otherpayment_records, parent, false);
            myViewHolder.tNo = (TextView) finalConvertView.findViewById(R.id.item_payment_num);
            myViewHolder.tCategory = (TextView) finalConvertView.findViewById(R.id.item_payment_category);
            myViewHolder.tPay = (TextView) finalConvertView.findViewById(R.id.item_payment_money);
            myViewHolder.tStatus = (TextView) finalConvertView.findViewById(R.id.item_payment_status);
            myViewHolder.iDelete = (ImageView) finalConvertView.findViewById(R.id.item_payment_delete);
            finalConvertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
            finalConvertView = convertView;
        }
        // Each record needs a decorationStatus, since startsWith is called on it below.
        JSONObject receipt = mData.get(position);
        final String sn = receipt.getString("sn");
        String category = receipt.getString("decorationFeeType");
        String date = receipt.getString("decorationPayTime");
        String status = receipt.getString("decorationStatus");
        // applicationId is the value sent as the id parameter when this row is deleted; the click
        // listener below captures it.
        final String id = receipt.getString("applicationId");
        String payMoney = receipt.getString("payAmount");
        myViewHolder.tPay.setText("￥" + Tutils.fenToYuan(payMoney));
        myViewHolder.tStatus.setText(status);
        myViewHolder.tNo.setText(sn);
        myViewHolder.tCategory.setText(category + " " + date);
        // Colours are looked up on every bind. A status starting with 已 is shown grey, and any
        // other status uses the theme colour.
        int colorGrey = context.getResources().getColor(R.color.text_color_grey);
        int colorOrange = context.getResources().getColor(R.color.theme_color);
        if (status.startsWith("已")) {
            myViewHolder.tStatus.setTextColor(colorGrey);
        } else {
            myViewHolder.tStatus.setTextColor(colorOrange);
        }

        // A new listener is set on each bind, replacing the one left by the row's previous record,
        // so a recycled row always deletes the record it currently shows.
        myViewHolder.iDelete.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                // The enter call is paired with onClickEventExit on both ways out of onClick, the
                // redirect return and the normal end, so every click event is closed.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4014, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4014, new Class[]{View.class}, Void.TYPE);
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Nothing is sent until the user confirms; a negative button press passes through
                // doWork with no request.
                MyDialog.getMyDialog(context, "提示：", "确认删除吗？", "取消", "确定", new MyDialog.ClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void doWork(boolean isPositiveBtnClicked) {
                        if (PatchProxy.isSupport(new Object[]{new Byte(isPositiveBtnClicked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4015, new Class[]{Boolean.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{new Byte(isPositiveBtnClicked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4015, new Class[]{Boolean.TYPE}, Void.TYPE);
                        } else if (isPositiveBtnClicked) {
                            // The spinner is dismissed in both onError and onResponse, so it stays
                            // up for the whole request.
                            final KProgressHUD hud1 = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                            hud1.show();
                            // The id goes out as a POST form parameter, and the result arrives
                            // through the StringCallback.
                            OkHttpUtils.post().url("https://pay.service.example:8088/access/api/deleteDecorationById").addParams("id", id).build().execute(new StringCallback() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                public void onError(Call arg0, Exception arg1, int arg2) {
                                    if (PatchProxy.isSupport(new Object[]{arg0, arg1, new Integer(arg2)}, this, changeQuickRedirect, false, 4016, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{arg0, arg1, new Integer(arg2)}, this, changeQuickRedirect, false, 4016, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE);
                                        return;
                                    }
                                    KLog.e(arg1.getMessage());
                                    hud1.dismiss();
                                    // The exception's message is shown to the user as is.
                                    MyToastUtil.showCToast(context, arg1.getMessage());
                                }

                                public void onResponse(String response, int arg1) {
                                    if (PatchProxy.isSupport(new Object[]{response, new Integer(arg1)}, this, changeQuickRedirect, false, 4017, new Class[]{String.class, Integer.TYPE}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{response, new Integer(arg1)}, this, changeQuickRedirect, false, 4017, new Class[]{String.class, Integer.TYPE}, Void.TYPE);
                                        return;
                                    }
                                    KLog.e(response);
                                    hud1.dismiss();
                                    // An empty response only closes the spinner, with no toast.
                                    if (!TextUtils.isEmpty(response)) {
                                        JSONObject jsonObject = JSON.parseObject(response);
                                        // Only a flg of "0" (case-insensitive) counts as success.
                                        // Any other value, including a missing flg, shows the
                                        // failure toast.
                                        if ("0".equalsIgnoreCase(jsonObject.getString("flg"))) {
                                            MyToastUtil.showCToast(context, "删除成功！");
                                            // Removal is by element, not by position, so it still
                                            // targets this record if rows shifted while the
                                            // request ran; notifyDataSetChanged then rebinds the
                                            // list.
                                            mData.remove(receipt);
                                            notifyDataSetChanged();
                                            return;
                                        }
                                        MyToastUtil.showCToast(context, "删除失败！");
                                    }
                                }
                            });
                        }
                    }
                });
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return finalConvertView;
    }
}
