/*
 * Fragment version of the paged list base. A swipe refresh sets page to 1, reaching the list end
 * increments it, and both call loadData. Results come back through onDataLoadFinish, which clears
 * or appends adapter data and treats fewer than 20 items as the last page. It then ends the
 * matching progress state and redraws through the wrapper. initView runs on every view creation,
 * so the listeners, adapter and wrapper are rebuilt each time.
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

public abstract class LibraryPullFragment extends LibraryFragment {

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
     * 初始化数据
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
        // Uses getContext(), which is non-null while the fragment is attached, as it is during
        // onCreateView.
        return new LinearLayoutManager(getContext());
    }


    /**
     * 子类不需要重写这个方法，业务主要在{@link #initData(Bundle)}写
     * 注意：一定要更新列表 {@link #onDataLoadFinish(List)}
     * @param savedInstanceState 数据
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Called from LibraryFragment.onCreateView after ButterKnife binding. A missing view just
        // skips its setup.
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
            // A null adapter fails here with NullPointerException. The RecyclerView holds the
            // wrapper, not the adapter.
            adapter = createAdapter();
            if (adapter == null) {
                throw new NullPointerException("set adapter error, adapter == null");
            }
            wrapper = new RecyclerAdapterWrapper(adapter);
            rv_list.setAdapter(wrapper);
            recyclerLoadMoreHelper = new RecyclerLoadMoreHelper(rv_list, wrapper);
            // page is increased before loadData, so the subclass reads getPage() as the next page
            // number.
            recyclerLoadMoreHelper.setLoadMoreListener(new RecyclerLoadMoreHelper.LoadMoreListener() {
                @Override
                public void onLoad() {
                    page++;
                    loadData();
                }
            });
        }
        // Runs after the listeners exist, so a load started here finishes through the same paths.
        initData(savedInstanceState);
    }

    /**
     * 列表加载完成
     */
    public void loadFinish(){
        // Page 1 ends the pull-to-refresh spinner; any later page ends the load-more state in the
        // helper.
        if (page == 1) {
            swr_refresh.setRefreshing(false);
        } else {
            recyclerLoadMoreHelper.setLoadMoreFinish();
        }
    }

    /**
     * 列表加载完成刷新列表
     * @param parseArray 列表数据
     */
    public void onDataLoadFinish(List parseArray){
        // A null list signals a failed load. Data is left unchanged, swipe-to-load is disabled and
        // the wrapper is not marked complete.
        if(parseArray==null){
            recyclerLoadMoreHelper.setSwipeToLoadEnabled(false);
            wrapper.setLoadComplete(false);
            loadFinish();
            wrapper.notifyDataSetChanged();
        }else{
            // Example: a refresh with 12 items clears the list, shows 12 and marks it complete,
            // since 12 < 20. After a full first page of 20, page 2 with 20 items appends them to
            // reach 40 and keeps loading open.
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
