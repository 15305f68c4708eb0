// Stands in for AndroidAutoSize's AutoSize: reads the design size; the density is then set by
// AutoSizeCompat where the app asks for it (the library's own per-activity hook is left out).
package me.jessyan.autosize;

import android.app.Application;

public final class AutoSize {
    public static void checkAndInit(Application application) {
        AutoSizeConfig.getInstance().init(application);
    }
}
