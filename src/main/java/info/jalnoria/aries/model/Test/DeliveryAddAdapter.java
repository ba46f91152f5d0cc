/*
 * Binds a list of address JSON objects into rows of a ListView and tracks which row is the default
 * through selectIndex. The constructor picks the default row from each object's bIsDefault field.
 * getView then fills every row and, for the default row, sends a set-default request whose
 * response restyles that row. Delete asks for confirmation, posts a delete request, and on success
 * removes the entry from the shared list, moves selectIndex and refreshes. The list passed in is
 * kept by reference, so deletions also change the caller's list.
 */
package info.jalnoria.aries.model.Test;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import info.jalnoria.aries.activity.deliveryAddress.AddAddressActivity;
import info.jalnoria.aries.model.deliveryAddress.DeleteDelAddress;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.util.List;

import okhttp3.Call;

public class DeliveryAddAdapter extends BaseAdapter implements IConstants {

    Context context;
    private List<JSONObject> data;
    private LayoutInflater inflater;

    /**
     * This only changes the stored index, and the rows show the new default only after the list is
     * redrawn, for example through notifyDataSetChanged.
     */
    public void setSelectIndex(int i) {
        this.selectIndex = i;
    }

    /**
     * 标记当前选中的Item
     */
    private int selectIndex = -1;
    private ListView lv;

    public DeliveryAddAdapter(Context context, ListView lv, List<JSONObject> ls) {
        this.context = context;
        this.lv = lv;
        this.data = ls ;
        // The scan keeps the last entry whose bIsDefault is "0"; for flags "1","0","1","0"
        // selectIndex ends at 3, and with no match it stays -1.
        inflater = LayoutInflater.from(context);

        // 默认地址的 bIsDefault 为 "0"
        for (int i = 0; i < data.size(); i++) {
            String key="bIsDefault";

            // The cast requires bIsDefault to be a String or absent; a value of another JSON type,
            // such as a number, throws ClassCastException here.
            String bIsDefaultStr = (String) data.get(i).get(key);
            Log.d("tag1", "IsDefault:"+bIsDefaultStr);
            if ("0".equals(bIsDefaultStr)) {
                selectIndex = i;
            }
        }

    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id changes when an earlier row is deleted.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        final ViewHolder holder;
        // The views are inflated and looked up once per recycled row view and cached in a
        // ViewHolder stored as the view's tag; later binds reuse that holder.
        if (view == null) {
            view = inflater.inflate(R.layout.deliveryaddress_lv_item, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.deliveryAddress_item_name);
            holder.phone = (TextView) view.findViewById(R.id.deliveryAddress_item_phone);
            holder.address = (TextView) view.findViewById(R.id.deliveryAddress_item_address);
            holder.edit = (ImageView) view.findViewById(R.id.deliveryAddress_item_edit);
            holder.delete = (ImageView) view.findViewById(R.id.deliveryAddress_item_delete);
            holder.line_top = (ImageView) view.findViewById(R.id.deliveryAddress_item_line_top);
            holder.line_bottom = (ImageView) view.findViewById(R.id.deliveryAddress_item_line_bottom);
            holder.select_img = (ImageView) view.findViewById(R.id.deliveryAddress_item_select_img);
            holder.item_select_yes = (TextView) view.findViewById(R.id.deliveryAddress_item_select_tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The position is recorded on the holder so async callbacks can tell whether this recycled
        // view still shows the same row before they touch it.
        holder.boundPosition = position;
        JSONObject jsonObject = data.get(position);
        String provinceName =jsonObject.getString("provinceName");
        String cityName = jsonObject.getString("cityName");
        String countyName = jsonObject.getString("countyName");
        String detailAddress = jsonObject.getString("detailAddress");
        String strDoorPlate = jsonObject.getString("strDoorPlate");

        holder.name.setText(jsonObject.getString("name"));
        holder.phone.setText(jsonObject.getString("mobile"));
        // The address parts are joined with no separator, and a missing part shows as the text
        // "null", because string concatenation turns a null reference into that word.
        holder.address.setText(provinceName+cityName+countyName+detailAddress);
        // The token defaults to an empty string when none is saved and is sent with both the
        // set-default and delete requests.
        String tokenNew = (String) SPUtils.get(context, "tokenNew", "");

        Log.d("tag1","i:"+position+",selectIndex:"+selectIndex);

        /**
         * 改变选项时,UI处理
         */
        if (position == selectIndex) {

            String id = data.get(position).getString("id");
            // The cast assumes userId was saved as an Integer; if nothing was saved, the default 0
            // is sent.
            int userId = (Integer) SPUtils.get(context, "userId", 0);
            KLog.e(""+id);
            DeleteDelAddress deleteDelAddress = new DeleteDelAddress("OP_REQ_USER_ADDR_SETDEFAULT", id);
            String deleteDelAddressToJSONString = JSON.toJSONString(deleteDelAddress);

            KProgressHUD hud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            hud.show();


            OkHttpUtils
                    .get()
                    .url(URL_DEFAULT_DELAddress)
                    .addParams("id", String.valueOf(id))
                    .addParams("userId", String.valueOf(userId))
                    .addParams("token", tokenNew)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            hud.dismiss();
                            KLog.e(e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            KLog.e(response);
                            hud.dismiss();
                            // An empty response ends here with the spinner dismissed and the row
                            // left unchanged.
                            if (!TextUtils.isEmpty(response)) {
                                JSONObject jsonObject = JSON.parseObject(response);
                                String msg = jsonObject.getString("msg");
                                // Code "0" means success. The view is restyled only if the holder
                                // still belongs to this position, because a recycled view may by
                                // now show another row.
                                if ("0".equals(jsonObject.getString("code"))) {
                                    if (holder.boundPosition == position) {
                                        holder.item_select_yes.setText("默认");
                                        holder.line_top.setVisibility(View.VISIBLE);
                                        holder.line_bottom.setVisibility(View.VISIBLE);
                                        holder.select_img.setImageResource(R.mipmap.select_yes);
                                    }
                                } else {
                                    // On failure the label goes back to the non-default text and
                                    // the server's msg is shown as a toast.
                                    if (holder.boundPosition == position) {
                                        holder.item_select_yes.setText("设为默认");
                                    }
                                    MyToastUtil.showCToast(context, msg);
                                }
                            }
                        }



                    });
        } else {
            // Non-default rows are reset in full, with label, lines and icon, so a recycled view
            // never keeps the default styling.
            holder.item_select_yes.setText("设为默认");
            holder.line_top.setVisibility(View.INVISIBLE);
            holder.line_bottom.setVisibility(View.INVISIBLE);
            holder.select_img.setImageResource(R.mipmap.select_no);
        }

        /**
         * 编辑点击事件
         */
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View view) {
                // The edit screen gets the row as a JSON string in the extra "toJSONString", read
                // from data at click time with the position captured when the row was bound.
                String jo = JSON.toJSONString(data.get(position));
                Intent intent = new Intent(context, AddAddressActivity.class);

                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("toJSONString", jo);
                context.startActivity(intent);
            }
        });

        /**
         * 删除点击事件
         */
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(false)
                        .setTitle("提示：")
                        .setMessage("确定删除此条记录？");
                //取消按钮
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                });
                /**
                 * 默认地址不可删除
                 */
                if (selectIndex == position) {
                    MyToastUtil.showCToast(context, "默认地址不可删除！");
                } else {
                    /**
                     * 检查网络
                     */
                    if (NetworkUtils.isAvailable(context)) {
                        /**
                         * 确定按钮
                         */
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                String id = data.get(position).getString("id");
                                int userId = (Integer) SPUtils.get(context, "userId", 0);

                                DeleteDelAddress deleteDelAddress = new DeleteDelAddress("OP_REQ_USER_ADDRESSDEL", id);
                                String deleteDelAddressToJSONString = JSON.toJSONString(deleteDelAddress);

                                // The dialog is dismissed before the request is sent, so a second
                                // tap cannot start a second delete.
                                dialogInterface.dismiss();

                                KProgressHUD hud = KProgressHUD.create(context)
                                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                                hud.show();
                                OkHttpUtils
                                        .post()
                                        .url(URL_DELETE_DELIVERYAddress)
                                        .addParams("id", String.valueOf(id))
                                        .addParams("token", tokenNew)
                                        .addParams("userId", String.valueOf(userId))
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                hud.dismiss();
                                                KLog.e(e.getMessage());
                                                MyToastUtil.showCToast(context, e.getMessage());
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                KLog.e(response);
                                                hud.dismiss();
                                                if (!TextUtils.isEmpty(response)) {
                                                    JSONObject jsonObject = JSON.parseObject(response);
                                                    String msg = jsonObject.getString("msg");
                                                    if ("0".equals(jsonObject.getString("code"))) {
                                                        MyToastUtil.showCToast(context, "删除成功！");
                                                        // The entry is removed from the list passed to the
                                                        // constructor, so the caller's list shrinks too.
                                                        data.remove(position);
                                                        // 删除默认地址之前的项时，默认地址的下标随之前移
                                                        if (position < selectIndex) {
                                                            selectIndex--;
                                                        }
                                                        // The redraw rebinds every row, so the listeners get
                                                        // the new positions; without it, old click handlers
                                                        // would point at shifted entries.
                                                        notifyDataSetChanged();
                                                    } else {
                                                        MyToastUtil.showCToast(context, msg);
                                                    }

                                                }

                                            }
                                        });

                            }
                        });
                        builder.show();
                    } else {
                        MyToastUtil.showNToast(context, "网络连接错误");
                    }
                }
            }
        });
        return view;
    }

    /**
     * The holder is stored as the tag of each row view; boundPosition is rewritten on every bind
     * and is what the network callbacks compare against.
     */
    static class ViewHolder {
        TextView name;
        TextView phone;
        TextView address;
        Boolean  bIsDefault;
        int boundPosition;
        ImageView edit;
        ImageView delete;
        ImageView line_top;
        ImageView line_bottom;
        ImageView select_img;
        TextView item_select_yes;

    }
}
