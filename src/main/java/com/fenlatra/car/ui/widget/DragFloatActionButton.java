/*
 * A draggable container whose content comes from subclasses: the constructor inflates
 * getLayoutId() into this view, reads the platform status bar height as the top drag limit and
 * passes the result of inflate to renderView. Touch events move the view by the raw pointer delta,
 * clamped inside the parent size captured on ACTION_DOWN and below that top limit. Any movement
 * marks the gesture as a drag, which clears the pressed state on release and keeps the
 * RelativeLayout touch handling from seeing the rest of the gesture.
 */
package com.fenlatra.car.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public abstract class DragFloatActionButton extends RelativeLayout {

    /**
     * Raw screen coordinates of the previous touch point; each move applies the delta from here
     * and then replaces them.
     */
    private int lastX;
    private int lastY;
    /**
     * Parent size captured on ACTION_DOWN; while either value is 0, ACTION_MOVE does not move the
     * view.
     */
    private int parentWidth;
    private int parentHeight;
    /**
     * Set once the current gesture moves; reset on each ACTION_DOWN.
     */
    private boolean isDrag;
    /**
     * Minimum y while dragging, in pixels; 60 is kept only when the status_bar_height dimen cannot
     * be found.
     */
    private int result = 60;

    public DragFloatActionButton(Context context) {
        this(context, null, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Because a root is passed, inflate attaches the layout to this view and returns this view
        // itself, so rootView is this container.
        View rootView = LayoutInflater.from(context).inflate(getLayoutId(), this);
        // Looks the dimen up by name in the android package; an id of 0 means not found and keeps
        // the default.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Runs inside this constructor, before any subclass constructor body or field initializer
        // has run.
        renderView(rootView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only the first child is placed, pinned to the top-left at its measured size.
        View rootView = getChildAt(0);
        rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
    }

    /**
     * 使子view初始化.
     *
     * @param widthMeasureSpec  int
     * @param heightMeasureSpec int
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with this view's own specs before the RelativeLayout pass sets
        // this view's size.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int rawX = (int) (event.getRawX());
        int rawY = (int) (event.getRawY());
        // Keeps the low byte, the action code, dropping the pointer index bits of multi-touch
        // actions.
        final int mask = 0x000000ff;
        switch (action & mask) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDrag = false;
                // Stops the parent from intercepting, so the MOVE events of this gesture keep
                // arriving here.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = rawX;
                lastY = rawY;
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (parentHeight > 0 && parentWidth > 0) {
                    int dx = rawX - lastX;
                    int dy = rawY - lastY;
                    // Pixel length of the move; for example dx 3 and dy 4 give 5, while a zero
                    // move is ignored.
                    int distance = (int) Math.abs(Math.sqrt(dx * dx + dy * dy));
                    if (distance > 0) {
                        isDrag = true;
                        float x = getX() + dx;
                        float y = getY() + dy;
                        // Clamps x to 0 through parentWidth minus width; with parent 1080, width
                        // 200 and x 950, x becomes 880.
                        x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                        // Clamps y to result through parentHeight minus height, so the view cannot
                        // enter the band above result.
                        y = y < result ? result : y > parentHeight - getHeight() ? parentHeight - getHeight() : y;
                        setX(x);
                        setY(y);
                        lastX = rawX;
                        lastY = rawY;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A drag ends unpressed; a tap with no movement keeps pressed set to true here.
                setPressed(!isDrag);
                break;
        }

        // During a drag the event is consumed without the default View handling, so that handling
        // does not see the release of a drag.
        return isDrag || super.onTouchEvent(event);
    }

    /**
     * Layout resource inflated into this view by the constructor.
     */
    public abstract int getLayoutId();

    /**
     * Called once from the constructor with this container as rootView.
     */
    public abstract void renderView(View rootView);

}
