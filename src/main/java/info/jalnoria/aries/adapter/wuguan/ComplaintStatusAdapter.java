/*
 * Binds the steps of a complaint or suggestion flow as a vertical timeline, one row per node. Each
 * row has connector lines, a status dot, the operator and operation time, and an optional rating
 * and appraisal text. Callers pass the list size through setDataSize so the last row's lower
 * connector can be hidden, and pass the record status through setStatus so ratings can show. Both
 * values are read inside convert, so they must be set before the rows are bound.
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
import info.jalnoria.aries.bean.wuguan.ComplainFlowItem;

import java.util.List;

/**
 * 投诉和建议状态适配
 *
 */
public class ComplaintStatusAdapter extends BaseQuickAdapter<ComplainFlowItem, BaseViewHolder> {
    public ComplaintStatusAdapter(@LayoutRes int layoutResId, @Nullable List<ComplainFlowItem> data) {
        super(layoutResId, data);
    }

    /**
     * Must equal the number of rows for the last row's lower connector to be hidden.
     */
    private int mSize = 0;
    /**
     * Status of the whole record; only 99 turns the rating bar on.
     */
    private int mStatus = 0;

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public void setDataSize(int size) {
        this.mSize = size;
    }

    @Override
    public void convert(BaseViewHolder holder, ComplainFlowItem item) {
        Context mContext = holder.getConvertView().getContext();
        final int color_nor = mContext.getResources().getColor(R.color.text_color_grey);
        TextView nameView = holder.getView(R.id.item_approve_name_leave);
        // The view's original text colours are saved in a tag on its first bind, so a row that was
        // greyed can get them back when reused for a node that has an operator.
        if (nameView.getTag(R.id.item_approve_name_leave) == null) {
            nameView.setTag(R.id.item_approve_name_leave, nameView.getTextColors());
        }
        if (item.getOperationName() != null) {
            nameView.setTextColor((ColorStateList) nameView.getTag(R.id.item_approve_name_leave));
            holder.setText(R.id.item_approve_status_shenpi, item.getOperationName() + "(" + item.getPositionName() + ")");
            if (!TextUtils.isEmpty(item.getOperatingDate())) {
                // Shows the first ten characters, then characters 11 to 15 on a second line; for a
                // value shaped like yyyy-MM-dd HH:mm:ss this gives the date above HH:mm, and a
                // string shorter than 16 characters throws.
                StringBuilder buffer = new StringBuilder(item.getOperatingDate());
                CharSequence charSequence = buffer.subSequence(0, 10);
                CharSequence charSequence1 = buffer.subSequence(11, 16);
                holder.setText(R.id.item_approve_date, charSequence + "\n" + charSequence1);
            }
        } else {
            holder.setTextColor(R.id.item_approve_name_leave, color_nor);
        }
        holder.setText(R.id.item_approve_name_leave, "" + item.getNodeName());//审批流程名
        ImageView imageView = holder.getView(R.id.item_approve_headimg_leave);
        View firstLine = holder.getView(R.id.first_line);
        View lastLine = holder.getView(R.id.last_line);
        ImageView statusicon = holder.getView(R.id.item_statusicon_leave);
        RatingBar ratingBar = holder.getView(R.id.ratingBar);
        TextView appraisecontents = holder.getView(R.id.appraisecontents);
        // The upper connector is hidden on the first row and the lower one on the row at mSize -
        // 1, so the timeline starts and ends at a dot.
        if (holder.getAdapterPosition() == 0) {
            firstLine.setVisibility(View.INVISIBLE);
        } else {
            firstLine.setVisibility(View.VISIBLE);
        }
        if (holder.getAdapterPosition() == mSize - 1) {
            lastLine.setVisibility(View.INVISIBLE);
        } else {
            lastLine.setVisibility(View.VISIBLE);
        }
        int status = item.getIsGrey();
        int color_orange = mContext.getResources().getColor(R.color.text_color_orange);
        int color_red = mContext.getResources().getColor(R.color.text_color_red);
        int color_green = mContext.getResources().getColor(R.color.text_color_green);
        // Grey when isGrey is 1; otherwise green for node type 0 and red for any other node type.
        if (status == 1) {
            statusicon.setImageResource(R.mipmap.ic_greycicle);
        } else if (item.getNodeType() == 0) {
            statusicon.setImageResource(R.mipmap.ic_greencicle);
        } else {
            statusicon.setImageResource(R.mipmap.ic_redcircle);
        }

        // Both appraisal views are hidden first, so a recycled row does not keep the previous
        // node's rating or text.
        ratingBar.setVisibility(View.GONE);
        appraisecontents.setVisibility(View.GONE);
        //如果是已完成的话则显示评分
        if (mStatus == 99) {
            String appraisescore = item.getAppraiseScore();
            if (appraisescore != null) {
                ratingBar.setVisibility(View.VISIBLE);
                // The score must be a numeric string, because parseFloat throws on anything else.
                ratingBar.setRating(Float.parseFloat(appraisescore));
            }
        }
        if (item.getAppraise() != null) {
            appraisecontents.setVisibility(View.VISIBLE);
            appraisecontents.setText(item.getAppraise());
        }
        // Card taps go to the adapter's child-click listener.
        holder.addOnClickListener(R.id.cardview_approve_leave);

    }
}
