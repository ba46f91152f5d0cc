/*
 * Supplies a fragment pager with a fixed list of fragments handed in by the caller, returning them
 * by page index; a null list gives zero pages.
 */
package info.jalnoria.aries.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 票卷的viewpager适配器
 */
public class TicketPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> mData;

    public TicketPagerAdapter(FragmentManager fm, ArrayList<Fragment> data) {
        super(fm);
        mData = data;
    }

    @Override
    public Fragment getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

}
