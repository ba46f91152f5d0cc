/*
 * Shows the user's houses as rows, marks the selected row with top and bottom lines, and lets each
 * row be deleted after a confirm dialog. A delete posts the house id and the stored token to the
 * server. When the response carries a success flag, the item is removed locally and the selected
 * index is shifted so it keeps pointing at the same house. The selection index is shared state:
 * getView reads it, callers set it through setSelectPosition, and the delete callback adjusts it.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.SelectHouseBean;
import info.jalnoria.aries.model.house.DeleteHouseModel;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.util.ArrayList;

import okhttp3.Call;

public class SelectHouseAdapter extends BaseAdapter implements IConstants {


    /**
     * Index into mList of the highlighted row, or -1 for none.
     */
    private int selectPosition = -1;
    Context context;
    private ArrayList<SelectHouseBean> mList;
    private LayoutInflater mInflater;

    /**
     * The list must be non-null, because the constructor walks it and getCount reads its size
     * without a check. If several houses have isDefault equal to 1, the last one wins, and with
     * none the selection stays -1. For example, flags [0,1,1] give selectPosition 2.
     */
    public SelectHouseAdapter(Context mcontext, ArrayList<SelectHouseBean> mlist) {
        this.context = mcontext;
        this.mList = mlist;
        this.mInflater = LayoutInflater.from(context);
        // the default house starts out selected
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).getIsDefault() == 1) {
                selectPosition = i;
            }
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(
                    R.layout.item_selecthouse, parent, false);
            viewHolder.village = (TextView) convertView
                    .findViewById(R.id.select_house_village);
            viewHolder.address = (TextView) convertView
                    .findViewById(R.id.select_house_address);
            viewHolder.houseOwner = (TextView) convertView
                    .findViewById(R.id.select_house_homeOwner);
            viewHolder.top = (ImageView) convertView
                    .findViewById(R.id.select_house_line_top);
            viewHolder.bottom = (ImageView) convertView
                    .findViewById(R.id.select_house_line_bottom);
            viewHolder.delete = (ImageView) convertView
                    .findViewById(R.id.select_house_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set visibility so a recycled row drops an old highlight. INVISIBLE keeps
        // the lines' space, so selecting a row does not shift its layout.
        if (selectPosition == position) {
            viewHolder.top.setVisibility(View.VISIBLE);
            viewHolder.bottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.top.setVisibility(View.INVISIBLE);
            viewHolder.bottom.setVisibility(View.INVISIBLE);
        }

        final SelectHouseBean bean = mList.get(position);

        final int id = bean.getId();
        viewHolder.village.setText(bean.getCommunityName());
        viewHolder.houseOwner.setText(bean.getName());
        // The address is the community name, building name and room number joined with no
        // separator.
        viewHolder.address.setText(bean.getCommunityName() + bean.getBuildName() + bean.getRoomNum());
        // The request body and the token are built when the row is bound, so a token stored later
        // is picked up only when the row is bound again.
        final String param = JSON.toJSONString(new DeleteHouseModel("OP_REQ_COMMUNITYUSER_COMMUNITYROOMDELETE",id));
        final String token = (String) SPUtils.get(context, "token", "");
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setCancelable(false).setTitle("提示：").setMessage("确定删除此条记录？");
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // The confirm dialog is shown only when the network is available, so otherwise the
                // tap does nothing.
                if (NetworkUtils.isAvailable(context)) {
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A spinning progress overlay stays up until either callback dismisses
                            // it.
                            final KProgressHUD hud = KProgressHUD.create(context)
                                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                            hud.show();
                            OkHttpUtils.post().url("https://wap.o2o.example/CommunityUser/communityRoomDelete")
                                    .addParams("param", param)
                                    .addParams("token", token)
                                    .build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    hud.dismiss();
                                    MyToastUtil.showCToast(context, e.getMessage());
                                    KLog.e(e.getMessage());
                                }
                                @Override
                                public void onResponse(String response, int id) {
                                    KLog.e(response);
                                    hud.dismiss();
                                    // The response is parsed into a map whose SUCCESS flag decides
                                    // the outcome. On failure, its ERROR text is shown as a toast.
                                    JSONObject resultJo = JSONParse.GetResultMap(response);
                                    Boolean refreshFlag = resultJo.getBoolean("SUCCESS");
                                    if (refreshFlag) {
                                        MyToastUtil.showCToast(context, "删除成功！");
                                        // Removes the item at the index this row had when it was
                                        // bound. The selection is then corrected: deleting the
                                        // selected house clears it, and deleting one above it
                                        // moves it up by one, so selected 3 with 1 deleted becomes
                                        // 2. Deleting a house below the selection leaves it
                                        // unchanged.
                                        mList.remove(position);
                                        if (position == selectPosition) {
                                            selectPosition = -1;
                                        } else if (position < selectPosition) {
                                            selectPosition--;
                                        }
                                        // Redraws the list so rows rebind with their new positions
                                        // and the highlight follows the adjusted index.
                                        notifyDataSetChanged();
                                    } else {
                                        String msg = resultJo.getString("ERROR");
                                        MyToastUtil.showCToast(context, msg);
                                    }
                                }
                            });
                        }
                    });
                    builder.show();
                }
            }
        });
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change after a delete.
        return position;
    }

    class ViewHolder {
        TextView village;
        TextView address;
        ImageView top;
        ImageView bottom;
        TextView houseOwner;
        ImageView delete;
    }

}
