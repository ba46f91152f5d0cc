/*
 * Binds each acceptance category row with a numbered name and a done/total count of its child
 * items, where a child counts as done when its result string is non-empty. Binding also writes the
 * finished flag back onto the bean, so the flag is only current for items that have been bound.
 */
package info.jalnoria.aries.adapter.acceptance;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.acceptance.AcceptanceBean;

import java.util.List;

public class AcceptanceListAdapter extends BaseQuickAdapter<AcceptanceBean, BaseViewHolder> {
    public AcceptanceListAdapter(int layoutResId, @Nullable List<AcceptanceBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AcceptanceBean item) {
        if (item != null) {
            // A null or empty content shows only the number, e.g. "2." for the second row.
            String typeName = TextUtils.isEmpty(item.getContent()) ? "" : item.getContent();
            helper.setText(R.id.list_name, String.valueOf(helper.getLayoutPosition() + 1) + "." + typeName);
            // With no children the count text and finished flag are left as they were.
            if (item.getChild() != null && item.getChild().size() > 0) {
                int childFinish = 0;
                for (int i = 0; i < item.getChild().size(); i++) {
                    if (!TextUtils.isEmpty(item.getChild().get(i).getResult())) {
                        childFinish++;
                    }
                }
                helper.setText(R.id.list_num, String.valueOf(childFinish) + "/" + String.valueOf(item.getChild().size()));
                // E.g. 3 of 4 children with results shows "3/4" and marks the item unfinished; 4
                // of 4 marks it finished.
                if (childFinish < item.getChild().size()) {
                    item.setIsfinish(false);
                } else {
                    item.setIsfinish(true);
                }
            }
        }
    }
}
