/*
 * Turns an ObservableList into RecyclerView rows. getItemViewType asks the ItemBinder for a
 * layout, and onCreateViewHolder inflates that layout through DataBindingUtil. onBindViewHolder
 * then stores the item under the binder's variable id and binds at once. A ListChangedCallback
 * attached in setItems, and detached when the list is replaced, turns list changes into the
 * matching notify calls. Click and long-click handlers are shared by every row and attached at
 * bind time.
 */
package com.lannevia.architecture.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevia.architecture.adapter.binder.ItemBinder;

import java.lang.ref.WeakReference;
import java.util.Collection;

/**
 * Shows a list of view models, each row inflated from the layout the binder picks for its item and
 * bound to it under the binder's variable id. The list is followed, so rows come and go with its
 * items.
 */
public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.ViewHolder> {

    private final ItemBinder<T> mItemBinder;
    private final ListChangedCallback<T> mListChangedCallback;
    /**
     * Null means no rows; getItemCount then returns 0.
     */
    private ObservableList<T> mItems;
    /**
     * Created on the first onCreateViewHolder from the parent's context and reused afterwards.
     */
    private LayoutInflater mInflater;
    private ClickHandler<T> mClickHandler;
    private LongClickHandler<T> mLongClickHandler;

    /**
     * setItems registers the callback at once, so the adapter follows the list from construction.
     */
    public BindingRecyclerViewAdapter(ItemBinder<T> itemBinder, Collection<T> items) {
        mItemBinder = itemBinder;
        mListChangedCallback = new ListChangedCallback<>(this);
        setItems(items);
    }

    /**
     * items must be an ObservableList, or null for no rows. The same list again changes nothing.
     */
    public void setItems(Collection<T> items) {
        // Compared by reference, so an equal but different list is still swapped in.
        if (mItems == items) {
            return;
        }
        if (mItems != null) {
            // Detaching first stops the old list's changes from still reaching this adapter.
            mItems.removeOnListChangedCallback(mListChangedCallback);
        }
        mItems = (ObservableList<T>) items;
        if (mItems != null) {
            mItems.addOnListChangedCallback(mListChangedCallback);
        }
        // A full refresh, because positions in the old and new lists do not correspond.
        notifyDataSetChanged();
    }

    public void setClickHandler(ClickHandler<T> clickHandler) {
        mClickHandler = clickHandler;
        // Listeners are set only in onBindViewHolder, so rows already on screen need a rebind to
        // pick up the new handler.
        notifyDataSetChanged();
    }

    public void setLongClickHandler(LongClickHandler<T> longClickHandler) {
        mLongClickHandler = longClickHandler;
        notifyDataSetChanged();
    }

    /**
     * The view type is the item's layout id.
     */
    @Override
    public int getItemViewType(int position) {
        // Example: items whose binder returns different layouts get different view types, so a
        // holder from one layout is never reused for the other.
        return mItemBinder.getLayoutRes(mItems.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutId) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToParent is false because RecyclerView adds the row itself.
        ViewDataBinding binding = DataBindingUtil.inflate(mInflater, layoutId, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final T item = mItems.get(position);
        holder.binding.setVariable(mItemBinder.getBindingVariable(item), item);
        // Binding now rather than on the next frame lets the row be measured with its new item's
        // content.
        holder.binding.executePendingBindings();
        View root = holder.binding.getRoot();
        // Set only when there is a handler, because a listener makes the row clickable.
        if (mClickHandler != null) {
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is the one captured in this bind, so the handler gets whatever the row
                    // showed when last bound.
                    mClickHandler.onClick(item);
                }
            });
        }
        if (mLongClickHandler != null) {
            root.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mLongClickHandler.onLongClick(item);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            // The binding's root becomes the holder's itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the adapter weakly, so a list that outlives its screen does not keep the adapter; once
     * the adapter is gone the callback removes itself.
     */
    private static class ListChangedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        /**
         * Weak, so the callback does not keep a discarded adapter alive through the list.
         */
        private final WeakReference<BindingRecyclerViewAdapter<T>> mAdapter;

        ListChangedCallback(BindingRecyclerViewAdapter<T> adapter) {
            mAdapter = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList<T> sender) {
            BindingRecyclerViewAdapter<T> adapter = getAdapter(sender);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = getAdapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = getAdapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = getAdapter(sender);
            if (adapter != null) {
                for (int i = 0; i < itemCount; i++) {
                    // Moves are reported one by one. Example: fromPosition 0, toPosition 5,
                    // itemCount 2 gives notifyItemMoved(0, 5) and then (1, 6).
                    adapter.notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
            BindingRecyclerViewAdapter<T> adapter = getAdapter(sender);
            if (adapter != null) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        }

        private BindingRecyclerViewAdapter<T> getAdapter(ObservableList<T> sender) {
            BindingRecyclerViewAdapter<T> adapter = mAdapter.get();
            if (adapter == null) {
                // Once the adapter has been collected, the callback detaches itself on the next
                // change the list reports.
                sender.removeOnListChangedCallback(this);
            }
            return adapter;
        }
    }
}
