/*
 * Group header row for an expandable list that holds a category name and, through its parent
 * class, NingyangBillsBean children.
 */
package info.jalnoria.aries.bean.propertyPay;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meituan.robust.ChangeQuickRedirect;

public class MeritsCategory extends AbstractExpandableItem<NingyangBillsBean> implements MultiItemEntity {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String CategoryName;

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }


    /**
     * Always 0, so every header reports the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Always 0, so every header sits at the top level.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
