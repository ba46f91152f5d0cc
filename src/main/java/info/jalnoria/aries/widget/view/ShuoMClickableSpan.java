/*
 * Clickable text span that starts the web screen with its url and title as intent extras.
 */
package info.jalnoria.aries.widget.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import info.jalnoria.aries.activity.DialWebviewActivity;

/** A link in a text: a tap opens its page in the app's web screen. */
public class ShuoMClickableSpan extends ClickableSpan {
    private final String url;
    private final String title;
    private final Activity activity;

    public ShuoMClickableSpan(String url, String title, Activity activity) {
        this.url = url;
        this.title = title;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(activity, DialWebviewActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only turns the underline off. With no call to the ClickableSpan default, the text keeps
        // its normal color rather than taking the link color.
        ds.setUnderlineText(false);
    }
}
