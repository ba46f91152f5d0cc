/*
 * Fragment whose only behavior of its own is naming its layout; BaseFragment inflates that layout
 * in onCreateView and supplies everything else.
 */
package info.jalnoria.aries.fragment;

import com.meituan.robust.ChangeQuickRedirect;

import info.jalnoria.aries.R;

public class ChangeMallTwoFragment extends BaseFragment {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  public int getContentViewId() {
    return R.layout.fragment_change_mall_two;
  }



}
