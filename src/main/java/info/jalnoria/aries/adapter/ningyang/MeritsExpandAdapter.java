/*
 * Binds a two-level bill list through BaseMultiItemQuickAdapter: each item's view type picks a
 * layout registered in the constructor, and convert fills level-0 rows as month headers and
 * content rows with an address and amount.
 */
package info.jalnoria.aries.adapter.ningyang;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.propertyPay.MeritsCategory;
import info.jalnoria.aries.bean.propertyPay.NingyangBillsBean;

import java.util.List;

public class MeritsExpandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    private static final String TAG = "MeritsExpandAdapter";

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_CONTENT = 1;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Layout ids are registered against view types 0 and 1, so every item must report one of these
     * types; that type decides which layout is inflated and which convert branch runs.
     */
    public MeritsExpandAdapter(List<MultiItemEntity> data, int layoutResId_level0, int layoutResId_content) {
        super(data);
        addItemType(TYPE_LEVEL_0, layoutResId_level0);
        addItemType(TYPE_CONTENT, layoutResId_content);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // When a Robust redirect is installed for method id 4010, binding is forwarded to it and
        // the local body is skipped.
        if (PatchProxy.isSupport(new Object[]{helper, item}, this, changeQuickRedirect, false, 4010, new Class[]{BaseViewHolder.class, MultiItemEntity.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{helper, item}, this, changeQuickRedirect, false, 4010, new Class[]{BaseViewHolder.class, MultiItemEntity.class}, Void.TYPE);
            return;
        }
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // A category name of the form Y-M is shown as Y年M月账单; every hyphen is replaced,
                // not only the first.
                MeritsCategory category = (MeritsCategory) item;
                //Category为分类产生的类
                helper.setText(R.id.tv_date, category.getCategoryName().replace("-", "年") + "月账单");
                break;

            case TYPE_CONTENT:
                NingyangBillsBean gradeBean = (NingyangBillsBean) item;
                helper.setText(R.id.tv_address, gradeBean.getAddress())
                        .setText(R.id.tv_balance,"￥"+gradeBean.getZjJe());
                break;
        }
    }
}
