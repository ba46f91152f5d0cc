/*
 * Renders complaint and suggestion records as list rows and wires up each row's actions. getView
 * fills a ViewHolder-cached row from one ObjectBean. A status code picks the label text and
 * whether an action button appears, and a type code picks "complaint" or "suggestion". Click
 * listeners open the detail, check-result or evaluation activities, passing extras taken from the
 * bean. Two actions post to the server through OkHttpUtils behind a confirm dialog and a spinner:
 * confirming a handled record posts a RefreshCompalintEvent on success, and deleting a record
 * removes its row from the shared list and redraws. The list passed in is held by reference, so
 * those removals also change the caller's list.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.complain_suggest.ComplainCheckResultActivity;
import info.jalnoria.aries.activity.complain_suggest.ComplainEvaluateActivity;
import info.jalnoria.aries.activity.complain_suggest.ComplainSuggestRecordDetilActivity;
import info.jalnoria.aries.bean.complaint.comPlaintListBean;
import info.jalnoria.aries.event.RefreshCompalintEvent;
import info.jalnoria.aries.model.propertyPay.PropertyRecordsDeleteModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IConstants so that its URL constants, such as URL_COMPLAINRECORDS_DELETE, can be used
 * here unqualified.
 */
public class ComplainRecordsAdapter extends BaseAdapter implements IConstants {

    /**
     * Holds the backing rows; when it is null the count is 0, and the delete action removes
     * entries from it.
     */
    private List<comPlaintListBean.ObjectBean> dataList;

    /**
     * Created once from the constructor's context and reused to inflate each new row.
     */
    private LayoutInflater mInflater;
    /**
     * Used to start activities, build dialogs and spinners, show toasts and read SPUtils values.
     */
    Context context;


    public ComplainRecordsAdapter(Context context, List<comPlaintListBean.ObjectBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        //How many items are in the data set represented by this Adapter.
        //在此适配器中所代表的数据集中的条目数
        return (dataList != null ? dataList.size() : 0);
    }

    /**
     * A null list yields null; an index outside the list throws from List.get.
     */
    @Override
    public Object getItem(int position) {
        // Get the data item associated with the specified position in the data set.
        //获取数据集中与指定索引对应的数据项
        return (dataList == null ? null : dataList.get(position));
    }

    /**
     * The row's position doubles as its id, so the ids of later rows shift when a record is
     * deleted.
     */
    @Override
    public long getItemId(int position) {
        //Get the row id associated with the specified position in the list.
        //获取在列表中与指定索引对应的行id
        return (dataList == null ? 0 : position);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //Get a View that displays the data at the specified position in the data set.
        //获取一个在数据集中指定索引的视图来显示数据

        ViewHolder holder;


        // A row is inflated only when no recycled view is offered; its child views are looked up
        // once and cached in a ViewHolder stored as the view's tag, which the else branch reads
        // back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_complainrecords, parent, false);
            holder = new ViewHolder();
            holder.type = (TextView) convertView.findViewById(R.id.complain_record_type);
            holder.createDate = (TextView) convertView.findViewById(R.id.item_create_date);
            holder.content = (TextView) convertView.findViewById(R.id.complain_record_content);
            holder.status = (TextView) convertView.findViewById(R.id.complain_record_status);
            holder.checkResult = (TextView) convertView.findViewById(R.id.complain_record_checkResult);
            holder.deleteImg = (ImageView) convertView.findViewById(R.id.complain_record_deleteImg);
            holder.item_repair_evaluate = (TextView) convertView.findViewById(R.id.item_repair_evaluate);
            holder.godetail = (TextView) convertView.findViewById(R.id.complain_record_godetail);

            convertView.setTag(holder);
        } else {
            // Get the ViewHolder back to get fast access to the TextView
            holder = (ViewHolder) convertView.getTag();
        }
        //设置为粗体
        holder.type.getPaint().setFakeBoldText(true);
        // Everything below re-binds the recycled holder from this bean, so every visible property
        // and listener has to be set again on each call.
        final comPlaintListBean.ObjectBean jsonObject = dataList.get(position);
        final String  iId = jsonObject.getId();
        int status = jsonObject.getStatus();
        // With a String argument this resolves to String.valueOf(Object), so a null id becomes the
        // text "null" in the delete request.
        final String  uid = String.valueOf(iId);
        KLog.e(iId+"===");
        // In both branches the delete icon is INVISIBLE, still taking up its space, and the
        // check-result link is GONE; status 1 additionally attaches a listener that opens
        // ComplainCheckResultActivity with the id under "id".
        if(status == 1){
            holder.deleteImg.setVisibility(View.INVISIBLE);
            holder.checkResult.setVisibility(View.GONE);
            holder.checkResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ComplainCheckResultActivity.class);
                    intent.putExtra("id", iId); //  跳转
                    context.startActivity(intent);
                }
            });
        }else{
            holder.deleteImg.setVisibility(View.INVISIBLE);
            holder.checkResult.setVisibility(View.GONE);
        }
        // The detail screen receives the whole bean, serialised by fastjson, under the
        // "jsonString" extra.
        holder.godetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = jsonObject.getId();
                Intent intent = new Intent(context, ComplainSuggestRecordDetilActivity.class);
                intent.putExtra("jsonString", JSON.toJSONString(jsonObject));
                context.startActivity(intent);
            }
        });

        final String contents = jsonObject.getContents();
        final String projectId = jsonObject.getProjectId();
        int status1 = jsonObject.getStatus();
        String complaintType = jsonObject.getComplaintType();
        String complaintDate = jsonObject.getComplaintDate();
        // Reset to hidden on every bind because rows are recycled; only statuses 5 and 6 make it
        // visible again, each with its own text and listener.
        holder.item_repair_evaluate.setVisibility(View.GONE);
        // Status mapping: 0 is pending; 5 is handled and awaiting confirmation, and adds a
        // "confirm" button; 6 is confirmed and awaiting evaluation, and adds an "evaluate" button;
        // any other value, including 1, shows completed.
        if(status1==0)
        {
            holder.status.setText("待处理");
        }else if(status1==5){
            holder.status.setText("已处理待确认");
            holder.item_repair_evaluate.setVisibility(View.VISIBLE);
            holder.item_repair_evaluate.setText("确认完成");
            holder.item_repair_evaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setCancelable(false).setTitle("提示：").setMessage("是否确认？");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    // Connectivity is checked when the button is tapped; when offline, a toast
                    // appears and no dialog or request is made.
                    boolean isConnected = NetworkUtils.isAvailable(context);
                    if (isConnected) {
                        final KProgressHUD hud;
                        // The spinner is shown before the dialog opens and stays up until the
                        // request finishes or Cancel is pressed.
                        hud = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                        hud.show();
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // 确定
                                String url_sure = IConstants.complaintSure;
                                // Sent as decimal text, with 0 used when no user id is stored.
                                int userId = (int) SPUtils.get(context, "userId", 0);
                                // Form POST of userId, projectId and complaintId to the confirm
                                // endpoint; the result arrives asynchronously in the callback
                                // below.
                                OkHttpUtils
                                        .post()
                                        .url(url_sure)
                                        .addParams("userId",String.valueOf(userId))
                                        .addParams("projectId",projectId)
                                        .addParams("complaintId",iId)
                                        .build()
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                // On failure the spinner is dismissed and the error
                                                // is only logged, so the row stays as it was.
                                                hud.dismiss();
                                                KLog.e(e.getMessage());
                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                KLog.e(response);
                                                hud.dismiss();
                                                if(response!=null){
                                                    JSONObject jsonObject = JSON.parseObject(response);
                                                    String code = jsonObject.getString("code");
                                                    String msg = jsonObject.getString("msg");
                                                    // Only a code of "0" counts as success; it posts
                                                    // RefreshCompalintEvent(true) on the default
                                                    // EventBus so subscribers can reload, while this
                                                    // adapter's own list is left untouched, and any
                                                    // other code has no visible effect.
                                                    if(TextUtils.equals(code, "0")){
                                                        EventBus.getDefault().post(new RefreshCompalintEvent(true));
                                                    }
                                                }
                                            }
                                        });

                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                hud.dismiss();
                            }
                        });
                        builder.show();
                    } else {
                        Toast.makeText(context, "网络连接错误",
                                Toast.LENGTH_SHORT).show();
                    }


                }
            });
        }else if(status1 == 6){
            holder.status.setText("已确认待评价");
            holder.item_repair_evaluate.setVisibility(View.VISIBLE);
            holder.item_repair_evaluate.setText("评价");
            holder.item_repair_evaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the evaluation screen with the project and complaint ids as the
                    // "projectId" and "complaintId" extras.
                    Intent intent = new Intent(context, ComplainEvaluateActivity.class);
                    intent.putExtra("projectId", jsonObject.getProjectId());
                    intent.putExtra("complaintId", jsonObject.getId());
                    context.startActivity(intent);
                }
            });
        }else{
            holder.status.setText("已完成");
        }
        holder.content.setText(contents);
        holder.createDate.setText(complaintDate);
        // Type "0" shows complaint and any other value shows suggestion; complaintType must not be
        // null, because equals is called on it.
        if (complaintType.equals("0")) {
            holder.type.setText("投诉");
        } else {
            holder.type.setText("建议");
        }

        // Read once per bind and captured by the delete listener below.
        final String token = (String) SPUtils.get(context, "token", "");


        // The listener captures position, uid and token from this bind, not from the time of the
        // click.
        holder.deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 弹出提示对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(false).setTitle("提示：").setMessage("确定删除此条记录？");
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // 判断网络状态
                boolean isConnected = NetworkUtils.isAvailable(context);
                // As with confirm, the network is checked on tap; when offline, a toast is shown
                // and no dialog appears.
                if (isConnected) {
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // 确定

                            String param = JSON.toJSONString(new PropertyRecordsDeleteModel("OP_REQ_USER_COMPLAINT_DEL", uid));
                            // Closed before the spinner appears, so only the spinner stays on
                            // screen during the request.
                            dialog.dismiss();
                            final KProgressHUD hud;
                            hud = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                            hud.show();
                            OkHttpUtils.post().url(URL_COMPLAINRECORDS_DELETE).addParams("param", param).addParams("token", token).build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    hud.dismiss();
                                    // A network or HTTP failure is reported with a "delete failed"
                                    // toast.
                                    MyToastUtil.showCToast(context, "删除失败！");
                                    KLog.e(e.getMessage());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    KLog.e(response);
                                    hud.dismiss();
                                    JSONObject jsonObject;
                                    // The response is parsed by JSONParse.GetResultMap; a true
                                    // SUCCESS flag means the record was deleted, otherwise the
                                    // ERROR text is shown as a toast.
                                    jsonObject = JSONParse.GetResultMap(response);
                                    if (jsonObject.getBoolean("SUCCESS")) {// 删除成功，刷新列表
                                        MyToastUtil.showCToast(context, "删除成功！");
                                        // Removes the row at the position captured at bind time,
                                        // then notifyDataSetChanged redraws the list so later rows
                                        // move up by one.
                                        dataList.remove(position);
                                        notifyDataSetChanged();
                                    } else {
                                        String error = jsonObject.getString("ERROR");
                                        MyToastUtil.showCToast(context, error);
                                    }
                                }
                            });

                        }
                    });

                    builder.show();
                } else {
                    Toast.makeText(context, "网络连接错误",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
        return convertView;
    }


    /**
     * Caches a row's child views so getView skips findViewById on recycled rows; its fields are
     * package-private and set directly.
     */
    static class ViewHolder {
        TextView type;
        TextView content;
        TextView createDate;
        TextView status;
        ImageView deleteImg;
        TextView checkResult;
        TextView item_repair_evaluate;
        TextView godetail;
    }

}
