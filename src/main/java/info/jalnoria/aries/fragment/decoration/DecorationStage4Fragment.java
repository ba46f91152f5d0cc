/*
 * Shows the outcome of a decoration review inside a DecoMainActivity. onCreateView inflates the
 * layout, binds the views with Butter Knife, takes the DecorationBean from the host activity and
 * calls initView, which sets the icon, texts and buttons from the bean's process status. A failed
 * review (1042) adds a link to DecoAuditActivity and turns the next button into a resubmit that
 * opens DecoAuditRecommitActivity. Any other status makes the next button post a
 * DecorationChangeEvent on the default EventBus. Both screens receive the bean's id and projectId
 * as extras.
 */
package info.jalnoria.aries.fragment.decoration;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.decoration.DecoAuditActivity;
import info.jalnoria.aries.activity.decoration.DecoAuditRecommitActivity;
import info.jalnoria.aries.activity.decoration.DecoMainActivity;
import info.jalnoria.aries.bean.Decoration.DecorationBean;
import info.jalnoria.aries.event.DecorationChangeEvent;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.wxphotopick.ImagePickerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class DecorationStage4Fragment extends BaseFragment implements IConstants {
  public static ChangeQuickRedirect changeQuickRedirect;

  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.tv_refuse_detail)
  TextView tvRefuseDetail;
  @BindView(R.id.iv_status)
  ImageView ivStatus;
  @BindView(R.id.private_pre)
  Button privatePre;
  @BindView(R.id.private_next)
  Button privateNext;

  /**
   * Cast from getActivity in onCreateView, so the fragment must be attached to a DecoMainActivity
   * or that cast throws.
   */
  private DecoMainActivity act;

  /**
   * Captured once in onCreateView. The click handlers read this copy, while initView's status
   * checks ask act for the bean again.
   */
  private DecorationBean decorationBean;

  private ImagePickerAdapter adapter;
  private int maxImgCount = 4;
  public static final int IMAGE_ITEM_ADD = -1;
  public static final int REQUEST_CODE_SELECT = 100;
  public static final int REQUEST_CODE_PREVIEW = 101;
  ArrayList<ImageItem> images = null;

  private List<String> imgUrlList = new ArrayList<>();

  private ArrayList<ImageItem> selImageList;
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // When PatchProxy reports isSupported, the method stops here and returns the proxy's view
      // instead of inflating; most methods in this class open with the same check.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4906, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
      if (result.isSupported)
          return (View) result.result;

    View view = inflater.inflate(R.layout.activity_main_stage4, container, false);
    // Binding has to follow inflation and precede initView, because initView writes to the bound
    // views.
    ButterKnife.bind(this, view);

    act = (DecoMainActivity) getActivity();

    // With a null bean, initView leaves the layout unchanged and onClick's null check sends the
    // next button to the event branch.
    decorationBean =  act.getDecorationBean();

    initView();

    return view;
  }

  private void initView(){
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4907, new Class[0], Void.TYPE);
      if (result.isSupported)
          return;

    // Statuses other than 1040, 1041 and 1042 keep the icon that comes from the layout; 1048
    // changes only the text.
    if (decorationBean == null) return; // a new application reaches this step without a bean
    // Statuses 1040 and 1041 only swap the icon; the texts and buttons keep what the layout gives
    // them.
    if(act.getDecorationBean().getProcessStatus()==1040|| act.getDecorationBean().getProcessStatus()==1041){  //待审核,审核中
      ivStatus.setImageResource(R.mipmap.decoration_status_wait);

    }else if(act.getDecorationBean().getProcessStatus()==1042){  //不合格
      ivStatus.setImageResource(R.mipmap.decoration_status_refused);
      tvRefuseDetail.setVisibility(View.VISIBLE);
      tvStatus.setText("很抱歉申请未通过哦!");

      // privatePre is made visible only for a failed review, labelled as a give-up button, while
      // next becomes a reapply button.
      privatePre.setVisibility(View.VISIBLE);
      privatePre.setText("放弃");
      privateNext.setText("重新申请");

      // The detail link gets a listener only in the failed branch. It opens DecoAuditActivity with
      // the same id and projectId extras that the resubmit path uses.
      tvRefuseDetail.setOnClickListener(new View.OnClickListener() {
          public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View view) {
            // Enter and exit calls are paired on both the early-return path and the normal path,
            // so every click that enters is also closed in the instrumentation.
            NBSActionInstrumentation.onClickEventEnter(view, this);
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4911, new Class[]{View.class}, Void.TYPE);
            if (result.isSupported) {
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

          //查看申请详情
          Intent intent = new Intent(act, DecoAuditActivity.class);
          intent.putExtra("id", decorationBean.getId());
          intent.putExtra("projectId", decorationBean.getProjectId());
          startActivity(intent);
          NBSActionInstrumentation.onClickEventExit();
        }
      });

    }else if(act.getDecorationBean().getProcessStatus()==1048){  //合格
      tvRefuseDetail.setVisibility(View.GONE);
      // getResources needs the fragment to be attached, which holds while onCreateView is running.
      tvStatus.setTextColor(getResources().getColor(R.color.theme_color));
      tvStatus.setText("恭喜您已通过审核\n继续加油!");

    }
  }

  @Override
  public void onDestroy() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4908, new Class[0], Void.TYPE);
    if (result.isSupported)
        return;

    super.onDestroy();
    EventBus.getDefault().unregister(this);
    imgUrlList = null;
  }

  @Override
  public void onDestroyView() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4909, new Class[0], Void.TYPE);
    if (result.isSupported)
        return;

    super.onDestroyView();
  }

  @Override
  public int getContentViewId() {
    // Returns the same layout that onCreateView inflates.
    return R.layout.activity_main_stage4;
  }

  @OnClick({R.id.private_next})
  public void onClick(View v) {
      NBSActionInstrumentation.onClickEventEnter(v, this);
      PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4910, new Class[]{View.class}, Void.TYPE);
      if (result.isSupported) {
          NBSActionInstrumentation.onClickEventExit();
          return;
      }

    // Only private_next is tied to this method, by @OnClick and by the view binding.
    switch (v.getId()) {
      case R.id.private_next:{
        // Status 1042 opens DecoAuditRecommitActivity. Every other status, and a null bean, posts
        // DecorationChangeEvent(1050) to subscribers of the default EventBus.
        if(decorationBean != null && decorationBean.getProcessStatus()== 1042){

          Intent intent = new Intent(act, DecoAuditRecommitActivity.class);
          intent.putExtra("id", decorationBean.getId());
          intent.putExtra("projectId", decorationBean.getProjectId());

          startActivity(intent);

        }else{
          EventBus.getDefault().post(new DecorationChangeEvent(1050));
        }

      }break;
      default:
        break;
    }
      NBSActionInstrumentation.onClickEventExit();
  }
}
