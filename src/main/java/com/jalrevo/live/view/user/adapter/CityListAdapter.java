/*
 * Renders a flat list of RegionItems as province headers (type 0) and city rows, with every row
 * view built in code. setItems replaces the whole list and redraws it. Stable ids come from each
 * item's type, province and name. A city row shows a divider only when the next item is another
 * city. Clicks report the item and its current position to the listener, for type 1 items only.
 */
package com.jalrevo.live.view.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.view.user.data.RegionItem;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_CITY = 1;

    public interface OnCityClickListener {
        void onCityClick(RegionItem item, int position);
    }

    private final Context context;
    /**
     * setItems copies into this list, so later edits to the caller's list do not show until
     * setItems is called again.
     */
    private final List<RegionItem> items = new ArrayList<>();
    private OnCityClickListener onCityClickListener;

    public CityListAdapter(Context context) {
        this.context = context;
        // With stable ids, RecyclerView relies on getItemId being distinct for each item.
        setHasStableIds(true);
    }

    /**
     * A null list empties the adapter, and the whole list is redrawn either way.
     */
    public void setItems(List<RegionItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.onCityClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        RegionItem item = items.get(position);
        // The id is the hash of "type:province:name", for example "1:P:C".hashCode() widened to
        // long; items with equal type, province and name share an id.
        return (item.type + ":" + item.province + ":" + item.name).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        // item type 0 is a province header, anything else is a city
        return items.get(position).type == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_CITY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            TextView headerView = new TextView(context);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(params);
            headerView.setPadding(UiUtil.dip2Pixel(16), UiUtil.dip2Pixel(10), UiUtil.dip2Pixel(16), UiUtil.dip2Pixel(10));
            headerView.setTextColor(Color.parseColor("#666666"));
            headerView.setTextSize(14);
            headerView.setBackgroundColor(Color.parseColor("#F6F6F6"));
            return new HeaderHolder(headerView);
        }

        // A city row is a vertical LinearLayout holding the name text with a divider below it; the
        // holder keeps both, so binding needs no view lookups.
        LinearLayout wrapper = new LinearLayout(context);
        RecyclerView.LayoutParams wrapperParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wrapper.setLayoutParams(wrapperParams);
        wrapper.setOrientation(LinearLayout.VERTICAL);

        TextView cityView = new TextView(context);
        LinearLayout.LayoutParams cityParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        cityView.setLayoutParams(cityParams);
        cityView.setPadding(UiUtil.dip2Pixel(16), UiUtil.dip2Pixel(14), UiUtil.dip2Pixel(16), UiUtil.dip2Pixel(14));
        cityView.setTextColor(Color.parseColor("#333333"));
        cityView.setTextSize(16);

        View divider = new View(context);
        // The height is at least one pixel, so the divider still shows when 1dp rounds to 0.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, UiUtil.dip2Pixel(1))
        );
        divider.setLayoutParams(dividerParams);
        divider.setBackgroundColor(Color.parseColor("#EFEFEF"));

        wrapper.addView(cityView);
        wrapper.addView(divider);
        return new CityHolder(wrapper, cityView, divider);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RegionItem item = items.get(position);
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).title.setText(item.name);
            return;
        }

        CityHolder cityHolder = (CityHolder) holder;
        cityHolder.title.setText(item.name);
        // The divider is hidden on the last row and before a header: in [header, A, B, header], A
        // shows it and B hides it.
        boolean isLastItem = position == items.size() - 1;
        if (isLastItem) {
            cityHolder.divider.setVisibility(View.GONE);
        } else {
            RegionItem next = items.get(position + 1);
            cityHolder.divider.setVisibility(next.type == 0 ? View.GONE : View.VISIBLE);
        }
        // The listener is set on each bind and looks up the position at click time, so a row that
        // has moved reports its current item; NO_POSITION means the row has no current position,
        // and the click is dropped.
        cityHolder.itemView.setOnClickListener(v -> {
            if (onCityClickListener == null) return;
            int adapterPos = cityHolder.getBindingAdapterPosition();
            if (adapterPos == RecyclerView.NO_POSITION) return;
            RegionItem clickItem = items.get(adapterPos);
            // Item types other than 0 and 1 render as city rows but cannot be clicked.
            if (clickItem.type != 1) return;
            onCityClickListener.onCityClick(clickItem, adapterPos);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * itemView is the header TextView itself, so title is that same view.
     */
    public static final class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        private HeaderHolder(@NonNull View itemView) {
            super(itemView);
            this.title = (TextView) itemView;
        }
    }

    public static final class CityHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final View divider;

        private CityHolder(@NonNull View itemView, TextView title, View divider) {
            super(itemView);
            this.title = title;
            this.divider = divider;
        }
    }
}
