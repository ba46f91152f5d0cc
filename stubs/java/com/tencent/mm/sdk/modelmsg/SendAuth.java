/* Stand-in for the WeChat SDK (not served by Maven Central): a WeChat sign-in request; nobody is ever signed in here. */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }
}
