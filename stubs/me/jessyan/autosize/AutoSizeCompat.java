// Stands in for AndroidAutoSize's AutoSizeCompat: sets a Resources' density so that the design
// width (or height) in dp fills the screen.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    public static void autoConvertDensityOfGlobal(Resources resources) {
        AutoSizeConfig c = AutoSizeConfig.getInstance();
        int design = c.baseOnWidth ? c.designWidthInDp : c.designHeightInDp;
        if (design <= 0) return;
        float density = (c.baseOnWidth ? c.screenWidth : c.screenHeight) / (float) design;
        DisplayMetrics m = resources.getDisplayMetrics();
        m.density = density;
        m.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        m.scaledDensity = density * c.fontScale;
    }
}
