/*
 * Shows car type entries in a RecyclerView, each with a logo, a name and a section title that
 * appears only where the title changes from the row above, and filters them by name. The rows live
 * in datas. The filter keeps the list it was created with as its source, and each filter result
 * replaces datas, is passed to the CarTypeFilterListener and triggers a full redraw. Row taps are
 * reported through OnCarBrandClickListener with the bind-time position and the entry.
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

import com.ixvavia.base.bean.CarTypeBean;
import com.ixvavia.base.myinterface.CarTypeFilterListener;
import com.ixvavia.library.http.imageloader.ImageLoaderOptions;
import com.ixvavia.library.http.imageloader.ImageLoaderProxy;
import com.fenlatra.car.R;

import java.util.ArrayList;
import java.util.List;

public class CarTypeAdapter extends RecyclerView.Adapter<CarTypeAdapter.ViewHolder>
        implements Filterable {

    protected Context context;
    protected LayoutInflater inflater;
    /**
     * Raw list read by position when binding; setDatas and publishResults both swap the reference
     * instead of copying into it.
     */
    protected List datas = new ArrayList();
    private MyFilter filter = null;
    private CarTypeFilterListener listener = null;


    public CarTypeAdapter(Context context, List<CarTypeBean.NamesBean.ListBean> datas, CarTypeFilterListener listener) {
        this.context = context;
        // A null or empty input keeps the empty list from the field declaration; otherwise the
        // entries are copied in, so later structural changes to the caller's list do not reach
        // this adapter.
        if (null != datas && datas.size() > 0) {
            this.datas.clear();
            this.datas.addAll(datas);
        }
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the live list under an unchecked generic type, so after a filter run it holds only
     * the current matches.
     */
    public List<CarTypeBean.NamesBean.ListBean> getDatas() {
        return datas;
    }

    @Override
    public Filter getFilter() {
        // The filter is built on the first call around whatever list datas refers to at that
        // moment, and every later run searches that same list, so clearing the query brings the
        // full list back.
        if (null == filter)
            filter = new MyFilter(datas);
        return filter;
    }

    @Override
    public int getItemCount() {
        // datas can be null after setDatas(null), in which case no rows are shown.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so the caller has to
     * trigger the redraw.
     */
    public CarTypeAdapter setDatas(List<CarTypeBean.NamesBean.ListBean> list) {
        this.datas = list;
        return this;
    }

    /**
     * 车型点击事件
     */
    public interface OnCarBrandClickListener {
        void onClickCarBrandListener(int pos, CarTypeBean.NamesBean.ListBean data);
    }

    private OnCarBrandClickListener onCarBrandClickListener;

    public void setOnCarBrandClickListener(OnCarBrandClickListener onCarBrandClickListener) {
        this.onCarBrandClickListener = onCarBrandClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final CarTypeBean.NamesBean.ListBean data = (CarTypeBean.NamesBean.ListBean) datas.get(position);
        // The first row always shows its title, and a later row shows it only when it differs from
        // the row above. For example, titles A, A, B give visible, hidden, visible. Both branches
        // set the visibility explicitly because recycled holders keep their previous state.
        if (position == 0) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(data.getTitle());
        } else if (position > 0) {
            if (data.getTitle().equals(((CarTypeBean.NamesBean.ListBean) datas.get(position - 1)).getTitle())) {
                holder.tvTitle.setVisibility(View.GONE);
            } else {
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(data.getTitle());
            }
        }
        holder.tvCarName.setText(data.getName());
        // The listener field is read at tap time, so a listener set after binding is still used,
        // while the position is the one captured at bind time.
        holder.llCarItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCarBrandClickListener != null) {
                    onCarBrandClickListener.onClickCarBrandListener(position, data);
                }
            }
        });
        holder.tvTitle.setText(data.getTitle());
        // The same default brand icon is used while the logo loads and if loading fails.
        ImageLoaderOptions options =
                new ImageLoaderOptions.Builder()
                        .placeHolder(R.drawable.icon_default_car_brand)
                        .errorDrawable(R.drawable.icon_default_car_brand).build();
        ImageLoaderProxy.getInstance().showImage(holder.ivCarLogo, data.getImage_url(), options);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_car_type, parent, false);
        return new ViewHolder(view);
    }

    class MyFilter extends Filter {

        /**
         * Source list that every filter run searches; it is the same object datas referred to when
         * getFilter first ran, not a copy.
         */
        private List<CarTypeBean.NamesBean.ListBean> original = new ArrayList<>();

        public MyFilter(List<CarTypeBean.NamesBean.ListBean> original) {
            this.original = original;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // An empty or null query returns the source list itself. Otherwise a new list keeps,
            // in source order, the entries whose lowercased name contains the trimmed, lowercased
            // query. For example, the query " Au " keeps a name "Audi".
            FilterResults re = new FilterResults();
            if (TextUtils.isEmpty(constraint)) {
                re.values = original;
                re.count = original.size();
            } else {
                List<CarTypeBean.NamesBean.ListBean> list = new ArrayList<>();
                for (CarTypeBean.NamesBean.ListBean item : original) {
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
            // The shown rows are replaced first, then handed to the listener, then redrawn.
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
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
