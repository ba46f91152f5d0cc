/*
 * Builds and shows a custom alert dialog from a layout with a title, a message, a positive button,
 * a negative button and a divider image. builder() must run first: it inflates the views, hides
 * them all and wraps them in a Dialog; the setters then fill in text and listeners and raise flags
 * that record which parts were requested. show() calls setLayout(), which reads those flags to
 * decide which views become visible and which button backgrounds apply, then shows the dialog.
 * Each method first asks PatchProxy.proxy whether to substitute a result, and each button click
 * dismisses the dialog through dismiss().
 */
package info.jalnoria.aries.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import info.jalnoria.aries.R;

public class AlertDialog_1 {
	/**
	 * Shared static hook passed to every PatchProxy.proxy call in this class, including the ones
	 * inside the click handlers.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private Context context;
	private Dialog dialog;
	private LinearLayout lLayout_bg;
	private TextView txt_title;
	private TextView txt_msg;
	private Button btn_neg;
	private Button btn_pos;
	private ImageView img_line;
	private Display display;
	/**
	 * Which parts were requested since the last setGone(); they are read only by setLayout() when
	 * show() runs.
	 */
	private boolean showTitle = false;
	private boolean showMsg = false;
	private boolean showPosBtn = false;
	private boolean showNegBtn = false;
	
	/**
	 * Only stores the context and reads the default display; no views or Dialog exist until
	 * builder() runs, so the setters that touch views or the dialog need builder() first.
	 */
	public AlertDialog_1(Context context) {
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
	}
	
	public AlertDialog_1 builder() {
		// When the proxy reports the call as supported, its result is returned and the body below
		// is skipped; every method here follows the same pattern.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6725, new Class[]{}, AlertDialog_1.class);
		if (proxyResult.isSupported) {
			return (AlertDialog_1) proxyResult.result;
		}
		// 获取Dialog布局
		View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog_1, null);

		// 获取自定义Dialog布局中的控件
		lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
		txt_title = (TextView) view.findViewById(R.id.txt_title);
		txt_msg = (TextView) view.findViewById(R.id.txt_msg);
		btn_neg = (Button) view.findViewById(R.id.btn_neg);
		btn_pos = (Button) view.findViewById(R.id.btn_pos);
		img_line = (ImageView) view.findViewById(R.id.img_line);
		// The child views are assigned by now, so this hides every part as well as clearing the
		// flags, leaving setLayout() to reveal only what was requested.
		setGone();
		// 定义Dialog布局和参数
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		return this;
	}
	
	public AlertDialog_1 setGone(){
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6726, new Class[]{}, AlertDialog_1.class);
		if (proxyResult.isSupported) {
			return (AlertDialog_1) proxyResult.result;
		}
		// lLayout_bg is non-null only after builder() has run; before that this method only resets
		// the flags.
		if (lLayout_bg != null) {
			txt_title.setVisibility(View.GONE);
			txt_msg.setVisibility(View.GONE);
			btn_neg.setVisibility(View.GONE);
			btn_pos.setVisibility(View.GONE);
			img_line.setVisibility(View.GONE);
		}
		// Button按钮控制
		showTitle = false;
		showMsg = false;
		showPosBtn = false;
		showNegBtn = false;
		// setLayout() only ever makes views visible, so calling this is the way to hide a part
		// again before reconfiguring a dialog that was already shown.
		return this;
	}
	
	public AlertDialog_1 setTitle(String title) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 6727, new Class[]{String.class}, AlertDialog_1.class);
		if (proxyResult.isSupported) {
			return (AlertDialog_1) proxyResult.result;
		}
		showTitle = true;
		// A null or empty title still shows the title view, with the fixed default text instead.
		if (TextUtils.isEmpty(title)) {
			txt_title.setText("提示");
		} else {
			txt_title.setText(title);
		}
		return this;
	}
	
	public AlertDialog_1 setMsg(String msg) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 6728, new Class[]{String.class}, AlertDialog_1.class);
		if (proxyResult.isSupported) {
			return (AlertDialog_1) proxyResult.result;
		}
		showMsg = true;
		// A null message becomes an empty string, yet the message view is still shown because the
		// flag is already set.
		if (TextUtils.isEmpty(msg)) {
			txt_msg.setText("");
		} else {
			txt_msg.setText(msg);
		}
		return this;
	}
	
	public AlertDialog_1 setMsgSize(float size){
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 6729, new Class[]{float.class}, AlertDialog_1.class);
		if (proxyResult.isSupported) {
			return (AlertDialog_1) proxyResult.result;
		}
		// Guarded so it does nothing before builder(), unlike the other setters.
		if(txt_msg!=null){
			txt_msg.setTextSize(size);
		}
		return this;
	}

	public AlertDialog_1 setCancelable(boolean cancel) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Byte(cancel ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6730, new Class[]{boolean.class}, AlertDialog_1.class);
		if (proxyResult.isSupported) {
			return (AlertDialog_1) proxyResult.result;
		}
		// Dereferences dialog, so builder() must have run first.
		dialog.setCancelable(cancel);
		return this;
	}
	
	/**
	 * 修改为一个按钮
	 * @param text
	 * @param listener
	 * @return
     */
	public AlertDialog_1 setPositiveButton(String text, final View.OnClickListener listener){
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text,listener}, this, changeQuickRedirect, false, 6731, new Class[]{String.class,View.OnClickListener.class}, AlertDialog_1.class);
		if (proxyResult.isSupported) {
			return (AlertDialog_1) proxyResult.result;
		}
		// Delegates with -1 as the colour, so both overloads share the click and text handling
		// below.
		return setPositiveButton(text,-1,listener);
	}
	
	/**
	 * 修改为一个按钮
	 * @param text
	 * @param color
	 * @param listener
	 * @return
     */
	public AlertDialog_1 setPositiveButton(String text,int color, final View.OnClickListener listener){
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text,color,listener}, this, changeQuickRedirect, false, 6732, new Class[]{String.class,int.class,View.OnClickListener.class}, AlertDialog_1.class);
		if (proxyResult.isSupported) {
			return (AlertDialog_1) proxyResult.result;
		}
		showPosBtn = true;
		if ("".equals(text)) {
			btn_pos.setText("");
		} else {
			btn_pos.setText(text);
		}
		// Each call replaces the button's previous listener, so only the last listener passed is
		// used.
		btn_pos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6740, new Class[]{View.class}, void.class);
				if (proxyResult.isSupported) {
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				// The caller's listener runs before the dialog closes; with a null listener the
				// click only dismisses.
				if (listener != null) {
					listener.onClick(v);
				}
				AlertDialog_1.this.dismiss();
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		return this;
	}

	/**
	 * 设置背景
	 * @param resid
	 */
	public void setlLayout_bg(int resid) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{resid}, this, changeQuickRedirect, false, 6733, new Class[]{int.class}, void.class);
		if (proxyResult.isSupported) {
			return;
		}
		// Requires builder(), since lLayout_bg is null until then.
		lLayout_bg.setBackgroundResource(resid);
	}
	
	/**
	 * 添加两个按钮
	 * @param text
	 * @param listener
	 * @return
     */
	public AlertDialog_1 setNegativeButton(String text, final View.OnClickListener listener){
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text,listener}, this, changeQuickRedirect, false, 6734, new Class[]{String.class,View.OnClickListener.class}, AlertDialog_1.class);
		if (proxyResult.isSupported) {
			return (AlertDialog_1) proxyResult.result;
		}
		return setNegativeButton(text,-1,listener);
	}
	
	/**
	 * 添加两个按钮
	 * @param text
	 * @param color
	 * @param listener
	 * @return
	 */
	public AlertDialog_1 setNegativeButton(String text,int color, final View.OnClickListener listener){
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{text,color,listener}, this, changeQuickRedirect, false, 6735, new Class[]{String.class,int.class,View.OnClickListener.class}, AlertDialog_1.class);
		if (proxyResult.isSupported) {
			return (AlertDialog_1) proxyResult.result;
		}
		showNegBtn = true;
		if ("".equals(text)) {
			btn_neg.setText("");
		} else {
			btn_neg.setText(text);
		}
		btn_neg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6742, new Class[]{View.class}, void.class);
				if (proxyResult.isSupported) {
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				if (listener != null) {
					listener.onClick(v);
				}
				AlertDialog_1.this.dismiss();
				NBSActionInstrumentation.onClickEventExit();
			}
		});
		return this;
	}

	private void setLayout() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6736, new Class[]{}, void.class);
		if (proxyResult.isSupported) {
			return;
		}
		// With neither title nor message requested, the title view is shown blank so the dialog
		// keeps its top area.
		if (!showTitle && !showMsg) {
			txt_title.setText("");
			txt_title.setVisibility(View.VISIBLE);
		}
		if (showTitle) {
			txt_title.setVisibility(View.VISIBLE);
		}
		if (showMsg) {
			txt_msg.setVisibility(View.VISIBLE);
		}
		// With no button requested, a blank positive button is still shown whose click only
		// dismisses, so the dialog always has a button to close it.
		if (!showPosBtn && !showNegBtn) {
			btn_pos.setText("");
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.alert_dialog_selector);
			btn_pos.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NBSActionInstrumentation.onClickEventEnter(v, this);
					PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6743, new Class[]{View.class}, void.class);
					if (proxyResult.isSupported) {
						NBSActionInstrumentation.onClickEventExit();
						return;
					}
					AlertDialog_1.this.dismiss();
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}
		// Both buttons: the positive one takes the right-side background and the divider image is
		// shown between them.
		if(showPosBtn && showNegBtn){
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.alert_dialog_right_selector);
			btn_neg.setVisibility(View.VISIBLE);
			img_line.setVisibility(View.VISIBLE);
		}
		// Only the positive button: it takes the full-width background and the divider stays
		// hidden.
		if (showPosBtn && !showNegBtn) {
			btn_pos.setVisibility(View.VISIBLE);
			btn_pos.setBackgroundResource(R.drawable.alert_dialog_selector);
		}
		// Only the negative button: it is shown alone, with its background unchanged and no
		// divider.
		if (!showPosBtn && showNegBtn) {
			btn_neg.setVisibility(View.VISIBLE);
		}
	}
	
	public void show() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6737, new Class[]{}, void.class);
		if (proxyResult.isSupported) {
			return;
		}
		// The layout must be applied before showing so the visible parts match the flags set since
		// builder() or setGone().
		setLayout();
		dialog.show();
	}

	public boolean isShowing(){
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6738, new Class[]{}, boolean.class);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		// Returns false rather than failing when builder() has not run yet.
		if (dialog != null) {
			return dialog.isShowing();
		}
		return false;
	}

	public void dismiss() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6739, new Class[]{}, void.class);
		if (proxyResult.isSupported) {
			return;
		}
		// Safe to call before builder(); the button handlers also call this method after running
		// the caller's listener.
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
