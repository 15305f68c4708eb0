// Stands in for AndroidAutoSize's AutoSizeConfig: the design size in dp, read from the manifest
// meta-data design_width_in_dp and design_height_in_dp, and whether the width or the height is
// matched to the screen.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    int designWidthInDp;
    int designHeightInDp;
    int screenWidth;
    int screenHeight;
    float fontScale = 1;
    boolean baseOnWidth = true;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    void init(Application app) {
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                designWidthInDp = meta.getInt("design_width_in_dp");
                designHeightInDp = meta.getInt("design_height_in_dp");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        DisplayMetrics m = app.getResources().getDisplayMetrics();
        screenWidth = m.widthPixels;
        screenHeight = m.heightPixels;
        fontScale = m.scaledDensity / m.density;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    /** Fragments get their own sizes only through the library's adapt interfaces, which nothing here uses. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }
}
