/*
 * Shows the static pay-results layout; nothing is bound, fetched or read from the intent here.
 */
package info.jalnoria.aries.fragment.upload_info;

import android.os.Bundle;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;

public class PayResultsActivity extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_results);
    }
}
