/*
 * Shows payment records held as fastjson JSONObjects and lets the user delete one on the server.
 * getView recycles rows through a ViewHolder tag and reads the strBillNo, strFeeCategory,
 * fTotalFee and strState fields by key, colouring the state text. The delete icon opens a
 * confirmation dialog, and its OK button posts a PayRecordsDeleteModel with the bill number and
 * the stored token. On a SUCCESS reply, the same JSONObject is removed from the list shared with
 * the caller and the adapter refreshes.
 */
package info.jalnoria.aries.adapter;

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

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.model.paymentRecords.PayRecordsDeleteModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.util.List;

import okhttp3.Call;

/**
 * 缴费记录
 */
public class PaymentRecordsAdapter extends BaseAdapter implements IConstants {

    Context context;
    int clickPosition = -1;

    /**
     * Held by reference from the constructor, and the delete callback removes entries from it
     * directly, so it must support remove.
     */
    private List<JSONObject> data;
    private LayoutInflater inflater;
    private ListView lv;

    public PaymentRecordsAdapter(Context context, List<JSONObject> data, ListView lv) {
        this.context = context;
        this.data = data;
        this.lv = lv;
        inflater = LayoutInflater.from(context);
    }

    public void setClickPosition(int position) {
        this.clickPosition = position;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, and the id is 0 only when data is null.
        return data != null ? position : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        JSONObject item;

        // A new row is inflated and its views are cached in a ViewHolder tag; recycled rows get
        // the holder back through getTag.
        if (convertView == null) {
            viewholder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_paymentrecords, parent, false);

            viewholder.item_payment_num = (TextView) convertView.findViewById(R.id.item_payment_num);
            viewholder.item_payment_category = (TextView) convertView.findViewById(R.id.item_payment_category);
            viewholder.item_payment_money = (TextView) convertView.findViewById(R.id.item_payment_money);
            viewholder.item_payment_status = (TextView) convertView.findViewById(R.id.item_payment_status);
            viewholder.payment_delete = (ImageView) convertView.findViewById(R.id.item_payment_delete);
            convertView.setTag(viewholder);

            item = this.data.get(position);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        item = this.data.get(position);

        viewholder.item_payment_num.setText(item.getString("strBillNo"));
        viewholder.item_payment_category.setText(item.getString("strFeeCategory"));
        // get returns an Object and String.valueOf turns it into text with no currency sign, so a
        // missing fTotalFee key shows the text "null".
        viewholder.item_payment_money.setText(String.valueOf(item.get("fTotalFee")));

        // The state text is shown as it is. A state containing "未" is coloured grey and any other
        // non-empty state uses the theme colour. A null or empty state clears the text but leaves
        // the colour from the previous binding.
        String strState = item.getString("strState");
        if (!TextUtils.isEmpty(strState)) {
            if (strState.contains("未")) {
                viewholder.item_payment_status.setTextColor(context.getResources().getColor(R.color.text_color_grey));
            } else {
                viewholder.item_payment_status.setTextColor(context.getResources().getColor(R.color.theme_color));
            }
            viewholder.item_payment_status.setText(strState);
        } else {
            viewholder.item_payment_status.setText("");
        }

        // The token is read from SPUtils on every bind, with "" as the default, and captured for
        // the HTTP call.
        final String token = (String) SPUtils.get(context, "token", "");
        // A new listener is set on every bind, so a recycled row acts on its current position.
        viewholder.payment_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setCancelable(false).setTitle("提示：").setMessage("确定删除此条记录？");
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // The positive button and show() are both inside this check, so with no network
                // the tap shows no dialog.
                if (NetworkUtils.isAvailable(context)) {
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // The record object itself is captured here, and the success handler
                            // removes that object rather than an index.
                            final JSONObject item = data.get(position);

                            String strBillNo = item.getString("strBillNo");
                            KLog.e("strBillNo", strBillNo);
                            // The bill number comes from the record's strBillNo key and is wrapped
                            // with the operation name before being serialized into the "param"
                            // field.
                            PayRecordsDeleteModel deleteModel = new PayRecordsDeleteModel("OP_REQ_USER_PAYRECORDSDELETE", strBillNo);
                            String requestParam = JSON.toJSONString(deleteModel);
                            final KProgressHUD hud = KProgressHUD.create(context)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                            // The spinner is shown before the POST and dismissed first in both
                            // callbacks.
                            hud.show();
                            OkHttpUtils.post().url(URL_USER_PAYDELETE).addParams("param", requestParam)
                                    .addParams("token", token).build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    hud.dismiss();
                                    MyToastUtil.showCToast(context, "删除失败！");
                                    KLog.e(e.getMessage());
                                }

                                @Override
                                public void onResponse(String flag, int id) {
                                    hud.dismiss();
                                    KLog.e(flag);
                                    // An empty reply only dismisses the spinner, with no toast and
                                    // no change to the list.
                                    if (!TextUtils.isEmpty(flag)) {
                                        JSONObject map = JSONParse.GetResultMap(flag);
                                        boolean isgood = map.getBoolean("SUCCESS");
                                        if (isgood) {
                                            MyToastUtil.showCToast(context, "删除成功！");
                                            // remove(Object) drops the first entry equal to the
                                            // captured record, so positions shifting while the
                                            // request runs do not change which record is removed.
                                            data.remove(item);
                                            notifyDataSetChanged();
                                        } else {
                                            // The server's ERROR text is read, but the toast shows
                                            // only the generic failure message.
                                            String ERROR = map.getString("ERROR");
                                            MyToastUtil.showCToast(context, "删除失败！");
                                        }
                                    }
                                }

                            });
                        }
                    });
                    dialog.show();
                }
            }
        });
        return convertView;
    }

    /**
     * Caches one row's views for reuse when the row is recycled.
     */
    class ViewHolder {
        TextView item_payment_category;
        TextView item_payment_num;
        TextView item_payment_money;
        TextView item_payment_status;
        ImageView payment_delete;
    }
}
