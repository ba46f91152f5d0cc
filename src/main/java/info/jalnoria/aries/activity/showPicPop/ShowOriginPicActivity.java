/*
 * Shows a list of picture URLs full size in a ViewPager, one page each, with an "n/total" label.
 * Callers build the intent through getPageIntent or navigateTo; onCreate makes the list and start
 * position safe, hands the list to ImageAdapter, whose finish callback closes the screen, and
 * keeps the label in step with the selected page.
 */
package info.jalnoria.aries.activity.showPicPop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import info.jalnoria.aries.R;
import info.jalnoria.aries.activity.BaseActivity;

import java.util.ArrayList;

/**
 * Shows pictures full size, one page each, opening at the given position; the index line reads
 * "n/total". A tap on a picture closes the screen.
 */
public class ShowOriginPicActivity extends BaseActivity {
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";

    public static Intent getPageIntent(Activity context, ArrayList<String> urls, int position) {
        Intent intent = new Intent(context, ShowOriginPicActivity.class);
        intent.putStringArrayListExtra(EXTRA_URLS, urls);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    public static void navigateTo(Activity context, ArrayList<String> urls, int position) {
        context.startActivity(getPageIntent(context, urls, position));
    }

    /**
     * A single URL opens as a one-item list at position 0.
     */
    public static void navigateTo(Activity context, String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        navigateTo(context, urls, 0);
    }

    private TextView mIndex;
    private ArrayList<String> mUrls;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_origin_pic);
        // Sideways swipes page through the pictures, so the swipe-back gesture is off here.
        setGestureEnable(false);

        mUrls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // A missing list becomes empty, so size checks work and the label stays blank.
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // An out-of-range position falls back to 0; with 3 URLs and position 5 the screen opens on
        // the first picture and reads "1/3".
        if (position < 0 || position >= mUrls.size()) {
            position = 0;
        }

        mIndex = (TextView) findViewById(R.id.show_origin_pic_index);
        ViewPager viewPager = (ViewPager) findViewById(R.id.show_origin_pic_vp);
        ImageAdapter adapter = new ImageAdapter(this, mUrls);
        adapter.setOnFinishCallBack(new ImageAdapter.OnFinishCallBack() {
            @Override
            public void finishShowPic() {
                finish();
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // ViewPager calls onPageSelected only when the page actually changes, so for position 0
        // the listener would not fire.
        viewPager.setCurrentItem(position);
        // Sets the label directly so it is right from the start, whatever position was chosen.
        showIndex(position);
    }

    private void showIndex(int position) {
        // Position is 0-based, so the third of five pictures reads "3/5"; an empty list shows no
        // text.
        mIndex.setText(mUrls.isEmpty() ? "" : (position + 1) + "/" + mUrls.size());
    }
}
