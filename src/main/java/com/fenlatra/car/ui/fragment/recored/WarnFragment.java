/*
 * Shows a paged list of "control" log records for the logged-in user, with pull-to-refresh,
 * load-more and a delete-all action. getDataFromNet resets page to 1 and replaces the shared datas
 * list. getMoreDataFromNet advances page, appends, and rolls page back on failure. The adapter is
 * built on the first non-empty load over that same list, so later loads change the list and call
 * notifyDataSetChanged. totalSize, read from each response's TotalSize, decides when load-more
 * stops asking the server.
 */
package com.fenlatra.car.ui.fragment.recored;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ixvavia.base.bean.RecordBean;
import com.ixvavia.base.newapi.ControlApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryFragment;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.interf.OnButtonClickCallBack;
import com.ixvavia.library.utils.DialogHelpUtils;
import com.ixvavia.library.utils.GsonUtils;
import com.ixvavia.library.utils.ToastHelper;
import com.fenlatra.car.R;
import com.fenlatra.car.adapter.RecordAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WarnFragment extends LibraryFragment {

    /**
     * Used as the tag argument of every ControlApi.getLog call.
     */
    private static final String TAG = WarnFragment.class.getSimpleName();

    /**
     * Assigned directly by WarnFragment_ViewBinding, so these fields cannot be private.
     */
    @BindView(R.id.rv_data)
    XRecyclerView rvData;
    @BindView(R.id.iv_empty_view)
    TextView ivEmptyView;
    @BindView(R.id.iv_delete_log)
    ImageView ivDeleteLog;
    /**
     * Null until a load returns rows. While null, load-more requests the next page without a total
     * check.
     */
    private RecordAdapter recordAdapter;
    /**
     * Page of the last request. Refresh sets it to 1, and load-more increments it and decrements
     * it on failure.
     */
    private int page = 1;
    /**
     * Shared by reference with recordAdapter. Every row change goes through this list plus
     * notifyDataSetChanged.
     */
    private List<RecordBean.LogBean> datas = new ArrayList<>();
    /**
     * Cleared after each first-page request. onHiddenChanged reloads only while it is true.
     */
    private boolean isRefresh = false;
    /**
     * Taken from the TotalSize field, 0 if absent. It is unchanged when the response cannot be
     * parsed as JSON.
     */
    private int totalSize;


    /**
     * Requests page 1, then registers the list and delete listeners.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        initData();
        initListener();
    }

    /**
     * Deletes all "control" logs on the server. On success it reloads page 1, which shows the
     * empty view if nothing is left.
     */
    private void delLog() {
        ControlApi.deleteLog("control", new AHttpCallBack() {
            @Override
            public void onFail(int requestID, String message, String error) {
                showFailedDialog(message);
            }

            @Override
            public void onStart() {
                showLoadingDialog("正在删除记录...");

            }

            @Override
            public void onSuccess(String response, String message) {
                showSuccessDialog(message);
                getDataFromNet();
            }
        });
    }

    /**
     * 获取首页数据
     */
    private void getDataFromNet() {
        if (SessionManager.getInstance().isLogin()) {//已登录
            // Starting again at page 1 makes the next load-more request page 2.
            page = 1;
            ControlApi.getLog(1, "control", TAG, new AHttpCallBack() {
                @Override
                public void onFail(int requestID, String message, String error) {
                    hideLoadingDialog();
                    isRefresh = false;
                    rvData.refreshComplete();
                    ToastHelper.showToast(message);
                }

                @Override
                public void onStart() {
                    showLoadingDialog();
                }

                @Override
                public void onSuccess(String response, String message) {
                    hideLoadingDialog();
                    isRefresh = false;
                    // TotalSize is taken from the raw JSON. On a parse error it is only logged,
                    // and decoding continues.
                    try {
                        JSONObject jb = new JSONObject(response);
                        totalSize = jb.optInt("TotalSize", 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RecordBean bean = GsonUtils.decodeJSON(response, RecordBean.class);
                    // An empty or undecodable first page shows the empty view, hides the delete
                    // icon and clears the rows already listed.
                    if (bean != null && bean.getLogs() != null && bean.getLogs().size() > 0) {
                        ivEmptyView.setVisibility(View.GONE);
                        ivDeleteLog.setVisibility(View.VISIBLE);
                        //有数据
                        datas.clear();
                        datas.addAll(bean.getLogs());

                        // The adapter, layout manager and progress styles are set once, on the
                        // first non-empty result. After that only a notify is needed.
                        if (recordAdapter == null) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            rvData.setLayoutManager(linearLayoutManager);
                            rvData.setRefreshProgressStyle(22);
                            rvData.setLoadingMoreProgressStyle(25);
                            recordAdapter = new RecordAdapter(datas);
                            rvData.setAdapter(recordAdapter);
                        } else {
                            recordAdapter.notifyDataSetChanged();
                        }


                    } else {
                        ivEmptyView.setVisibility(View.VISIBLE);
                        ivDeleteLog.setVisibility(View.GONE);
                        datas.clear();
                        if (recordAdapter != null) {
                            recordAdapter.notifyDataSetChanged();
                        }
                    }
                    // Runs on both branches, so the refresh header is always released after a
                    // successful response.
                    rvData.refreshComplete();

                }
            });
        } else {
            //没有登录
            ivEmptyView.setVisibility(View.VISIBLE);
            // With no session, no request is sent. The empty view is shown while existing rows
            // remain in datas.
            rvData.refreshComplete();

        }
    }

    /**
     * 加载下一页数据
     */
    private void getMoreDataFromNet() {
        if (SessionManager.getInstance().isLogin()) {//已登录
            // Example: with 15 rows and TotalSize 15, the check below returns early; with 15 rows
            // and TotalSize 40, the next page is fetched.
            if (recordAdapter != null) {
                // Paging stops once every row the server counts is loaded.
                if (recordAdapter.getItemCount() >= totalSize) {
                    ToastHelper.showToast("已加载全部数据");
                    rvData.loadMoreComplete();
                    return;
                }
            }

            // Advanced before the call. onFail decrements it so the next attempt repeats this
            // page.
            page += 1;
            ControlApi.getLog(page, "control", TAG, new AHttpCallBack() {
                @Override
                public void onFail(int requestID, String message, String error) {
                    hideLoadingDialog();
                    page -= 1;
                    rvData.loadMoreComplete();
                    ToastHelper.showToast(message);
                }

                @Override
                public void onStart() {
                    showLoadingDialog();
                }

                @Override
                public void onSuccess(String response, String message) {
                    hideLoadingDialog();
                    try {
                        JSONObject jb = new JSONObject(response);
                        totalSize = jb.optInt("TotalSize", 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RecordBean bean = GsonUtils.decodeJSON(response, RecordBean.class);
                    // An empty next page leaves datas unchanged. Only the footer is stopped.
                    if (bean != null && bean.getLogs() != null && bean.getLogs().size() > 0) {
                        //有数据
                        datas.addAll(bean.getLogs());
                        // Only reached when no earlier load had rows. It creates the adapter
                        // without setting progress styles.
                        if (recordAdapter == null) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            rvData.setLayoutManager(linearLayoutManager);
                            recordAdapter = new RecordAdapter(datas);
                            rvData.setAdapter(recordAdapter);
                        } else {
                            recordAdapter.notifyDataSetChanged();
                        }
                    }
                    rvData.loadMoreComplete();
                }
            });

        } else {
            //没有登录
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Not logged in: no request is made, and loadMoreComplete runs 1000 ms later.
                    rvData.loadMoreComplete();
                }
            }, 1 * 1000);

        }
    }


    private void initData() {

        getDataFromNet();
    }

    private void initListener() {
        // Pull-down triggers a first-page reload; reaching the end triggers the next-page load.
        rvData.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getDataFromNet();
            }

            @Override
            public void onLoadMore() {
                getMoreDataFromNet();

            }
        });

        ivDeleteLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 1 is taken as the delete choice. Deletion also needs a session and a
                // non-empty latest device MAC, and otherwise nothing happens.
                new DialogHelpUtils(context).showTipDialog("记录删除", "是否删除全部历史记录", "取消", "删除", true, new OnButtonClickCallBack() {
                    @Override
                    public void onButtonClick(int i) {
                        if (i == 1) {//删除
                            if (SessionManager.getInstance().isLogin() && !TextUtils.isEmpty(SessionManager.getInstance().getLatestDeviceMac())) {//已登录且有设备
                                delLog();
                            }
                        }

                    }
                });

            }
        });
    }


    /**
     * The layout must provide rv_data, iv_empty_view and iv_delete_log for the binding to succeed.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_warn;
    }


    /**
     * Reloads page 1 when the fragment becomes visible again and isRefresh is set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isRefresh) {
            getDataFromNet();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

}
