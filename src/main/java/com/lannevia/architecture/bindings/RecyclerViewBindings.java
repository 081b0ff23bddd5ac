/*
 * Binding adapters that connect a RecyclerView to a BindingRecyclerViewAdapter from layout
 * attributes. Setting items creates the adapter on first use and refreshes its contents
 * afterwards. Click and long-click handlers can arrive before or after the adapter exists; when
 * they come first they are held in the view's keyed tags until setContent picks them up.
 */
package com.lannevia.architecture.bindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevia.architecture.adapter.BindingRecyclerViewAdapter;
import com.lannevia.architecture.adapter.ClickHandler;
import com.lannevia.architecture.adapter.LongClickHandler;
import com.lannevia.architecture.adapter.binder.ItemBinder;

import java.util.Collection;

public class RecyclerViewBindings {

    /**
     * Tag keys under which handlers wait for the adapter; no other code may store tags on this
     * RecyclerView under these keys.
     */
    private static final int KEY_CLICK_HANDLER = 0xFFFFFF7D;
    private static final int KEY_LONG_CLICK_HANDLER = 0xFFFFFF7C;

    @BindingAdapter(value = {"items", "itemsViewBinder"})
    public static <T> void setContent(final RecyclerView recyclerView, final Collection<T> items, final ItemBinder<T> itemsViewBinder) {
        // Any adapter already set must be a BindingRecyclerViewAdapter, or this cast throws
        // ClassCastException.
        BindingRecyclerViewAdapter adapter = (BindingRecyclerViewAdapter) recyclerView.getAdapter();
        // itemsViewBinder is read only when the adapter is created, so a later call with a
        // different binder keeps the first one.
        if (adapter == null) {
            adapter = new BindingRecyclerViewAdapter<>(itemsViewBinder, items);
            recyclerView.setAdapter(adapter);
        }
        adapter.setItems(items);
        // Hands over handlers parked before the adapter existed, once: the tags are cleared, so a
        // later items update does not set an older handler again.
        final ClickHandler<T> clickHandler = (ClickHandler<T>) recyclerView.getTag(KEY_CLICK_HANDLER);
        if (clickHandler != null) {
            adapter.setClickHandler(clickHandler);
            recyclerView.setTag(KEY_CLICK_HANDLER, null);
        }
        final LongClickHandler<T> longClickHandler = (LongClickHandler<T>) recyclerView.getTag(KEY_LONG_CLICK_HANDLER);
        if (longClickHandler != null) {
            adapter.setLongClickHandler(longClickHandler);
            recyclerView.setTag(KEY_LONG_CLICK_HANDLER, null);
        }
    }

    @BindingAdapter("clickHandler")
    public static <T> void setHandler(@NonNull final RecyclerView recyclerView, @Nullable final ClickHandler<T> handler) {
        // With an adapter present the handler, null included, goes straight to it; passing null
        // then removes the click handler.
        final BindingRecyclerViewAdapter adapter = (BindingRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setClickHandler(handler);
        } else {
            // No adapter yet, so the handler is parked; a later null here clears it before
            // setContent can apply it.
            recyclerView.setTag(KEY_CLICK_HANDLER, handler);
        }
    }

    @BindingAdapter("longClickHandler")
    public static <T> void setHandler(@NonNull final RecyclerView recyclerView, @Nullable final LongClickHandler<T> handler) {
        // Same handling as the click handler, but under its own tag key, so the two can be set in
        // either order.
        final BindingRecyclerViewAdapter adapter = (BindingRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setLongClickHandler(handler);
        } else {
            recyclerView.setTag(KEY_LONG_CLICK_HANDLER, handler);
        }
    }

    @BindingAdapter("layoutManager")
    public static <T> void setLayoutManager(@NonNull final RecyclerView recyclerView, final RecyclerView.LayoutManager layoutManager) {
        // Passed straight through; a null value leaves the RecyclerView with no layout manager.
        recyclerView.setLayoutManager(layoutManager);
    }
}
