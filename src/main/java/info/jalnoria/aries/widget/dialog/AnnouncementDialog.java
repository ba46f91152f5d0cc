/*
 * Shows a centered dialog with a ViewPager of announcement banners and a horizontal RecyclerView
 * of indicator dots. initView looks up the pager, the dot list and the close icon. setData copies
 * the entities, rebuilds one dot per entity with the first marked chosen, and attaches fresh
 * adapters. It also registers a page listener that moves the chosen mark and scrolls the dot list.
 * setData uses mPager1 and dotRv directly, so initView must have run first.
 */
package info.jalnoria.aries.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import info.jalnoria.aries.R;
import info.jalnoria.aries.adapter.AnnouncementAdapter;
import info.jalnoria.aries.adapter.ViewPagerDotListAdapter;
import info.jalnoria.aries.bean.DotListBean;
import info.jalnoria.aries.db.entity.BannerImgNewEntity;
import info.jalnoria.aries.widget.BaseEnsureDialog;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementDialog extends BaseEnsureDialog {
    private ViewPager mPager1;
    /**
     * Starts non-null and setData only clears and refills it, so the pager adapter is always built
     * on this same list instance.
     */
    private List<BannerImgNewEntity> imageIdList = new ArrayList<BannerImgNewEntity>();
    private AnnouncementAdapter mBannerAdapter;
    private RecyclerView dotRv;
    private List<DotListBean> dotlist = new ArrayList<>();
    private ViewPagerDotListAdapter viewPagerDotListAdapter;

    public AnnouncementDialog(Context context) {
        super(context, Gravity.CENTER);
    }

    @Override
    public void initView() {
        ImageView dialog_close = (ImageView) mDialog.findViewById(R.id.dialog_close);
        dotRv = (RecyclerView) mDialog.findViewById(R.id.dot_list);
        mPager1 = (ViewPager) mDialog.findViewById(R.id.viewpager_dialog_announcement);
        dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    /**
     * A null or empty argument skips both the copy and the dot rebuild. The earlier entities and
     * dots are kept, and the adapters are still rebuilt on them.
     */
    public void setData(List<BannerImgNewEntity> imageIdList) {
        if (imageIdList != null && imageIdList.size() > 0) {
            if (this.imageIdList != null) {
                this.imageIdList.clear();
                this.imageIdList.addAll(imageIdList);
            } else {
                this.imageIdList = imageIdList;
            }

            mPager1.setCurrentItem(0);


            dotlist.clear();
            // Example: three entities give dots at positions 0, 1 and 2, with only position 0
            // chosen, which matches the pager's first page.
            for (int i = 0; i < imageIdList.size(); i++) {
                DotListBean banmerBean = new DotListBean();
                if (i == 0) {
                    banmerBean.setChosed(true);
                } else {
                    banmerBean.setChosed(false);
                }
                banmerBean.setPosition(i);
                dotlist.add(banmerBean);
            }

        }
        // The pager adapter gets this.imageIdList, not the argument, so after an empty call it
        // still shows the entities kept from the last non-empty call.
        mBannerAdapter = new AnnouncementAdapter(this.imageIdList, mContext);
        //给viewPager设置Adapter
        mPager1.setAdapter(mBannerAdapter);
        viewPagerDotListAdapter = new ViewPagerDotListAdapter(R.layout.adapter_viewpager_dot_list, dotlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dotRv.setLayoutManager(linearLayoutManager);
        dotRv.setHasFixedSize(true);
        dotRv.setAdapter(viewPagerDotListAdapter);

        // Each setData call adds another listener. Every listener clears all dots and then marks
        // position i, so several registrations still leave the same dot state.
        mPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The size check ignores a page index that has no matching dot, for example page 3
                // when only three dots exist.
                if (dotlist != null && dotlist.size() > i) {
                    for (int j = 0; j < dotlist.size(); j++) {
                        dotlist.get(j).setChosed(false);
                    }
                    dotlist.get(i).setChosed(true);
                    dotRv.scrollToPosition(i);
                    viewPagerDotListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.view_dialog_announcement;
    }
}
