package com.ixvavia.library.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Applies a font from the assets to every TextView of an activity's window.
 */
public class TypefaceUtil {

    /**
     * A missing font asset, or a context that is not an activity, leaves the fonts unchanged.
     */
    public static void replaceFont(Context context, String assetPath) {
        if (!(context instanceof Activity)) {
            return;
        }
        Typeface typeface;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        } catch (RuntimeException e) {
            return;
        }
        apply(((Activity) context).getWindow().getDecorView(), typeface);
    }

    private static void apply(View view, Typeface typeface) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The bold/italic style of each view is kept.
            textView.setTypeface(typeface, textView.getTypeface() == null ? Typeface.NORMAL : textView.getTypeface().getStyle());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), typeface);
            }
        }
    }
}
