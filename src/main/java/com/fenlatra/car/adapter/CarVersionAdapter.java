/*
 * Shows a filterable list of brand name entries in a RecyclerView, following the same flow as the
 * car type list. datas holds the rows, and a lazily created filter searches the list it was given,
 * writes each result back into datas, tells the FilterListener and redraws. Each row shows only
 * the name, because the logo view is hidden. Taps go to a listener typed by CarBrandAdapter's
 * interface.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvavia.base.bean.CarBrandBean;
import com.ixvavia.base.myinterface.FilterListener;
import com.fenlatra.car.R;

import java.util.ArrayList;
import java.util.List;

public class CarVersionAdapter extends RecyclerView.Adapter<CarVersionAdapter.ViewHolder>
        implements Filterable {

    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Raw list; its entries are cast to CarBrandBean.NamesBean when bound.
     */
    protected List datas = new ArrayList();
    private CarVersionAdapter.MyFilter filter = null;
    private FilterListener listener = null;


    public CarVersionAdapter(Context context, List<CarBrandBean.NamesBean> datas, FilterListener listener) {
        this.context = context;
        // Copies a non-empty input list; a null or empty input keeps the initial empty list.
        if (null != datas && datas.size() > 0) {
            this.datas.clear();
            this.datas.addAll(datas);
        }
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public List<CarBrandBean.NamesBean> getDatas() {
        return datas;
    }

    @Override
    public Filter getFilter() {
        // Created once around the list datas refers to then, so each later filter run starts from
        // that list even after results have replaced datas.
        if (null == filter)
            filter = new CarVersionAdapter.MyFilter(datas);
        return filter;
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Swaps the reference without redrawing; the caller must notify the adapter.
     */
    public CarVersionAdapter setDatas(List<CarBrandBean.NamesBean> list) {
        this.datas = list;
        return this;
    }

    /**
     * 车型点击事件
     */
    public interface OnCarBrandClickListener {
        void onClickCarBrandListener(int pos, CarBrandBean.NamesBean data);
    }

    /**
     * Typed by CarBrandAdapter.OnCarBrandClickListener; its callback receives the bind-time
     * position and the NamesBean of the tapped row.
     */
    private CarBrandAdapter.OnCarBrandClickListener onCarBrandClickListener;

    public void setOnCarBrandClickListener(CarBrandAdapter.OnCarBrandClickListener onCarBrandClickListener) {
        this.onCarBrandClickListener = onCarBrandClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CarBrandBean.NamesBean data = (CarBrandBean.NamesBean) datas.get(position);
        holder.tvCarName.setText(data.getName());
        holder.llCarItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCarBrandClickListener != null) {
                    onCarBrandClickListener.onClickCarBrandListener(position, data);
                }
            }
        });
        // The logo is hidden on every bind, so rows in this list never show an image.
        holder.ivCarLogo.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the item_car_brand row layout, which has to contain all three ids the ViewHolder
        // binds.
        View view = inflater.inflate(R.layout.item_car_brand, parent, false);
        return new ViewHolder(view);
    }

    class MyFilter extends Filter {

        private List<CarBrandBean.NamesBean> original = new ArrayList<>();

        public MyFilter(List<CarBrandBean.NamesBean> original) {
            this.original = original;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // An empty query returns the source list itself. Otherwise a new list holds the
            // entries whose lowercased name contains the trimmed, lowercased query. For example, "
            // bm" keeps "BMW".
            FilterResults re = new FilterResults();
            if (TextUtils.isEmpty(constraint)) {
                re.values = original;
                re.count = original.size();
            } else {
                List<CarBrandBean.NamesBean> list = new ArrayList<>();
                for (CarBrandBean.NamesBean item : original) {
                    if (item.getName().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                        list.add(item);
                    }
                }
                re.values = list;
                re.count = list.size();
            }
            return re;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The result becomes the shown list, then goes to the listener, then the whole list is
            // redrawn.
            datas = (List) filterResults.values;
            if (null != listener) {
                listener.getFilterData(datas);
            }
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_car_logo)
        ImageView ivCarLogo;
        @BindView(R.id.tv_car_name)
        TextView tvCarName;
        @BindView(R.id.ll_car_item)
        LinearLayout llCarItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
