/*
 * Wraps a main-thread Handler so that each start schedules one doTimeout after interval
 * milliseconds, and stop cancels it; the listener is read only when the delay expires, so it can
 * be set or replaced at any time.
 */
package com.evvovex.timer;

import android.os.Handler;
import android.os.Looper;

/**
 * 定时器：start 后间隔 interval 毫秒在主线程回调一次 doTimeout
 */
public class QSTimer {

	public interface OnTimeoutListener {
		void doTimeout();
	}

	private final long interval;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnTimeoutListener listener;

	private final Runnable timeout = new Runnable() {
		@Override
		public void run() {
			if (listener != null) {
				listener.doTimeout();
			}
		}
	};

	public QSTimer(long interval) {
		this.interval = interval;
	}

	public void setOnTimeoutListener(OnTimeoutListener listener) {
		this.listener = listener;
	}

	public void start() {
		// Removing first keeps at most one pending callback, so a repeated start restarts the
		// delay instead of stacking runs.
		handler.removeCallbacks(timeout);
		handler.postDelayed(timeout, interval);
	}

	public void stop() {
		handler.removeCallbacks(timeout);
	}
}
