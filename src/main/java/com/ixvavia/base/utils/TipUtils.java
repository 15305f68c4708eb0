/*
 * Shows a tip dialog saying no vehicle is bound. When the callback reports button index 1, it
 * starts the given activity for a result with a bondType extra.
 */
package com.ixvavia.base.utils;

import android.app.Activity;
import android.content.Intent;

import com.ixvavia.base.R;
import com.ixvavia.library.interf.OnButtonClickCallBack;
import com.ixvavia.library.utils.DialogHelpUtils;

public class TipUtils {

    /**
     * 前往绑定车辆
     */
    public static void gotoBondActivity(Activity activity, Class gotoBondActivity) {
        new DialogHelpUtils(activity).showTipDialog("未绑定提示", "您未绑定车辆，不能进行操作，是否前往绑定？", activity.getString(R.string.cancel), "去绑定", false, new OnButtonClickCallBack() {
            @Override
            public void onButtonClick(int index) {
                // Only index 1 starts the bind screen; any other index does nothing here.
                if (index == 1) {
                    Intent intent=new Intent(activity,gotoBondActivity);
                    intent.putExtra("bondType",1);
                    // The result comes back to this activity's onActivityResult under request code
                    // 98.
                    activity.startActivityForResult(intent,98);
                }
            }
        });
    }
}
