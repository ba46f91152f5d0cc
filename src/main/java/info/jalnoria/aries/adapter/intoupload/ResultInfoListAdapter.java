/*
 * Lists IntoResultModel results in a BaseQuickAdapter and puts each item's car id into the row's
 * title view. The base class inflates layoutResId for each row and calls convert with the row's
 * holder and item.
 */
package info.jalnoria.aries.adapter.intoupload;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import info.jalnoria.aries.R;
import info.jalnoria.aries.model.intoupload.IntoResultModel;

import java.util.List;

public class ResultInfoListAdapter extends BaseQuickAdapter<IntoResultModel, BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ResultInfoListAdapter(int layoutResId, @Nullable List<IntoResultModel> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntoResultModel item) {
        // When a Robust patch supplies this method, the patch binds the row and the body below is
        // skipped.
        if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 3903,
                new Class[]{BaseViewHolder.class, IntoResultModel.class}, Void.TYPE).isSupported) {
            return;
        }
        helper.getConvertView().getContext();

        // The cast needs R.id.tv_title in the row layout to be a TextView.
        TextView head = (TextView) helper.getView(R.id.tv_title);

        // Only the title is written here, so other views in a recycled row keep whatever they held
        // before.
        head.setText(item.getCarId());

    }
}
