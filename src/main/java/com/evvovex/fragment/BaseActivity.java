/*
 * Base activity that gives subclasses shortcuts for a few common jobs: setting up a standard
 * titled screen through BaseStyle, starting other activities with optional extras and optionally
 * closing the current one, showing short toasts, and reading the display size in pixels. The plain
 * navigation helpers post their work with runOnUiThread, so they can be called from background
 * threads.
 */
package com.evvovex.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	/**
	 * Builds the screen by replacing the content view as a side effect, and the OK button stays
	 * hidden in this overload.
	 */
	protected BaseStyle customStyle(int layoutResId, String title, boolean bHasBack) {
		return new BaseStyle(this, layoutResId,title,bHasBack,false);
	}
	protected BaseStyle customStyle(int layoutResId, String title, boolean bHasBack, boolean bHasOk) {
		return new BaseStyle(this, layoutResId,title,bHasBack,bHasOk);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	protected void toActivity(final Class<?> cls) {
		toActivity(cls,false);
	}

	/**
	 * finish runs after startActivity, so the new screen has already been launched when this one
	 * closes.
	 */
	protected void toActivity(final Class<?> cls,final boolean bCloseCurrent) {
		final BaseActivity mContext = this;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent();
				intent.setClass((Context) mContext,cls);
				startActivity(intent);
				if (bCloseCurrent) {
					finish();
				}
			}
		});
	}
	/**
	 * Unlike the other navigation helpers, this one does not post to the UI thread; it starts at
	 * once on the calling thread, with requestCode returned later in onActivityResult.
	 */
	protected void toActivityForResult(Class<?> cls,Bundle bundle,int requestCode){
		Intent intent=new Intent();
		intent.setClass(this, cls);
		if (bundle!=null) {
			intent.putExtras(bundle);
		}
	   startActivityForResult(intent, requestCode);
	}
	protected void toActivity(final Class<?> cls, final Bundle extras, final boolean bCloseCurrent){
		final BaseActivity mContext = this;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent();
				intent.setClass((Context) mContext,cls);
				if (extras != null) {
					intent.putExtras(extras);
				}
				startActivity(intent);
				if (bCloseCurrent) {
					finish();
				}
			}
		});
	}
	public void showMsg(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	/**
	 * A fresh DisplayMetrics is read on every call, so the value follows rotation; getWinHeight
	 * below works the same way.
	 */
	public int getWinWidth(){
		DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
	}
	public int getWinHeight(){
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}
}
