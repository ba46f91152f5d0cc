package info.jalnoria.aries.jpush;

import android.content.Context;

import info.jalnoria.aries.utils.network.NetworkUtils;

import java.util.regex.Pattern;

/** Checks for the push tag registration: network state and the characters a tag or alias may hold. */
public class ExampleUtil {
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    public static boolean isConnected(Context context) {
        return NetworkUtils.isAvailable(context);
    }

    public static boolean isValidTagAndAlias(String s) {
        return s != null && TAG_ALIAS.matcher(s).matches();
    }
}
