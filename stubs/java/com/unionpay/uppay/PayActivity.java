/* Stand-in for the UnionPay payment SDK (not served by Maven Central): its payment screen, which is never started here. */
package com.unionpay.uppay;

import android.app.Activity;

public class PayActivity extends Activity {
}
