/*
 * Reports the soft keyboard showing and hiding by measuring the visible display frame of an
 * activity's decor view on each global layout pass. The first pass only stores the visible height
 * as a baseline. Later passes compare against that baseline and report to the listener only when
 * the height changes by more than 200 pixels, and only then is the baseline moved.
 */
package com.ixvavia.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {
    private View rootView;//activity的根视图
    int previousHeight;//记录上次打开键盘或关闭键盘前总的界面高度
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        // The new instance is kept reachable only through the layout listener it adds to the decor
        // view's ViewTreeObserver.
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(onSoftKeyBoardChangeListener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public SoftKeyBoardListener(Activity activity) {
        //在activity的根视图 添加 ViewTreeObserver.OnGlobalLayoutListener
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //使用getWindowVisibleDisplayFrame，计算可见区域的高度
                rootView.getWindowVisibleDisplayFrame(rect);
                int currentHeight = rect.height();
                //判断这次可见区域的高度是不是和打开或者关闭键盘前的高度一样，如果一样证明此次刷新无效（不是因为键盘问题）
                if (previousHeight == 0) {
                    previousHeight = currentHeight;
                    return;
                }
                if (previousHeight == currentHeight) {
                    return;
                }
                String.valueOf(previousHeight - currentHeight);
                //显示键盘

                if (previousHeight - currentHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(previousHeight - currentHeight);
                    }
                    previousHeight = currentHeight;
                    return;
                }
                //隐藏键盘

                if (currentHeight - previousHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(currentHeight - previousHeight);
                    }
                    // The baseline moves only after a reported change, so small layout shifts
                    // never add up into a false report.
                    previousHeight = currentHeight;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }
}
