/*
 * Binds a statistics group to a card with an icon-titled header and one or two child rows, each
 * showing a title, an amount and a disparity with its heading. The header icon is chosen by
 * comparing the title with three fixed strings. Clicks on either child row are reported through
 * the base adapter's child-click mechanism.
 */
package info.jalnoria.aries.adapter.wuguan;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.wuguan.StaticsEntity;

import java.util.List;

public class StatcisChildAdapter extends BaseQuickAdapter<StaticsEntity, BaseViewHolder> {

    public StatcisChildAdapter(int layoutResId, @Nullable List<StaticsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StaticsEntity staticsEntity  ) {
        helper.setText(R.id.normal_title,staticsEntity.getStaticTitle());
        TextView textView=(TextView)helper.getView(R.id.normal_title);
        // The three-way match picks the repair, compliat or park icon; a title matching none of
        // them falls back to the compliat icon, and a null title throws here.
        Drawable drawble=staticsEntity.getStaticTitle().equals("\u62a5\u4fee")?(mContext.getResources().getDrawable(R.mipmap.icon_repair)):
                (staticsEntity.getStaticTitle().equals("\u6295\u8bc9")?mContext.getResources().getDrawable(R.mipmap.icon_compliat):
                        (staticsEntity.getStaticTitle().equals("\u505c\u8f66\u8d39")?mContext.getResources().getDrawable(R.mipmap.icon_park):mContext.getResources().getDrawable(R.mipmap.icon_compliat)));
        textView.setCompoundDrawablesWithIntrinsicBounds(drawble,null,null,null);
        // The padding argument is in pixels, so the visual gap between icon and text does not
        // scale with screen density.
        textView.setCompoundDrawablePadding(5);
        // The first child is required: an empty child list throws IndexOutOfBoundsException.
        helper.setText(R.id.child_title,staticsEntity.getChildEntitys().get(0).getTitle());
        helper.setText(R.id.child_amount,staticsEntity.getChildEntitys().get(0).getAmount());
        helper.setText(R.id.child_diparty,staticsEntity.getChildEntitys().get(0).getDisparity());
        helper.setText(R.id.child_diparty_head,staticsEntity.getChildEntitys().get(0).getDisparityhead());
        helper.addOnClickListener(R.id.ll_child);

        // Only a list of exactly two children shows the second row; one child, or three or more,
        // hides it, and children past the second are never shown.
        if(staticsEntity.getChildEntitys().size()==2){
            helper.setVisible(R.id.ll_child2,true);
            helper.setText(R.id.child_title2,staticsEntity.getChildEntitys().get(1).getTitle());
            helper.setText(R.id.child_amount2,staticsEntity.getChildEntitys().get(1).getAmount());
            helper.setText(R.id.child_diparty2,staticsEntity.getChildEntitys().get(1).getDisparity());
            helper.setText(R.id.child_diparty_head2,staticsEntity.getChildEntitys().get(1).getDisparityhead());
            helper.addOnClickListener(R.id.ll_child2);
        }else{
            // The row is hidden explicitly because a recycled card may still show a second row
            // from an earlier group.
            helper.getView(R.id.ll_child2).setVisibility(View.GONE);
        }

    }
}
