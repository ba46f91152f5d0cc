/* Stand-in for the JPush SDK (not served by Maven Central): told the outcome of setting tags/alias; code 0 means success. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
