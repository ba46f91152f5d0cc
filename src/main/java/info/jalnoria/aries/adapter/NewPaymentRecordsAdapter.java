/*
 * Binds a list of PayBillBean payment records to item_paymentrecords rows and lets the user delete
 * a record on the server. getView reuses rows through a ViewHolder kept as the row tag. It fills
 * in the order number, the getFiled1 category text, a yuan-prefixed amount and an invoice label,
 * then wires the delete icon. A delete runs from a confirmation AlertDialog to an OkHttpUtils POST
 * that carries a fastjson-serialized PayRecordsDeleteModel and the stored token. A SUCCESS reply
 * removes the row from the list and refreshes the adapter, and the caller sees that removal
 * because the list passed in is held by reference.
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
import info.jalnoria.aries.bean.propertyPay.PayBillBean;
import info.jalnoria.aries.model.paymentRecords.PayRecordsDeleteModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.util.List;

import okhttp3.Call;

/**
 * 物业缴费记录
 */
public class NewPaymentRecordsAdapter extends BaseAdapter implements IConstants {

    Context context;
    int clickPosition = -1;

    /**
     * Backs getCount, getItem and getView, and the delete callback removes entries from it
     * directly, so the list handed to the constructor has to support remove.
     */
    private List<PayBillBean> data;
    private LayoutInflater inflater;
    private ListView lv;

    public NewPaymentRecordsAdapter(Context context, List<PayBillBean> data, ListView lv) {
        this.context = context;
        this.data = data;
        this.lv = lv;
        // The inflater is created once from the context, so getView does not look it up again for
        // each row.
        inflater = LayoutInflater.from(context);
    }

    public void setClickPosition(int position) {
        this.clickPosition = position;
    }

    @Override
    public int getCount() {
        // Reads data without a null check, so a null list throws here even though getItemId tests
        // for null.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift after a removal, and the id is 0 only when
        // data is null.
        return data != null ? position : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewholder;
        PayBillBean item;

        // A fresh row is inflated and its five views are looked up once into a ViewHolder stored
        // as the tag; a recycled row gets the holder back through getTag.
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
        // The item is read after the branch so that new and recycled rows bind the same way.
        item = this.data.get(position);

        viewholder.item_payment_num.setText(item.getOrderNum());
        String paid = "";
        // A null or empty filed1 shows an empty category instead of passing null to setText.
        paid = TextUtils.isEmpty(item.getFiled1()) ? "" : item.getFiled1();
        viewholder.item_payment_category.setText(paid);
        // The amount is shown in its String.valueOf form after a yuan sign, with no number
        // formatting; a value whose string form is 100 shows as ￥100.
        viewholder.item_payment_money.setText("￥" + String.valueOf(item.getMoney()));

        // Only the exact string "4" gives the theme-coloured "已开票" (invoiced) label, and any other
        // value, null or empty gives the grey "未开票" label. Each path sets the colour as well as
        // the text, so a recycled row never keeps the previous row's colour.
        String invoiceStatus = item.getInvoiceStatus();
        if (!TextUtils.isEmpty(invoiceStatus)) {
            if (invoiceStatus.equals("4")) {
                viewholder.item_payment_status.setTextColor(context.getResources().getColor(R.color.theme_color));
                viewholder.item_payment_status.setText("已开票");
            } else {
                viewholder.item_payment_status.setTextColor(context.getResources().getColor(R.color.text_color_grey));
                viewholder.item_payment_status.setText("未开票");
            }
        } else {
            viewholder.item_payment_status.setTextColor(context.getResources().getColor(R.color.text_color_grey));
            viewholder.item_payment_status.setText("未开票");
        }

        // The token is read from SPUtils on every bind, with "" as the default, and held final so
        // the nested HTTP callback can use it.
        final String token = (String) SPUtils.get(context, "token", "");
        // A new listener is set on every bind, so a recycled row's icon acts on the position it is
        // showing now.
        viewholder.payment_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog cannot be cancelled by touching outside it; only its buttons close
                // it.
                AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                dialog.setCancelable(false).setTitle("提示：").setMessage("确定删除此条记录？");
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                // The positive button and dialog.show() are both inside the network check, so when
                // NetworkUtils reports no network, tapping the icon shows nothing.
                if (NetworkUtils.isAvailable(context)) {
                    dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // The record is looked up by the position captured when the row was
                            // bound, and its getId is sent as the bill number.
                            PayBillBean item = data.get(position);
                            String strBillNo = item.getId();
                            KLog.e("strBillNo", strBillNo);
                            // The model is serialized with JSON.toJSONString and posted as the
                            // "param" field, next to the "token" field.
                            PayRecordsDeleteModel deleteModel = new PayRecordsDeleteModel("OP_REQ_USER_PAYRECORDSDELETE", strBillNo);
                            String requestParam = JSON.toJSONString(deleteModel);
                            // The spinner is shown before the request and dismissed first in both
                            // onError and onResponse, so it never stays on screen after a reply.
                            final KProgressHUD hud = KProgressHUD.create(context)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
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
                                    // An empty reply only dismisses the spinner: no toast is shown
                                    // and the list is unchanged.
                                    if (!TextUtils.isEmpty(flag)) {
                                        JSONObject map = JSONParse.GetResultMap(flag);
                                        boolean isgood = map.getBoolean("SUCCESS");
                                        if (isgood) {
                                            MyToastUtil.showCToast(context, "删除成功！");
                                            // The record is removed by the position captured at
                                            // bind time, and notifyDataSetChanged redraws the
                                            // list. For example, removing position 2 of 5 rows
                                            // leaves 4 rows, with the later items moved up.
                                            data.remove(position);
                                            notifyDataSetChanged();
                                        } else {
                                            // The server's ERROR text is read, but the user sees
                                            // only the generic failure toast.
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
     * Holds one row's views so that recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView item_payment_room;
        TextView item_payment_category;
        TextView item_payment_num;
        TextView item_payment_money;
        TextView item_payment_status;
        ImageView payment_delete;
    }
}
