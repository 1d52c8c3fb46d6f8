/*
 * A RecyclerView adapter that turns cursor rows into items. Each view holder keeps the data
 * binding inflated from the given layout id. Before a model is handed to the binding, the cursor
 * is moved to the item's position. The row count of the cursor is the item count, and the cursor
 * is never closed here.
 */
package com.dalbero.adapter;

import android.app.Activity;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.model.EventsModel;

/**
 * Shows one cursor row per item through the binding of the given layout. The last three
 * arguments are unused by the "events_adapter" type.
 */
public class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.ViewHolder> {

    private final Activity activity;
    private final Cursor cursor;
    private final int layout;
    private final String type;

    public CommonAdapter(Activity activity, Cursor cursor, int layout, String type, Object a, Object b, Object c) {
        this.activity = activity;
        this.cursor = cursor;
        this.layout = layout;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate returns whatever binding class belongs to the layout, so any
        // bound layout can be used; attachToRoot is false because RecyclerView adds the view
        // itself.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // One cursor serves every item, so it has to be positioned on this item before any row is
        // read from it.
        cursor.moveToPosition(position);
        if ("events_adapter".equals(type)) {
            // Variable id 2 is likeListItem.
            holder.binding.setVariable(2, EventsModel.fromCursor(cursor));
        }
        // Applies the variable now rather than at the next frame, so the row is filled before it
        // is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // The count is read from the cursor each time, but the cursor field is final, so new data
        // needs a new adapter.
        return cursor.getCount();
    }

    /**
     * Keeps the binding, so onBindViewHolder can set variables without looking up views again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
