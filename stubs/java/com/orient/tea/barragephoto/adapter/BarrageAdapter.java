package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.orient.tea.barragephoto.model.DataSource;
import com.orient.tea.barragephoto.ui.BarrageView;

/**
 * Stand-in for Muti-Barrage (not served here): turns each added item into a view (the item's
 * layout, bound by a view holder) and hands it to the BarrageView it is set on; items added while
 * no view is set are dropped.
 */
public abstract class BarrageAdapter<T extends DataSource> {
    private final AdapterListener<T> listener;
    private final Context context;
    private BarrageView barrageView;

    public BarrageAdapter(AdapterListener<T> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public abstract BarrageViewHolder<T> onCreateViewHolder(View root, int type);

    public abstract int getItemLayout(T data);

    public void add(final T data) {
        if (data == null || barrageView == null) {
            return;
        }
        View root = LayoutInflater.from(context).inflate(getItemLayout(data), barrageView, false);
        final BarrageViewHolder<T> holder = onCreateViewHolder(root, data.getType());
        holder.onBind(data);
        if (listener != null) {
            root.setOnClickListener(v -> listener.onItemClick(holder, data));
        }
        barrageView.show(root);
    }

    /** Called by BarrageView.setAdapter and destroy. */
    public void setBarrageView(BarrageView barrageView) {
        this.barrageView = barrageView;
    }

    /** Told when a barrage item is tapped (only when the view's options allow clicks). */
    public interface AdapterListener<T> {
        void onItemClick(BarrageViewHolder<T> holder, T data);
    }

    /** Binds one item's data to its inflated layout. */
    public abstract static class BarrageViewHolder<T> {
        public BarrageViewHolder(View itemView) {
        }

        public abstract void onBind(T data);
    }
}
