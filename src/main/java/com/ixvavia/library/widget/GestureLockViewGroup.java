package com.ixvavia.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 3x3 pattern lock. Points are numbered 1 to 9, row by row. A drawing starts on touch down and
 * ends on release, when the listener hears whether it equals the answer; the drawing stays on
 * screen until reset(). A disabled view only shows the points given to setChoose.
 */
public class GestureLockViewGroup extends View {

    private static final int COUNT = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Integer> mChoose = new ArrayList<>();
    private Integer[] mAnswer;
    private boolean gestureEnable = true;
    private float touchX, touchY;
    private boolean touching;
    private int normalColor = Color.parseColor("#DBDBDB");
    private int selectColor = Color.parseColor("#F22525");
    private OnGestureLockViewListener listener;

    public GestureLockViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnGestureLockViewListener(OnGestureLockViewListener listener) {
        this.listener = listener;
    }

    public void setAnswer(Integer[] answer) {
        mAnswer = answer;
    }

    /**
     * A copy of the points of the current drawing, in drawing order.
     */
    public List<Integer> getChoose() {
        return new ArrayList<>(mChoose);
    }

    public void setChoose(List<Integer> choose) {
        mChoose = new ArrayList<>(choose);
        invalidate();
    }

    public void reset() {
        mChoose.clear();
        touching = false;
        invalidate();
    }

    public void setGestureEnable(boolean gestureEnable) {
        this.gestureEnable = gestureEnable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square, as wide as the smaller side allows.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (size == 0) {
            size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(size, size);
    }

    private float cellSize() {
        return Math.min(getWidth(), getHeight()) / (float) COUNT;
    }

    private float centerX(int id) {
        return ((id - 1) % COUNT + 0.5f) * cellSize();
    }

    private float centerY(int id) {
        return ((id - 1) / COUNT + 0.5f) * cellSize();
    }

    /**
     * The point whose circle (a third of its cell wide each way) holds x, y; 0 for none.
     */
    private int pointAt(float x, float y) {
        float radius = cellSize() / 3;
        for (int id = 1; id <= COUNT * COUNT; id++) {
            if (Math.hypot(x - centerX(id), y - centerY(id)) < radius) {
                return id;
            }
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cellSize() / 6;
        paint.setStrokeWidth(radius / 4);
        for (int id = 1; id <= COUNT * COUNT; id++) {
            boolean chosen = mChoose.contains(id);
            paint.setColor(chosen ? selectColor : normalColor);
            paint.setStyle(chosen ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(centerX(id), centerY(id), chosen ? radius : radius / 2, paint);
        }
        paint.setColor(selectColor);
        for (int i = 1; i < mChoose.size(); i++) {
            canvas.drawLine(centerX(mChoose.get(i - 1)), centerY(mChoose.get(i - 1)),
                    centerX(mChoose.get(i)), centerY(mChoose.get(i)), paint);
        }
        if (touching && !mChoose.isEmpty()) {
            int last = mChoose.get(mChoose.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !gestureEnable) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mChoose.clear();
                touching = true;
                // fall through: the touched point counts
            case MotionEvent.ACTION_MOVE:
                int id = pointAt(touchX, touchY);
                if (id != 0 && !mChoose.contains(id)) {
                    mChoose.add(id);
                    if (listener != null) {
                        listener.onBlockSelected(id);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (!mChoose.isEmpty() && listener != null) {
                    listener.onGestureEvent(mAnswer != null && Arrays.asList(mAnswer).equals(mChoose));
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    public interface OnGestureLockViewListener {
        /**
         * A point joined the drawing; cId is its number, 1 to 9.
         */
        void onBlockSelected(int cId);

        /**
         * The drawing ended; matched tells whether it equals the answer.
         */
        void onGestureEvent(boolean matched);

        void onUnmatchedExceedBoundary();
    }
}
