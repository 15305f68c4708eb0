/*
 * A draggable floating entry that is visible only while no session is logged in and opens the
 * password login screen when tapped. If the tap happens while still logged out, it first turns off
 * the test_model preference and resets the stored machine state and car setting records. Dragging
 * and the inflation of layout_experience come from DragFloatActionButton.
 */
package com.fenlatra.car.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixvavia.base.bean.MachineState;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.utils.SPUtils;
import com.fenlatra.car.R;
import com.fenlatra.car.ui.activity.login.LoginPwdActivity;

public class ExperienceView extends DragFloatActionButton {

    private Context mContext;

    public ExperienceView(Context context) {
        this(context, null);
    }

    public ExperienceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExperienceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned after the super constructor has already called renderView; the click listener
        // reads it only at click time, when it is set.
        mContext = context;
        initButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_experience;
    }

    @Override
    public void renderView(View rootView) {
        // rootView is this view, so the whole widget is hidden when logged in; visibility is
        // decided once, at construction.
        rootView.setVisibility(SessionManager.getInstance().isLogin() ? GONE : VISIBLE);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset runs only while logged out; the login screen opens in either case.
                if (!SessionManager.getInstance().isLogin()) {
                    SPUtils.getInstance().put("test_model", false);
                    // Deletes the record keyed -1 and then inserts the default state.
                    DaoUtils.getInstance().getMachineStateDao().delete(-1L);
                    MachineState state = MachineState.getDefaultState();
                    DaoUtils.getInstance().getMachineStateDao().insert(state);
                    DaoUtils.getInstance().getCarSettingDao().delete("test_model");
                }
                LoginPwdActivity.startAct(mContext);
            }
        });
    }

    private void initButton() {
    }
}
