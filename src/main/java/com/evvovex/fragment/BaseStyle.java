/*
 * Sets an activity's content view and wires a common title bar. It fills in the title text and
 * shows or hides the back and OK buttons from flags, registering itself as their click handler.
 * Clicks go to an optional OnBtnActionListener; without one, back finishes the activity and OK
 * does nothing. Views are found by resource name through MResource, so the layout must contain
 * views with the ids com_evvovex_tv_name, com_evvovex_btn_back and com_evvovex_btn_ok.
 */
package com.evvovex.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvovex.comm.MResource;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class BaseStyle implements View.OnClickListener {

    private Activity mActivity = null;
    protected OnBtnActionListener listener = null;
    public BaseStyle(Activity activity, int layoutResId, String title, boolean bHasBack, boolean bHasOK) {
        mActivity = activity;
        // setContentView must come before the findViewById calls below, or they would not find the
        // title bar views.
        mActivity.setContentView(layoutResId);
        TextView tvName = (TextView) mActivity.findViewById(MResource.getIdByName(activity, "id", "com_evvovex_tv_name"));
        tvName.setText(title);
        Button btnBack = (Button) mActivity.findViewById(MResource.getIdByName(activity, "id", "com_evvovex_btn_back"));
        if (bHasBack) {
            btnBack.setVisibility(View.VISIBLE);
            btnBack.setOnClickListener(this);
        } else {
            // A hidden button gets no click listener, so it can never reach onClick.
            btnBack.setVisibility(View.GONE);
        }
        Button btnOk = (Button) mActivity.findViewById(MResource.getIdByName(activity, "id", "com_evvovex_btn_ok"));
        if (bHasOK){
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setOnClickListener(this);
        } else {
            btnOk.setVisibility(View.GONE);
        }
    }

    public void setOnBtnActionListener(OnBtnActionListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Every return path calls the matching exit hook, including the branch for unrecognised
        // views.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Ids are looked up again on each click rather than cached.
        if (v.getId() == MResource.getIdByName(mActivity,"id","com_evvovex_btn_back")) {
            if (listener != null){
                listener.onBackAction();
            }
            else {
                mActivity.finish();
            }
        } else if (v.getId() == MResource.getIdByName(mActivity,"id","com_evvovex_btn_ok")) {
            if (listener != null){
                listener.onOKAction();
            }
        } else {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface OnBtnActionListener {

        void onBackAction();

        void onOKAction();

    }
}
