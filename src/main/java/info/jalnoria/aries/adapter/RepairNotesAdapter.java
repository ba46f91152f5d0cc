/*
 * Fills repair-record rows from a list of beans and switches each row between a common-area form
 * and a private-area form by repair type. Each row also gets a detail link. It gets an evaluate
 * link only when the record's status code is 1080. Both links open an activity and pass it the
 * record serialized to JSON under the "jsonString" extra. Rows are recycled through a holder in
 * the view tag, so each bind must reset every view whose text or visibility varies by record.
 */
package info.jalnoria.aries.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.repair.RepairEvaluateActivity;
import info.jalnoria.aries.activity.repair.RepairNoteDetilActivity;
import info.jalnoria.aries.bean.repair.repairListBean;
import info.jalnoria.aries.net.IConstants;

import java.util.List;

public class RepairNotesAdapter extends BaseAdapter implements IConstants {

    /**
     * @Fields mData : list集合
     */
    private List<repairListBean.ObjectBean> mData;

    /**
     * @Fields inflater : 获得布局管理器
     */
    private LayoutInflater inflater;
    private int clickPosition = -1;

    Context context;
    private ListView lv;

    /**
     * The context inflates rows and is later used to start the detail and evaluate activities.
     */
    public RepairNotesAdapter(Context context, List<repairListBean.ObjectBean> mData, ListView lv) {
        this.context = context;
        this.mData = mData;
        this.lv = lv;
        inflater = LayoutInflater.from(context);
    }

    public void setClickPosition(int position) {
        clickPosition = position;
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mData == null ? 0 : position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The first binding inflates the row and looks up every child once. A recycled row takes
        // its holder from the tag instead.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(
                    R.layout.item_repair_notes, parent, false);
            viewHolder.strRepairId = (TextView) convertView
                    .findViewById(R.id.item_repair_num);// 单号
            viewHolder.strRepairPart = (TextView) convertView
                    .findViewById(R.id.item_repair_place);// 物品名
            viewHolder.strRepairType = (TextView) convertView
                    .findViewById(R.id.repair_type);// 报修类型
            viewHolder.strPredictTime = (TextView) convertView
                    .findViewById(R.id.item_repair_dateTime);// 创建时间
            viewHolder.iRepairStatus = (TextView) convertView
                    .findViewById(R.id.item_repair_status);
            viewHolder.delete = convertView.findViewById(R.id.item_repair_delete);
            viewHolder.item_repair_evaluate = convertView.findViewById(R.id.item_repair_evaluate);
            viewHolder.strRepairAddress = (TextView) convertView
                    .findViewById(R.id.item_repair_address);
            viewHolder.llBesTime = (LinearLayout) convertView
                    .findViewById(R.id.repair_time_ll);
            viewHolder.strBesDate = (TextView) convertView
                    .findViewById(R.id.item_repair_appointment_time);// 上门时间
            viewHolder.godetail =  convertView
                    .findViewById(R.id.item_repair_godetail);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the detail click listener below can capture this row's bean.
        final repairListBean.ObjectBean ObjectBean = mData.get(position);

        ObjectBean.getStatus();
        final int status = ObjectBean.getStatus();
        final String id = ObjectBean.getId();
        String bestTime = ObjectBean.getRepairDate();
        final String strRepairId = ObjectBean.getRepairNo();
        String strRepairPartName = ObjectBean.getRepairPartName();
        final String strRepairType = ObjectBean.getRepairUserId();
        String strRepairAddress = ObjectBean.getRoomName();
        final String strPredictDate = ObjectBean.getCreateDate();
        final String strRepairPart = ObjectBean.getRepairPartName();

        viewHolder.strRepairId.setText(strRepairId);
        viewHolder.strRepairAddress.setText(strRepairAddress);

        // "0" selects the common-area form. Any other value, including null, selects the
        // private-area form.
        String repairType = ObjectBean.getRepairType();

        if ("0".equals(repairType)) {
            viewHolder.strRepairType.setText("公用部位");
            // The place row is looked up on every bind. Both branches set its visibility, so a
            // recycled row never keeps the other form's layout.
            convertView.findViewById(R.id.repair_place_ll).setVisibility(
                    View.GONE);
            viewHolder.llBesTime.setVisibility(View.GONE);
        } else {
            // The private-area form fills the part name and shows the appointment date taken from
            // repairDate, then makes both rows visible.
            viewHolder.strRepairPart.setText(strRepairPart);
            viewHolder.strRepairType.setText("自用部位");
            convertView.findViewById(R.id.repair_place_ll).setVisibility(
                    View.VISIBLE);
            viewHolder.strBesDate.setText(bestTime);
            viewHolder.llBesTime.setVisibility(View.VISIBLE);
        }
        viewHolder.iRepairStatus.setText(ObjectBean.getStatusName());
        viewHolder.strPredictTime.setText(strPredictDate);
        // A new listener replaces the old one on each bind, so a recycled row opens the record it
        // currently shows. The bean is serialized when the link is clicked, not when the row is
        // bound.
        viewHolder.godetail.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String jsonStr = JSON.toJSONString(ObjectBean);
                Intent intent = new Intent(context, RepairNoteDetilActivity.class);
                intent.putExtra("jsonString", jsonStr);
                context.startActivity(intent);
            }
        });
        // Only status code 1080 shows the evaluate link. The else branch hides it again on a
        // recycled row that had shown it.
        if (status == 1080){
            viewHolder.item_repair_evaluate.setVisibility(View.VISIBLE);
            viewHolder.item_repair_evaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, RepairEvaluateActivity.class);
                    // Unlike the detail link, this reads the list by the captured position at
                    // click time, so it sends whatever item sits at that index when tapped.
                    intent.putExtra("jsonString", JSON.toJSONString(mData.get(position)));
                    context.startActivity(intent);
                }
            });
        } else {
            viewHolder.item_repair_evaluate.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView strRepairId;
        TextView strRepairType;
        TextView strPredictTime;
        TextView strRepairPart;
        TextView iRepairStatus;
        ImageView delete;
        TextView strRepairAddress;
        TextView strBesDate;
        LinearLayout llBesTime;
        TextView item_repair_evaluate;
        TextView godetail;
    }
}
