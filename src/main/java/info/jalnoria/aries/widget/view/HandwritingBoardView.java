/*
 * Signature pad in which every touch adds to one shared Path. onDraw strokes that path with a 6 px
 * round black pen, clear() empties it, and getBitmap() replays the same path onto a white bitmap
 * the size of the view. The signed flag becomes true at the first move or lift and false again on
 * clear.
 */
package info.jalnoria.aries.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板：手指划过的轨迹画成黑色笔迹，可清除，可导出为白底图片
 */
public class HandwritingBoardView extends View {

    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean signed;

    public HandwritingBoardView(Context context) {
        this(context, null);
    }

    public HandwritingBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandwritingBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down starts a new stroke without drawing a line; returning true for it is what makes the
        // view receive the following moves. Other actions, such as cancel or a second finger, are
        // refused and leave the path unchanged.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                // A tap also counts as signed, since its lift adds a zero-length line.
                signed = true;
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    /** 是否已经签名 */
    public boolean isSigned() {
        return signed;
    }

    /** 清除签名 */
    public void clear() {
        path.reset();
        signed = false;
        invalidate();
    }

    /** 签名导出为白底图片 */
    public Bitmap getBitmap() {
        // Width and height are raised to at least 1 because creating a bitmap with a zero side
        // throws, as it would before the view is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
