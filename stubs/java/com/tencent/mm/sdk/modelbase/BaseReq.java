/* Stand-in for the WeChat SDK (not served by Maven Central): base of the requests sent to WeChat. WeChat is never installed here. */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
