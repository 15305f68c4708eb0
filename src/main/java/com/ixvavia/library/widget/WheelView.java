/*
 * Keeps a copy of the rows, the selected index and offsetY, which is the drag distance not yet
 * turned into whole rows. onTouchEvent adds each move to offsetY and turns every half row of it
 * into a step of selection. onDraw lays the rows out around the middle from those two values.
 * setItems and setSeletion set the selection directly and zero the offset.
 */
package com.ixvavia.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker showing five rows with the selected one in the middle, drawn in the light
 * colour. Dragging moves the selection one row per row height; on release the listener hears the
 * new selection if it changed.
 */
public class WheelView extends View {

    /**
     * The number of rows shown above and below the middle one; the view is measured 2*OFFSET+1 = 5
     * rows tall.
     */
    private static final int OFFSET = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<WheelItem> items = new ArrayList<>();
    private int selection;
    /**
     * Holds the selection at touch down, so release reports only a net change; dragging one row
     * away and back tells the listener nothing.
     */
    private int downSelection;
    private float offsetY;
    private float lastY;
    private int textColor = Color.GRAY;
    private int textLightColor = Color.BLACK;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextLightColor(int textLightColor) {
        this.textLightColor = textLightColor;
        invalidate();
    }

    /**
     * Size in sp.
     */
    public void setTextSize(int size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    /**
     * Replaces the rows and selects the first one, without telling the listener.
     */
    public void setItems(List<WheelItem> items) {
        this.items = items == null ? new ArrayList<WheelItem>() : new ArrayList<>(items);
        setSeletion(0);
    }

    /**
     * Selects a row without telling the listener; an index out of range is clamped.
     */
    public void setSeletion(int index) {
        // With no rows, min(index, -1) is -1 and max makes it 0. Code that indexes items checks
        // for emptiness first.
        selection = Math.max(0, Math.min(index, items.size() - 1));
        offsetY = 0;
        invalidate();
    }

    /**
     * Null while there are no rows.
     */
    public WheelItem getSeletedItem() {
        return items.isEmpty() ? null : items.get(selection);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    private int getItemHeight() {
        // Twice the font's line spacing. setTextSize changes it, which is why that method calls
        // requestLayout.
        return (int) (paint.getFontSpacing() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asks for five rows, e.g. an itemHeight of 42 gives 210, unless the parent's
        // spec fixes or caps it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getItemHeight() * (OFFSET * 2 + 1), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        // Shifts a row's centre y to the baseline that centres the glyphs on it. Ascent is
        // negative, so with ascent -30 and descent 8 the shift is 11.
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        paint.setColor(textColor);
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        // One row beyond OFFSET is drawn on each side, since a drag can slide it half into view.
        for (int i = selection - OFFSET - 1; i <= selection + OFFSET + 1; i++) {
            if (i < 0 || i >= items.size()) {
                continue;
            }
            float y = centerY + (i - selection) * itemHeight + offsetY;
            // A row is light only while its centre is within half a row of the middle, so mid-drag
            // the colour passes to the next row at the halfway point.
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? textLightColor : textColor);
            canvas.drawText(items.get(i).toItem(), getWidth() / 2f, y + baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        int itemHeight = getItemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downSelection = selection;
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With itemHeight 40, a move of 50 px down makes offsetY 50. One step back to the
                // previous row leaves 10, and that row is drawn 10 px below the middle.
                offsetY += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings earlier rows to the middle.
                while (offsetY > itemHeight / 2f && selection > 0) {
                    selection--;
                    offsetY -= itemHeight;
                }
                while (offsetY < -itemHeight / 2f && selection < items.size() - 1) {
                    selection++;
                    offsetY += itemHeight;
                }
                // At the first or last row the loops stop stepping, so this clamps the overshoot
                // to half a row.
                offsetY = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offsetY));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offsetY = 0;
                invalidate();
                if (selection != downSelection && onWheelViewListener != null) {
                    onWheelViewListener.onSelected(selection, items.get(selection));
                }
                break;
            default:
                break;
        }
        return true;
    }

    public interface WheelItem {
        String toItem();
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, WheelItem item);
    }
}
