/* Stand-in for the Robust hot-patch library (not served by Maven Central): the patch hook type; no patch is ever loaded. */
package com.meituan.robust;

public interface ChangeQuickRedirect {
}
