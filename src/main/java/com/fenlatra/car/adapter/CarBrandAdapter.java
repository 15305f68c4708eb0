/*
 * Lists car brands with logo and name and filters them by a text query. The constructor copies the
 * given list into datas; getFilter creates a MyFilter once over the list datas refers to at that
 * moment, and each filter result replaces datas, is passed to the FilterListener and refreshes the
 * list. Row clicks go to an optional OnCarBrandClickListener with the position and the brand.
 */
package com.fenlatra.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvavia.base.bean.CarBrandBean;
import com.ixvavia.base.myinterface.FilterListener;
import com.ixvavia.library.http.imageloader.ImageLoaderOptions;
import com.ixvavia.library.http.imageloader.ImageLoaderProxy;
import com.fenlatra.car.R;

import java.util.ArrayList;
import java.util.List;

public class CarBrandAdapter extends RecyclerView.Adapter<CarBrandAdapter.ViewHolder> implements Filterable {
    protected Context context;
    /**
     * setDatas and publishResults replace this with the list they receive, without copying.
     */
    protected List datas = new ArrayList<CarBrandBean.NamesBean>();
    /**
     * Created on the first getFilter call and reused, so it keeps searching the list datas
     * referred to at that call.
     */
    private MyFilter filter = null;
    protected LayoutInflater layoutInflater;
    private OnCarBrandClickListener onCarBrandClickListener;
    private FilterListener listener = null;

    public CarBrandAdapter(Context context, List<CarBrandBean.NamesBean> datas, FilterListener listener) {
        this.context = context;
        // A null or empty argument leaves datas as an empty list, so getItemCount returns 0.
        if (datas != null && datas.size() > 0) {
            this.datas.clear();
            this.datas.addAll(datas);
        }
        this.listener = listener;
        layoutInflater = LayoutInflater.from(context);
    }

    public List<CarBrandBean.NamesBean> getDatas() {
        return datas;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            // The source list is captured here once; a later setDatas does not change what the
            // filter searches.
            filter = new MyFilter(datas);
        }
        return filter;
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Replaces the list without notifying; the caller must refresh the view. A null list makes
     * getItemCount return 0.
     */
    public CarBrandAdapter setDatas(List<CarBrandBean.NamesBean> datas) {
        this.datas = datas;
        return this;
    }

    public void setOnCarBrandClickListener(OnCarBrandClickListener onCarBrandClickListener) {
        this.onCarBrandClickListener = onCarBrandClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarBrandBean.NamesBean entityBean = (CarBrandBean.NamesBean) datas.get(position);
        holder.tvCarName.setText(entityBean.getName());
        // A new listener is set on each bind and captures this bind's position and brand, so
        // clicks report those values.
        holder.llCarItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCarBrandClickListener != null) {
                    onCarBrandClickListener.onClickCarBrandListener(position, entityBean);
                }
            }
        });
        // The default brand icon is shown both while the logo loads and when loading fails.
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .placeHolder(R.drawable.icon_default_car_brand)
                .errorDrawable(R.drawable.icon_default_car_brand)
                .build();
        ImageLoaderProxy.getInstance().showImage(holder.ivCarLogo, entityBean.getImage_url(), options);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_car_brand, viewGroup, false));

    }

    public interface OnCarBrandClickListener {
        void onClickCarBrandListener(int position, CarBrandBean.NamesBean entity);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_car_logo)
        ImageView ivCarLogo;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_car_item)
        LinearLayout llCarItem;

        /**
         * ButterKnife.bind fills the three annotated fields from the row view.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class MyFilter extends Filter {

        private List<CarBrandBean.NamesBean> original;

        public MyFilter(List<CarBrandBean.NamesBean> myList) {
            this.original = myList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence cs) {
            FilterResults results = new FilterResults();
            // A null or empty query returns the source list itself, not a copy, with its full
            // size.
            if (TextUtils.isEmpty(cs)) {
                results.values = original;
                results.count = original.size();
            } else {
                List<CarBrandBean.NamesBean> mSortList = new ArrayList<>();
                for (CarBrandBean.NamesBean entityBean : original) {
                    // The query is trimmed and lowercased, and the name is lowercased before comparing.
                    // Example: "bmw" matches "bmw x5" and "BMW".
                    if (entityBean.getName().toLowerCase().contains(cs.toString().trim().toLowerCase())) {
                        mSortList.add(entityBean);
                    }
                }
                results.values = mSortList;
                results.count = mSortList.size();

            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence c, FilterResults r) {
            // The result becomes datas, so positions given to the click listener index into the
            // filtered list.
            datas = (List<CarBrandBean.NamesBean>) r.values;
            if (listener != null) {
                listener.getFilterData(datas);
            }
            notifyDataSetChanged();
        }
    }
}
