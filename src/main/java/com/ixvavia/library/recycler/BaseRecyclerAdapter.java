package com.ixvavia.library.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over a list of T. Rows are inflated from getItemLayoutId() unless a subclass creates
 * its own holders; binding calls both hooks, convert and then bindItem, so a subclass overrides
 * whichever it likes. Item clicks report the view, the position and the row's view type.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> data;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public BaseRecyclerAdapter(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    @LayoutRes
    protected abstract int getItemLayoutId();

    protected void convert(VH holder, int position, T item) {
    }

    protected void bindItem(VH holder, int position, T item) {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (VH) ViewHolder.createViewHolder(parent.getContext(), getItemLayoutId(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        // The position is read at click time, so moved rows report where they are now.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, pos, holder.getItemViewType());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int pos = holder.getAdapterPosition();
            return onItemLongClickListener != null && pos != RecyclerView.NO_POSITION
                    && onItemLongClickListener.onItemLongClick(v, pos, holder.getItemViewType());
        });
        T item = data.get(position);
        convert(holder, position, item);
        bindItem(holder, position, item);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int viewType);
    }

    public interface OnItemLongClickListener {
        /**
         * True consumes the long click.
         */
        boolean onItemLongClick(View view, int position, int viewType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public static ViewHolder createViewHolder(Context context, @LayoutRes int layoutId, ViewGroup parent, boolean attachToRoot) {
            return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, attachToRoot));
        }

        /**
         * The row's child with this id, looked up once and then cached.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}
