/*
 * A view that turns the screen-state callback into a boolean for an optional listener: screen-on
 * reports false and screen-off reports true. The constructors chain down to the three-argument
 * one, passing null attributes and -1 as the default style attribute. Any other screen state is
 * ignored.
 */
package com.ixvavia.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class FloatView extends View {

	private OnScreenChangedListener onScreenChangedListener;

	public FloatView(Context context) {
        this(context, null);
    }

	public OnScreenChangedListener getOnScreenChangedListener() {
		return onScreenChangedListener;
	}



	@Override
	public void onScreenStateChanged(int screenState) {
		// super runs first. The listener is then notified only if one is set; with none set, the
		// event is dropped.
		super.onScreenStateChanged(screenState);

		//接收屏幕亮屏/灭屏事件

		if (screenState == SCREEN_STATE_ON){

			if (onScreenChangedListener!=null){

				onScreenChangedListener.onScreenChanged(false);
			}

		}else if (screenState == SCREEN_STATE_OFF){

			if (onScreenChangedListener!=null){

				onScreenChangedListener.onScreenChanged(true);
			}
		}



	}

	public FloatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

	public void setOnScreenChangedListener(OnScreenChangedListener onScreenChangedListener) {
		this.onScreenChangedListener = onScreenChangedListener;
	}

	public FloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }



	/**
	 * isScreenOff is true when the view saw the screen turn off.
	 */
	public interface OnScreenChangedListener{

		void onScreenChanged(boolean isScreenOff);
	}
}
