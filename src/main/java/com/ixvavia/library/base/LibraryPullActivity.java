/*
 * Activity base for a pull-to-refresh paged list. A swipe refresh resets page to 1 and scrolling
 * to the end increments it, and both call the subclass loadData. The subclass passes each result
 * to onDataLoadFinish, which replaces or appends adapter data and uses a page size of 20 to decide
 * whether more can be loaded. It then stops the matching progress indicator and refreshes the
 * list. Layouts need views with ids swr_refresh and rv_list.
 */
package com.ixvavia.library.base;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixvavia.library.R2;
import com.ixvavia.library.recycler.BaseRecyclerAdapter;
import com.ixvavia.library.recycler.RecyclerAdapterWrapper;
import com.ixvavia.library.recycler.RecyclerLoadMoreHelper;

import java.util.List;

public abstract class LibraryPullActivity extends LibraryActivity {

    /**
     * 刷新控件
     */
    @BindView(R2.id.swr_refresh)
    protected SwipeRefreshLayout swr_refresh;

    /**
     * 列表控件
     */
    @BindView(R2.id.rv_list)
    protected RecyclerView rv_list;

    /**
     * 页数
     */
    private int page = 1;

    /**
     * 加载控制类
     */
    private RecyclerLoadMoreHelper recyclerLoadMoreHelper;

    /**
     * 列表适配器
     */
    private BaseRecyclerAdapter adapter;

    /**
     * 列表适配器包装类
     */
    private RecyclerAdapterWrapper wrapper;

    /**
     * 加载数据方法
     */
    protected abstract void loadData();

    /**
     * 初始化数据方法
     * @param savedInstanceState 保存数据
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 创建适配器
     * @return 适配器
     */
    protected abstract BaseRecyclerAdapter createAdapter();

    /**
     * 创建LayoutManager
     * @return LayoutManager
     */
    protected RecyclerView.LayoutManager createLayoutManager(){
        // Default vertical LinearLayoutManager; override for grids or other layouts.
        return new LinearLayoutManager(this);
    }

    /**
     * 子类不需要重写这个方法，业务主要在{@link #initData(Bundle)}写
     * 注意：一定要更新列表 {@link #onDataLoadFinish(List)}
     * @param savedInstanceState 数据
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Runs from LibraryActivity.onCreate after ButterKnife binding. Either view may be null,
        // and its setup is then skipped.
        if(swr_refresh!=null){
            swr_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    loadData();
                }
            });
        }
        if (rv_list!=null){
            rv_list.setLayoutManager(createLayoutManager());
            // The adapter is wrapped and the RecyclerView holds the wrapper, so changes to adapter
            // data must be announced through wrapper.notifyDataSetChanged.
            adapter = createAdapter();
            if (adapter == null) {
                throw new NullPointerException("set adapter error, adapter == null");
            }
            wrapper = new RecyclerAdapterWrapper(adapter);
            rv_list.setAdapter(wrapper);
            recyclerLoadMoreHelper = new RecyclerLoadMoreHelper(rv_list, wrapper);
            // Each load-more event advances page before loadData, so loadData reads the page to
            // fetch from getPage.
            recyclerLoadMoreHelper.setLoadMoreListener(new RecyclerLoadMoreHelper.LoadMoreListener() {
                @Override
                public void onLoad() {
                    page++;
                    loadData();
                }
            });
        }
        // Called last, so the listeners are in place before any initial load it starts.
        initData(savedInstanceState);
    }

    /**
     * 列表加载完成
     */
    public void loadFinish(){
        // Page 1 means the load came from a refresh or the first load, so the swipe spinner stops;
        // later pages end the load-more state instead. This relies on swr_refresh being bound for
        // page 1 and on the rv_list setup for later pages.
        if (page == 1) {
            swr_refresh.setRefreshing(false);
        } else {
            recyclerLoadMoreHelper.setLoadMoreFinish();
        }
    }

    /**
     * 数据加载完成
     * @param parseArray 数据对象列表
     */
    public void onDataLoadFinish(List parseArray){
        // A null list is the failure path. Existing items stay, swipe-to-load is turned off and
        // the wrapper is marked not complete.
        if(parseArray==null){
            recyclerLoadMoreHelper.setSwipeToLoadEnabled(false);
            wrapper.setLoadComplete(false);
            loadFinish();
            wrapper.notifyDataSetChanged();
        }else{
            // Example: page 1 returning 20 items clears the list, adds 20 and leaves loading open.
            // Page 3 returning 7 appends them and marks the list complete, since 7 is under 20. An
            // empty list marks it complete and turns swipe-to-load off.
            if (page == 1) {
                adapter.getData().clear();
            }
            wrapper.setShowLoadMore(true);
            wrapper.setLoadComplete(parseArray.size() < 20);
            adapter.getData().addAll(parseArray);
            recyclerLoadMoreHelper.setSwipeToLoadEnabled(parseArray.size() > 0);
            loadFinish();
            wrapper.notifyDataSetChanged();
        }
    }

    public int getPage() {
        return page;
    }

    public RecyclerLoadMoreHelper getRecyclerLoadMoreHelper() {
        return recyclerLoadMoreHelper;
    }

    public RecyclerView getRv_list() {
        return rv_list;
    }

    public SwipeRefreshLayout getSwr_refresh() {
        return swr_refresh;
    }

    public RecyclerAdapterWrapper getWrapper() {
        return wrapper;
    }
}
