/*
 * Binds each acceptance child item into a row with a number, a name, a description box, a
 * four-column grid of problem photos and a pair of result buttons. The stored result picks which
 * button is selected and whether the problem section shows. Text edits and photo grid events go to
 * one ChildClickListener, tagged with the row's layout position as the parent position. The result
 * buttons instead use the base adapter's child-click callback. Rows are marked non-recyclable,
 * which matters because each bind adds another TextWatcher to the description box.
 */
package info.jalnoria.aries.adapter.acceptance;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import info.jalnoria.aries.R;
import info.jalnoria.aries.bean.acceptance.AcceptanceBean;
import info.jalnoria.aries.wxphotopick.ImagePickerWithDeleteAdapter;

import java.util.List;

public class AcceptanceDetailAdapter extends BaseQuickAdapter<AcceptanceBean.ChildBean, BaseViewHolder> {
    private ChildClickListener childClickListener;
    /**
     * Rebuilt on every convert call, so it only ever holds the photo adapter of the row bound most
     * recently.
     */
    private ImagePickerWithDeleteAdapter adapter;
    /**
     * Photo cap handed to each row's photo adapter.
     */
    private int maxImgCount = 4;

    public AcceptanceDetailAdapter(int layoutResId, @Nullable List<AcceptanceBean.ChildBean> data) {
        super(layoutResId, data);
    }

    /**
     * 点击子项时间处理事件
     *
     * @param childClickListener
     */
    public void setChildClickListener(ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    /**
     * Runs once per row bind and rebuilds the row's listeners and nested photo adapter each time.
     */
    @Override
    public void convert(final BaseViewHolder helper, final AcceptanceBean.ChildBean item) {
        ImageView acceptance_detail_item_rbtn1 = helper.getView(R.id.acceptance_detail_item_rbtn1);
        ImageView acceptance_detail_item_rbtn2 = helper.getView(R.id.acceptance_detail_item_rbtn2);
        //解决条目item自动回收bug导致的条目增多问题
        helper.setIsRecyclable(false);
        LinearLayout acceptance_detail_error_ll = helper.getView(R.id.acceptance_detail_error_ll);
        EditText explain_edit = helper.getView(R.id.acceptance_detail_item_explain);
        // An empty description leaves the box as it is rather than writing an empty string into
        // it.
        if (!TextUtils.isEmpty(item.getDesc())) {
            explain_edit.setText(item.getDesc());
        }
        //监听具体描述输入框
        explain_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is reported as well, so clearing the box clears the value the
                // listener saw.
                if (s != null) {
                    if (childClickListener != null) {
                        // Reports the whole current text with the row position, not the single
                        // change, so the listener can simply overwrite the stored description.
                        childClickListener.onClickEdit(helper.getLayoutPosition(), s.toString());
                    }
                }
            }
        });
        //问题图片
        adapter = new ImagePickerWithDeleteAdapter(mContext, item.getImgs(), maxImgCount);
        // Four columns, the same number as maxImgCount.
        RecyclerView recyclerView = helper.getView(R.id.acceptance_detail_item_list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildViewClickListener(new ImagePickerWithDeleteAdapter.OnRecyclerViewItemChildViewClickListener() {
            @Override
            public void onItemChildViewClick(View childView, int position) {
                if (childClickListener != null) {
                    // The first position is the photo's index inside the grid; the second
                    // identifies the parent row.
                    childClickListener.onClickChild(childView, position, helper.getLayoutPosition());
                }
            }
        });
        adapter.setOnItemClickListener(new ImagePickerWithDeleteAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (childClickListener != null) {
                    // The count passed is how many photos the item holds now, e.g. 2 photos give
                    // count 2, so the listener can tell how many more fit under the cap.
                    if (position == -1) { //照片选取
                        childClickListener.onClickItem(view, item.getImgs().size(), helper.getLayoutPosition());
                    }
                }
            }
        });

        // Shows a one-based number, e.g. layout position 0 shows "1".
        helper.setText(R.id.acceptance_detail_item_num, String.valueOf((helper.getLayoutPosition() + 1)));
        helper.setText(R.id.acceptance_detail_item_name, item.getContent());
        // These two clicks reach BaseQuickAdapter's child-click callback, not ChildClickListener.
        helper.addOnClickListener(R.id.acceptance_detail_item_result1);
        helper.addOnClickListener(R.id.acceptance_detail_item_result2);
        // Result "0" hides the problem section and selects the first button. "1" shows it and
        // selects the second. Any other value, null included, hides it and selects neither, since
        // TextUtils.equals accepts null.
        if (TextUtils.equals("0", item.getResult())) {
            acceptance_detail_error_ll.setVisibility(View.GONE);
            acceptance_detail_item_rbtn1.setSelected(true);
            acceptance_detail_item_rbtn2.setSelected(false);
        } else if (TextUtils.equals("1", item.getResult())) {
            acceptance_detail_error_ll.setVisibility(View.VISIBLE);
            acceptance_detail_item_rbtn1.setSelected(false);
            acceptance_detail_item_rbtn2.setSelected(true);
        } else {
            acceptance_detail_error_ll.setVisibility(View.GONE);
            acceptance_detail_item_rbtn1.setSelected(false);
            acceptance_detail_item_rbtn2.setSelected(false);
        }

    }

    /**
     * Callbacks the host supplies for row events. Only onClickEdit, onClickChild and onClickItem
     * are called from this adapter.
     */
    public interface ChildClickListener {
        //编辑框点击处理事件
        void onClickEdit(int parentPosition, String msg);

        //图片item点击处理事件
        void onClickChild(View view, int position, int parentPosition);

        //图片item查看大图处理事件
        void onClickItemLook(View view, int position, int parentPosition);

        //添加图片item处理事件
        void onClickItem(View view, int count, int parentPosition);
    }
}
