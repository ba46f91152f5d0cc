/*
 * Adds or removes a push tag "buyer_<userId>" for the stored user through JPush. Both public
 * methods build a tag set from the userId in SPUtils and post it to one static Handler. The
 * Handler calls setAliasAndTags or deleteTags. Results of setting tags arrive in mTagsCallback,
 * which re-posts the same set after 60 seconds on a timeout.
 */
package info.jalnoria.aries.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.socks.library.KLog;

import info.jalnoria.aries.App;
import info.jalnoria.aries.jpush.ExampleUtil;
import info.jalnoria.aries.net.IConstants;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Description 极光注册标签工具类
 */

public class JPushRegistTag implements IConstants {
    private static final int MSG_SET_TAGS = 1002;
    private static final int MSG_DELETE_TAGS = 1003;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that first loads this
     * class, so every tag operation runs on that thread.
     */
    private static Handler mHandler = new Handler() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 6356, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }
            super.handleMessage(msg);
            int what = msg.what;
            // Only MSG_SET_TAGS and MSG_DELETE_TAGS are acted on; any other what value is ignored.
            if (what != MSG_SET_TAGS) {
                if (what == MSG_DELETE_TAGS) {
                    KLog.e("delete msg - " + msg.what);
                    JPushInterface.deleteTags(App.getInstance(), 0, (Set<String>) msg.obj);
                }
            } else {
                KLog.e("Set tags in handler.");
                // Only set requests pass mTagsCallback, so only they can be retried on timeout.
                JPushInterface.setAliasAndTags(App.getInstance(), null, (Set<String>) msg.obj, mTagsCallback);
            }
        }
    };
    private static TagAliasCallback mTagsCallback = new TagAliasCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void gotResult(int responseCode, String alias, Set<String> set) {
            if (PatchProxy.proxy(new Object[]{new Integer(responseCode), alias, set}, this, changeQuickRedirect, false, 6357, new Class[]{Integer.TYPE, String.class, Set.class}, Void.TYPE).isSupported) {
                return;
            }
            // Code 0 is success. Code 6002 is retried. Every other code is only logged.
            if (responseCode != 0) {
                if (responseCode == 6002) {
                    KLog.i("Failed to set alias and tags due to timeout. Try again after 60s.");
                    if (ExampleUtil.isConnected(App.getInstance())) {
                        // The retry posts MSG_SET_TAGS again with the same set, so timeouts keep
                        // rescheduling as long as the network stays connected and the code stays
                        // 6002.
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, set), 60000L);
                        return;
                    }
                    KLog.i("No network");
                    return;
                }
                KLog.e("Failed with errorCode = " + responseCode);
                return;
            }
            KLog.i("Set tag and alias success");
        }
    };

    public static void unRegistTag() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6354, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no stored userId the default 0 gives the tag "buyer_0".
        String tags = "buyer_" + ((Integer) SPUtils.get(App.getInstance(), "userId", 0));
        if (TextUtils.isEmpty(tags)) {
            return;
        }
        Set<String> tagSet = new LinkedHashSet<>();
        // The string has no comma, so the split gives one element, for example "buyer_42" for
        // userId 42. If isValidTagAndAlias rejects it, the method returns without sending
        // anything.
        for (String tag : tags.split(",")) {
            if (ExampleUtil.isValidTagAndAlias(tag)) {
                tagSet.add(tag);
            } else {
                return;
            }
        }
        // Posting through mHandler, rather than calling JPush here, runs deleteTags on the
        // Handler's thread.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_DELETE_TAGS, tagSet));
    }

    public static void registerJPush() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6355, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int intValue = ((Integer) SPUtils.get(App.getInstance(), "userId", 0)).intValue();
        KLog.e("注册的usrid: " + intValue);
        String tags = "buyer_" + intValue;
        if (TextUtils.isEmpty(tags)) {
            return;
        }
        Set<String> tagSet = new LinkedHashSet<>();
        for (String tag : tags.split(",")) {
            if (ExampleUtil.isValidTagAndAlias(tag)) {
                tagSet.add(tag);
            } else {
                return;
            }
        }
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
    }
}
