/* Stand-in for the Robust hot-patch library (not served by Maven Central): the answer of PatchProxy.proxy. */
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;
}
