/*
 * Records a new gesture unlock pattern: the user draws it twice, and it is saved for the signed-in
 * user. glvSet takes the touches while glvShow mirrors the points of the first drawing. setTime
 * tracks the step: 0 for the first drawing, 1 for the confirmation. A valid first drawing becomes
 * the answer that glvSet checks against. A matching second drawing is stored as JSON in the
 * StartPassword record, turns the gesture option on and returns RESULT_OK. A mismatch clears
 * everything and starts again from step 0.
 */
package com.fenlatra.car.ui.activity.user.carset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.ixvavia.base.bean.StartPassword;
import com.ixvavia.base.db.DaoUtils;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.GestureLockViewGroup;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GestureSetActivity extends LibraryActivity {


    @BindView(R.id.tv_title)
    QTextView tvTitle;

    @BindView(R.id.glv_set)
    GestureLockViewGroup glvSet;
    //密码答案
    private List<Integer> answer = new ArrayList<>();
    //已选择的点
    private List<Integer> choice = new ArrayList<>();
    @BindView(R.id.glv_show)
    GestureLockViewGroup glvShow;
    @BindView(R.id.tv_tips)
    QTextView tvTips;

    //设置次数
    private int setTime;
    /**
     * The user's stored start-password record, or a new one carrying the user id; it is written
     * back with insert when setup succeeds.
     */
    private StartPassword query;

    public static void startAct(Activity activity, int code) {
        Intent intent = new Intent(activity, GestureSetActivity.class);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gesture_set;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.set_gesture_pwd);
        // The preview grid only displays points and takes no touches.
        glvShow.setEnabled(false);
        // Looks up the record by the current user's id; when none exists a new one is made, so the
        // later insert has a user id.
        query = DaoUtils.getInstance().getStartPasswordDao().query(SessionManager.getInstance().getUserInfo().getId());
        if (query == null) {
            query = new StartPassword();
            query.setUserId(SessionManager.getInstance().getUserInfo().getId());
        }
        if (!TextUtils.isEmpty(query.getGesture())) {
            Type type = new TypeToken<List<Integer>>() {
            }.getType();
            // Decodes the saved gesture, a JSON list of point ids, into answer.
            answer = GsonUtils.decodeJSON(query.getGesture(), type);
        }

        glvSet.setOnGestureLockViewListener(new GestureLockViewGroup.OnGestureLockViewListener() {
            @Override
            public void onGestureEvent(boolean matched) {
                //清空已选择的点
                choice.clear();
                // A pattern with fewer than four points is rejected at either step, and setTime
                // stays as it was.
                if (glvSet.getChoose().size() < 4) {
                    //没有大于3个点，判断失败
                    tvTips.setTextColor(getResources().getColor(R.color.color_F22525));
                    tvTips.setText(R.string.set_gesture_pwd_error);
                    //重置密码
                    glvSet.reset();
                    //重置展示
                    glvShow.reset();
                } else {
                    if (setTime == 0) {
                        setTime++;
                        tvTips.setTextColor(getResources().getColor(R.color.color666));
                        tvTips.setText(R.string.set_gesture_image_again);
                        // The drawn points are copied into an Integer array because setAnswer
                        // takes an array; glvSet then reports matched on the next drawing against
                        // that answer.
                        answer = glvSet.getChoose();
                        Integer[] answer_int = new Integer[answer.size()];
                        answer.toArray(answer_int);
                        //重置密码
                        glvSet.reset();
                        //设置正确答案
                        glvSet.setAnswer(answer_int);
                    } else if (setTime == 1) {
                        if (matched) {
                            ToastHelper.showToast("手势密码设置成功");
                            // The stored gesture is the JSON form of the first drawing's point
                            // list.
                            query.setGesture(GsonUtils.encodeJSON(answer));
                            query.setGestureOpen(true);
                            DaoUtils.getInstance().getStartPasswordDao().insert(query);
                            GestureSetActivity.this.setResult(Activity.RESULT_OK);
                            // The half-second delay leaves the success toast on screen before the
                            // activity closes.
                            new Handler().postDelayed(() -> GestureSetActivity.this.finish(), 500);
                        } else {
                            tvTips.setTextColor(getResources().getColor(R.color.color_F22525));
                            tvTips.setText(R.string.the_two_password_is_inconsistent_redraw_plz);
                            // Back to step 0, so the next drawing counts as a fresh first pattern.
                            answer.clear();
                            glvSet.reset();
                            glvShow.reset();
                            setTime = 0;
                        }
                    }
                }
            }

            @Override
            public void onBlockSelected(int cId) {
                // Only the first drawing is mirrored. On each new point glvShow is reset and
                // redrawn with the whole choice list. During the confirmation it keeps showing the
                // first pattern.
                if (setTime == 0) {
                    glvShow.reset();
                    choice.add(cId);
                    glvShow.setChoose(choice);
                }
            }

            @Override
            public void onUnmatchedExceedBoundary() {
            }
        });
    }
}
