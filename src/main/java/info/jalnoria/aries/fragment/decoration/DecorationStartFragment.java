/*
 * Lets the user enter the decoration flow: either of two buttons asks the server for the current
 * user's decoration list. getData posts the stored userId. A code of "0" with a non-empty list
 * opens DecoListActivity with the raw list JSON, a null or empty list opens DecoMainActivity, and
 * code "1" shows the server's msg as a toast. The fragment registers on the default EventBus in
 * onCreateView and unregisters in onDestroy. A Village2YiLifeEvent flagged as setting the default
 * village triggers processLogic, which posts a community-info request; both requests call
 * showPDialog first and hidePDialog in their callbacks.
 */
package info.jalnoria.aries.fragment.decoration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.decoration.DecoListActivity;
import info.jalnoria.aries.activity.decoration.DecoMainActivity;
import info.jalnoria.aries.bean.Decoration.DecorationBean;
import info.jalnoria.aries.event.Village2YiLifeEvent;
import info.jalnoria.aries.fragment.BaseFragment;
import info.jalnoria.aries.net.IConstants;
import info.jalnoria.aries.net.JSONParse;
import info.jalnoria.aries.utils.SPUtils;
import info.jalnoria.aries.utils.network.NetworkUtils;
import info.jalnoria.aries.utils.toastUtil.MyToastUtil;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@NBSInstrumented
public class DecorationStartFragment extends BaseFragment implements IConstants {
  public static ChangeQuickRedirect changeQuickRedirect;

  @BindView(R.id.start_ration)
  Button startRation;
  @BindView(R.id.ll_start)
  LinearLayout llStart;
  @BindView(R.id.ll_second)
  LinearLayout llSecond;

  /**
   * Set in onCreateView and used as the Context for SPUtils, NetworkUtils, intents and toasts.
   */
  private Activity act;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4914, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
      if (result.isSupported)
          return (View) result.result;

    View view = inflater.inflate(R.layout.fragment_decoration_introduction, container, false);
    // Registration has to happen before any Village2YiLifeEvent is posted, and ThreadMode.MAIN
    // delivers onEventyilife on the main thread, so processLogic can touch the UI.
    EventBus.getDefault().register(this);
    ButterKnife.bind(this, view);

    act = getActivity();
    initView();
    return view;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventyilife(Village2YiLifeEvent event) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4915, new Class[]{Village2YiLifeEvent.class}, Void.TYPE);
      if (result.isSupported)
          return;

    if(event.isSetDefaultVillage()){ //上传默认小区,
      processLogic();
    }
  }

  private void processLogic(){
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4916, new Class[0], Void.TYPE);
      if (result.isSupported)
          return;

    showPDialog();

    // The token read from SPUtils is sent next to a fixed JSON param naming
    // OP_REQ_MY_COMMUNITY_INFO.
    String token = (String)SPUtils.get(act, "token", "");
    boolean bNetWork = NetworkUtils.isAvailable(act);
    // Without a network the request is skipped, but the dialog opened above still has to be hidden
    // before showNetError.
    if(bNetWork){
      OkHttpUtils.post()
          .url(URL_COMMUNITY_INTRODUCE)
          .addParams("param", "{\"OP_CODE\":\"OP_REQ_MY_COMMUNITY_INFO\"}")
          .addParams("token", token)
          .build()
          .execute(new StringCallback(){
              public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onError(Call call, Exception e, int id) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4921, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE);
                if (result.isSupported)
                    return;

              // Errors are only logged; hidePDialog runs so the dialog does not outlive the failed
              // request.
              hidePDialog();
              KLog.e(e.getMessage());

            }

            @Override
            public void onResponse(String response, int id) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4922, new Class[]{String.class, int.class}, Void.TYPE);
                if (result.isSupported)
                    return;

              KLog.e(response);
              JSONObject json = JSONParse.GetResultMap(response);
              boolean bSuc = json.getBoolean("SUCCESS");

              hidePDialog();

            }
          });
    }else{
      hidePDialog();
      showNetError(act);
    }
  }

  @Override
  public void onDestroy() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4917, new Class[0], Void.TYPE);
      if (result.isSupported)
          return;

    super.onDestroy();
    // Pairs with the register call in onCreateView.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onDestroyView() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4918, new Class[0], Void.TYPE);
      if (result.isSupported)
          return;

    super.onDestroyView();
  }

  private void initView(){

  }

  private void getData(){ //获取我的装修列表,如果为空,则跳转装修页面
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4919, new Class[0], Void.TYPE);
      if (result.isSupported)
          return;

    showPDialog();

    // The stored value must be an Integer for this cast to hold. For example, 57 is sent as "57",
    // while the default 0 is sent as an empty parameter rather than "0".
    int userId = (Integer) SPUtils.get(act, "userId", 0);
    String userId2 = "";
    if (userId != 0) {
      userId2 = String.valueOf(userId);
    }

    // No network check comes before this request, unlike processLogic. A failure ends in onError,
    // which logs and hides the dialog.
    OkHttpUtils.post().url(decoration_getDecorationList).addParams("userId", userId2).build().execute(new StringCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

      @Override public void onError(Call call, Exception e, int id) {          PatchProxyResult result = PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 4923, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE);          if (result.isSupported)              return;

        KLog.e(e.getMessage());
        hidePDialog();
      }

        @Override public void onResponse(String response, int id) {          PatchProxyResult result = PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 4924, new Class[]{String.class, int.class}, Void.TYPE);          if (result.isSupported)              return;

        KLog.e(response);
        // The dialog is hidden before any validation, so every return below leaves it closed.
        hidePDialog();

        // A null body, or one that isGoodJson rejects, ends the callback with nothing shown to the
        // user.
        if (response == null) return;
        if (!isGoodJson(response)) return;

        JSONObject json = JSON.parseObject(response);

        String msg = json.getString("msg");
        String code = json.getString("code");

        // code is compared as a string; getString converts a numeric 0 in the JSON to "0", so that
        // also matches. Any code other than "0" or "1" is ignored.
        if ("0".equals(code)) {

          // The object text is parsed here and also forwarded unchanged, so DecoListActivity
          // receives the list as JSON under the extra jsonString.
          String objectText = json.getString("object");

          List<DecorationBean> objectList = JSON.parseArray(objectText, DecorationBean.class);

          // For example, an object of [] gives an empty list and a missing object gives null; both
          // open DecoMainActivity instead of the list.
          if (objectList != null && objectList.size() > 0) {
            //装修列表
            Intent intent = new Intent(act, DecoListActivity.class);
            intent.putExtra("jsonString", objectText);
            startActivity(intent);

          } else {
            //去装修
            startActivity(new Intent(act, DecoMainActivity.class));
          }

        } else if ("1".equals(code)) {
          // On code "1" the server's msg is shown as a toast and no screen is opened.
          msg = json.getString("msg");
          MyToastUtil.showNToast(act, msg);
        }
      }
    });
  }



  @Override
  public int getContentViewId() {
    return R.layout.fragment_decoration_introduction;
  }

  /**
   * Both buttons run the same getData, so start_ration and btn_ok lead to the same choice between
   * the list and a new decoration.
   */
  @OnClick({R.id.start_ration, R.id.btn_ok})
  public void onClick(View v) {
      NBSActionInstrumentation.onClickEventEnter(v, this);
      PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4920, new Class[]{View.class}, Void.TYPE);
      if (result.isSupported) {
          NBSActionInstrumentation.onClickEventExit();
          return;
      }

    switch (v.getId()) {
      case R.id.start_ration:{
        getData();
      }break;
      case R.id.btn_ok:{ //检查是否有我的装修
        getData();

      }break;

      default:
        break;
    }
      NBSActionInstrumentation.onClickEventExit();
  }
}
