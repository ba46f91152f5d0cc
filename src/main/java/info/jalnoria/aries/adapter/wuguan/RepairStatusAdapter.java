/*
 * Binds each approval-flow record to a timeline row: operator and node labels, a date split over
 * two lines, a coloured status dot, connector lines above and below, and an optional rating and
 * appraisal text. The host sets the row count with setDataSize and the flow status with setStatus
 * before rows are bound. convert reads both fields, the first to hide the last connector and the
 * second to decide whether the rating bar is touched. Clicks on the row's card are reported
 * through the base adapter's child-click mechanism.
 */
package info.jalnoria.aries.adapter.wuguan;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.wuguan.RepairFlowItem;

import java.util.List;

/**
 *  物管 审批记录adapter
 */

public class RepairStatusAdapter extends BaseQuickAdapter<RepairFlowItem, BaseViewHolder> {

   /**
    * Number of rows the host says the list holds; convert hides the bottom connector of the row at
    * position mSize - 1, so a value left at 0 matches no bound row.
    */
   private int mSize = 0;
   /**
    * Flow status code; only the value 1090 makes convert show or hide the rating bar, and any
    * other value leaves the bar as the layout or an earlier binding set it.
    */
   private int mStatus =0;
    public RepairStatusAdapter(@LayoutRes int layoutResId, @Nullable List<RepairFlowItem> data) {
        super(layoutResId, data);

    }

    /**
     * convert reads this at bind time, so the rating bar only follows a new status for rows bound
     * after this call.
     */
    public void setStatus(int status){

        this.mStatus=status;
    }

    /**
     * Kept apart from the adapter's data, so it has to be updated whenever the list changes
     * length; otherwise the wrong row loses its bottom connector.
     */
    public void setDataSize(int size) {
        this.mSize = size;
    }

    /**
     * Views are recycled between items, which is why most views here are set explicitly on both
     * branches of each check.
     */
    @Override
    public void convert(BaseViewHolder helper,RepairFlowItem item) {
        Context mContext = helper.getConvertView().getContext();
        int color = mContext.getResources().getColor(R.color.text_color_grey);
        TextView nameLeave = helper.getView(R.id.item_approve_name_leave);
        // On the first binding of a view, stores the layout's original text colours in a tag so
        // that a row greyed out earlier can get them back later.
        if (nameLeave.getTag(R.id.item_approve_name_leave) == null) {
            nameLeave.setTag(R.id.item_approve_name_leave, nameLeave.getTextColors());
        }

        // 审批人
        if (item.getOperationName() != null) {
            // Shows the operator as name(position); a null position name prints as the text null
            // inside the parentheses.
            helper.setText(R.id.item_approve_status_shenpi, item.getOperationName() + "(" + item.getPositionName() + ")");
            nameLeave.setTextColor((ColorStateList) nameLeave.getTag(R.id.item_approve_name_leave));
            // The date is expected in a form like yyyy-MM-dd HH:mm:ss: characters 0-9 give the
            // date and 11-15 the HH:mm time, so any non-empty value shorter than 16 characters
            // throws.
            if(!TextUtils.isEmpty(item.getOperatingDate())){
                StringBuilder sb = new StringBuilder(item.getOperatingDate());
                helper.setText(R.id.item_approve_date, sb.substring(0,10) +"\n" +sb.substring(11,16));
            } else {
                helper.setText(R.id.item_approve_date, "");
            }


        } else {
            // Records with no operator get the grey node label and an empty date.
            helper.setTextColor(R.id.item_approve_name_leave, color);
            helper.setText(R.id.item_approve_date, "");
        }

        // 审批意见
        helper.setText(R.id.item_approve_name_leave, item.getNodeName() + "");

        ImageView item_approve_headimg_leave = (ImageView) helper.getView(R.id.item_approve_headimg_leave);
        View first_line = helper.getView(R.id.first_line);
        View last_line = helper.getView(R.id.last_line);
        // 审批状态图片
        ImageView item_statusicon_leave = (ImageView) helper.getView(R.id.item_statusicon_leave);
        RatingBar ratingBar=helper.getView(R.id.ratingBar);
        TextView appraisecontents=helper.getView(R.id.appraisecontents);
        // Row 0 hides its top connector so the timeline starts at the first dot.
        if (helper.getAdapterPosition() == 0) {
            first_line.setVisibility(View.INVISIBLE);
        } else {
            first_line.setVisibility(View.VISIBLE);
        }
        // The row at mSize - 1 hides its bottom connector so the timeline ends at the last dot.
        if (helper.getAdapterPosition() == mSize - 1){
            last_line.setVisibility(View.INVISIBLE);
        } else {
            last_line.setVisibility(View.VISIBLE);
        }

        int orange = mContext.getResources().getColor(R.color.text_color_orange);
        int red = mContext.getResources().getColor(R.color.text_color_red);
        int green = mContext.getResources().getColor(R.color.text_color_green);

        // isGrey == 1 takes precedence over nodeType; otherwise nodeType 0 gives the green dot and
        // any other value the red one.
        if (item.getIsGrey() == 1) {
            item_statusicon_leave.setImageResource(R.mipmap.ic_greycicle);
        } else {
            if (item.getNodeType() == 0) {
                item_statusicon_leave.setImageResource(R.mipmap.ic_greencicle);
            } else {
                item_statusicon_leave.setImageResource(R.mipmap.ic_redcircle);
            }
        }
        if(mStatus==1090){
            if (item.getAppraiseScore() != null) {
                ratingBar.setVisibility(View.VISIBLE);
                // A stored score of "0" is shown as a rating of 5.0 rather than an empty bar.
                if(item.getAppraiseScore().equals("0")){
                    ratingBar.setRating(5.0f);
                }else{
                    // Other scores are parsed as floats, e.g. "3.5" gives 3.5; a non-numeric
                    // string throws NumberFormatException.
                    float score=Float.parseFloat(item.getAppraiseScore());
                    ratingBar.setRating(score);
                }

            } else {
                ratingBar.setVisibility(View.GONE);
            }
        }
        //点评内容
        if (item.getAppraise() != null) {
            // The appraisal line is shown whenever the text is non-null, whatever the status, and
            // collapsed otherwise.
            appraisecontents.setVisibility(View.VISIBLE);
            appraisecontents.setText(item.getAppraise());
        } else {
            appraisecontents.setVisibility(View.GONE);
        }

        //自定义点击条目事件
        helper.addOnClickListener(R.id.cardview_approve_leave);
    }
}
