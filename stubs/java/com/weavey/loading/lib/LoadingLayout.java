/* Stand-in for the LoadingLayout library (not served by Maven Central): a FrameLayout that shows its own
   children on Success and a message view built in code for the other states. */
package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows the content children on Success; for any other status it shows a view built on first need
 * with only a spinner, a message and a retry button, and none of the state images the
 * LoadingLayout library shows.
 */
public class LoadingLayout extends FrameLayout {

    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    public interface OnReloadListener {
        void onReload(View v);
    }

    private String emptyText = "暂无数据";
    private OnReloadListener listener;
    private LinearLayout stateView;
    private ProgressBar progress;
    private TextView message;
    private Button retry;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoadingLayout setEmptyText(String text) {
        emptyText = text;
        return this;
    }

    public LoadingLayout setOnReloadListener(OnReloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void setStatus(int status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                child.setVisibility(status == Success ? VISIBLE : GONE);
            }
        }
        if (status == Success) {
            if (stateView != null) {
                stateView.setVisibility(GONE);
            }
            return;
        }
        ensureStateView();
        stateView.setVisibility(VISIBLE);
        progress.setVisibility(status == Loading ? VISIBLE : GONE);
        retry.setVisibility(status == Error || status == No_Network ? VISIBLE : GONE);
        if (status == Loading) {
            message.setText("加载中...");
        } else if (status == Empty) {
            message.setText(emptyText);
        } else if (status == Error) {
            message.setText("加载失败，请稍后重试");
        } else {
            message.setText("无网络连接，请检查您的网络");
        }
    }

    private void ensureStateView() {
        if (stateView != null) {
            return;
        }
        Context context = getContext();
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        stateView.setClickable(true);
        progress = new ProgressBar(context);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        retry = new Button(context);
        retry.setText("点击重试");
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReload(v);
                }
            }
        });
        stateView.addView(progress);
        stateView.addView(message);
        stateView.addView(retry);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
