/*
 * Backs a RecyclerView of static data items, each row showing a title and a description in the
 * typeface from config. The list may start null: getItemCount treats null as zero, and addItems
 * creates the list on first use and reports the inserted range. clear empties the list and reports
 * the removed range. Row clicks go to the one listener set through setOnItemClickListener.
 */
package com.evdenia.sections.staticdata.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.wishes.AppManager;
import com.google.android.wishes.BaseActivity;
import com.google.android.wishes.StaticDataItem;
import com.evdenia.congratulationwishes.R;

import java.util.ArrayList;
import java.util.List;

public class StaticDataListAdapter extends RecyclerView.Adapter<StaticDataListAdapter.ViewHolder> {
    /**
     * May be null, in which case row clicks are ignored.
     */
    OnItemClickListener itemClickListener;
    List<StaticDataItem> items = new ArrayList<>();
    BaseActivity activity;

    public StaticDataListAdapter(BaseActivity activity, List<StaticDataItem> items) {
        // The list is stored as given, so clear and addItems change the caller's list itself.
        this.items = items;
        this.activity = activity;
    }

    public void clear() {
        // A null or empty list returns at once, so no removal is reported.
        if (items == null || items.isEmpty()) return;

        if (items == null) items = new ArrayList<>();

        // The size is captured before clearing, because the list is empty afterwards. For 7 items,
        // notifyItemRangeRemoved receives (0, 7).
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    public StaticDataItem getItem(int position) {
        // RecyclerView asks only for positions below getItemCount, so items is non-null whenever
        // this is called from binding.
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is captured here, so the click handler reports the item bound at this moment,
        // not a later one.
        final StaticDataItem item = getItem(position);

        holder.TextView_title.setText(item.getTitle());
        holder.TextView_title.setTypeface(AppManager.getInstance().getConfig().getTypeface(activity));

        holder.TextView_description.setText(item.getDescription());
        holder.TextView_description.setTypeface(AppManager.getInstance().getConfig().getTypeface(activity));


        // A recycled row gets a new listener on each bind, replacing the one from its previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(holder.itemView, item);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent only supplies
        // the layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staticdata_list_item, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public void addItems(List<StaticDataItem> list) {
        if (list == null || list.isEmpty()) return;

        if (items == null) items = new ArrayList<>();

        // New rows start at the old size. For example, 5 existing items plus 3 added gives
        // notifyItemRangeInserted(5, 3).
        int startIndex = items.size();
        items.addAll(list);
        notifyItemRangeInserted(startIndex, list.size());
    }

    public interface OnItemClickListener {
        void onItemClick(View view, StaticDataItem item);
    }

    /**
     * Fields are bound in the constructor, so every holder that onCreateViewHolder makes has its
     * text views ready.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.TextView_title)
        TextView TextView_title;
        @BindView(R.id.TextView_description)
        TextView TextView_description;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
