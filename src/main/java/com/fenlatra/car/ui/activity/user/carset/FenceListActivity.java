/*
 * Shows the signed-in user's fences in a list grouped under header rows, and lets the user open,
 * add or delete a fence. initView sets up the adapter and its click handlers, then calls initData.
 * initData fetches every fence through MapApi, sorts them into an area group and a city group, and
 * rebuilds the adapter data. A delete, or RESULT_OK coming back from the detail screen, calls
 * initData again and sets RESULT_OK on this screen, so the caller that started it for a result
 * learns that the fences changed.
 */
package com.fenlatra.car.ui.activity.user.carset;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.ixvavia.base.bean.Rail;
import com.ixvavia.base.newapi.MapApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.adapter.ElectronicFenceAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电子栅栏列表页
 */

public class FenceListActivity extends LibraryActivity {

    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.rv_fence)
    RecyclerView rvFence;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_right_btn)
    QTextView tvRightBtn;
    private ElectronicFenceAdapter electronicFenceAdapter;
    /**
     * Request code for both adding and editing a fence on the detail screen; onActivityResult only
     * reacts to this code.
     */
    private static final int REQUEST_CODE_DETAIL_BACK = 0x01;

    /**
     * Started for a result; the caller gets RESULT_OK if any fence was added, edited or deleted
     * while this screen was open.
     */
    public static void startAct(Activity activity, int code) {
        activity.startActivityForResult(new Intent(activity, FenceListActivity.class), code);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fence_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.electronic_fence);
        tvRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setText(R.string.add);
        // The adapter starts with an empty mutable list; initData later clears and refills this
        // same list in place rather than handing over a new one.
        electronicFenceAdapter = new ElectronicFenceAdapter(new ArrayList<>());
        rvFence.setLayoutManager(new LinearLayoutManager(this));
        rvFence.setAdapter(electronicFenceAdapter);
        // Header rows are also entries in the adapter data, so position indexes the combined list.
        // Only VIEW_TYPE_NORMAL rows open the detail screen.
        electronicFenceAdapter.setOnItemClickListener((itemView, position, viewType) -> {
            if (viewType == ElectronicFenceAdapter.VIEW_TYPE_NORMAL) {
                // Passes the tapped Rail to the detail screen, whereas the add button opens that
                // screen without one.
                FenceDetailActivity.startAct(FenceListActivity.this, electronicFenceAdapter.getData().get(position), REQUEST_CODE_DETAIL_BACK);
            }
        });
        electronicFenceAdapter.setOnItemLongClickListener((itemView, position, viewType) -> {
            if (viewType == ElectronicFenceAdapter.VIEW_TYPE_NORMAL) {
                DialogHelpUtils dialogHelpUtils = new DialogHelpUtils(FenceListActivity.this);
                // The second button (index 1) is the delete action; index 0 cancels and does
                // nothing.
                dialogHelpUtils.showTipDialog("删除围栏", "确定删除" + electronicFenceAdapter.getData().get(position).getName() + "吗？", "取消", "删除", false, index -> {
                    if (index == 1) {
                        if (SessionManager.getInstance().isLogin()) {
                            // The id is read from the adapter data when the user confirms, not
                            // when the dialog opens.
                            deleteFence(electronicFenceAdapter.getData().get(position).getId());
                        }
                    }
                });
                return true;
            }
            return false;
        });

        initData();
    }

    private void initData() {
        // Without a signed-in session nothing is fetched, and the list keeps its current contents
        // and visibility.
        if (SessionManager.getInstance().isLogin()) {
            MapApi.getAllRail(new AHttpCallBack() {
                @Override
                public void onFail(int code, String msg, String errorMsg) {
                    hideLoadingDialog();
                    // On failure the list is hidden and the empty view shown, even if rows from an
                    // earlier load are still in the adapter.
                    rvFence.setVisibility(View.GONE);
                    llEmpty.setVisibility(View.VISIBLE);
                    ToastHelper.showToast(msg);
                }

                @Override
                public void onStart() {
                    showLoadingDialog();

                }

                @Override
                public void onSuccess(String responseString, String msg) {
                    hideLoadingDialog();
                    try {
                        JSONObject jsonObject = new JSONObject(responseString);
                        // The rail array sits under railList; it is read as a string and then
                        // decoded by Gson into Rail objects.
                        String railList = jsonObject.optString("railList");
                        Type type = new TypeToken<List<Rail>>() {
                        }.getType();
                        List<Rail> serverList = GsonUtils.decodeJSON(railList, type);
                        List<Rail> cityList = new ArrayList<>();
                        List<Rail> areaList = new ArrayList<>();
                        // Railtype 2 goes to the city group and 1 to the area group; any other
                        // value is left out. Example: types [1, 2, 1, 3] give two area rows and
                        // one city row, and the 3 is dropped.
                        for (Rail rail : serverList) {
                            if (rail.getRailtype() == 2) {
                                cityList.add(rail);
                            } else if (rail.getRailtype() == 1) {
                                areaList.add(rail);
                            }
                        }
                        // A header Rail is added in front of a group only when that group has
                        // rows, so an empty group shows no header.
                        if (cityList.size() > 0) {
                            cityList.add(0, new Rail(getString(R.string.city_fence), ElectronicFenceAdapter.VIEW_TYPE_TITLE));
                        }
                        if (areaList.size() > 0) {
                            areaList.add(0, new Rail(getString(R.string.area_fence), ElectronicFenceAdapter.VIEW_TYPE_TITLE));
                            // Stores the index of the last area row in the combined list. Area
                            // rows come first and start at index 0 with their header, so this
                            // index is areaList.size() - 1. Example: a header plus three area
                            // fences gives a size of 4 and an end position of 3.
                            electronicFenceAdapter.setAreaDataEndPostion(areaList.size() - 1);
                        }
                        // Area group first, then city group, so the positions in the combined list
                        // agree with the end position set above.
                        electronicFenceAdapter.getData().clear();
                        electronicFenceAdapter.getData().addAll(areaList);
                        electronicFenceAdapter.getData().addAll(cityList);
                        electronicFenceAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even after a JSONException, so the choice between list and empty
                        // view follows whatever the adapter holds at that point.
                        if (electronicFenceAdapter.getItemCount() > 0) {
                            rvFence.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                        } else {
                            rvFence.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Only reached after a confirmed long press. On success the list reloads and this screen's
     * result becomes OK.
     */
    private void deleteFence(String id) {
        MapApi.deleteRail(id, new AHttpCallBack() {
            @Override
            public void onFail(int code, String msg, String errorMsg) {
                showFailedDialog(msg);
            }

            @Override
            public void onStart() {
                showLoadingDialog("正在删除...");
            }

            @Override
            public void onSuccess(String responseString, String msg) {
                showSuccessDialog(msg);
                // initData shows its own loading dialog and rebuilds the list from the server, so
                // the deleted row disappears without editing the adapter locally.
                initData();
                FenceListActivity.this.setResult(Activity.RESULT_OK);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled detail screen, or a result for another request code, leaves the list
        // unchanged.
        if (requestCode == REQUEST_CODE_DETAIL_BACK) {
            if (resultCode == RESULT_OK) {
                FenceListActivity.this.setResult(Activity.RESULT_OK);
                initData();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_right_btn) {
            // The add button opens the detail screen with no Rail; if that screen returns
            // RESULT_OK, onActivityResult reloads the list.
            FenceDetailActivity.startAct(this, REQUEST_CODE_DETAIL_BACK);
        }
    }
}
