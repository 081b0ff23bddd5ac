/*
 * Chooses an item's binder by looking up an int id in a SparseArray that subclasses fill once at
 * construction. getModelId turns an item into a key, and that key's binder supplies both the
 * layout and the binding variable. A key with no binder is an error.
 */
package com.lannevia.architecture.adapter.binder;

import android.util.SparseArray;

public abstract class MapCompositeItemBinder<T> implements ItemBinder<T> {

    private final SparseArray<ItemBinder<T>> itemBinders;

    public MapCompositeItemBinder() {
        this.itemBinders = new SparseArray<>();
        // Runs in the base constructor before any subclass field initializers, so insertItems must
        // not read subclass instance fields.
        insertItems(itemBinders);
    }

    @Override
    public int getLayoutRes(final T item) {
        final ItemBinder<T> itemBinder = getItemBinder(item);
        if (itemBinder == null) {
            throw new IllegalStateException();
        } else {
            return itemBinder.getLayoutRes(item);
        }
    }

    private ItemBinder<T> getItemBinder(T item) {
        // SparseArray.get returns null for an unknown key, and both callers then throw
        // IllegalStateException.
        return itemBinders.get(getModelId(item));
    }

    @Override
    public int getBindingVariable(final T item) {
        final ItemBinder<T> itemBinder = getItemBinder(item);
        if (itemBinder == null) {
            throw new IllegalStateException();
        } else {
            return itemBinder.getBindingVariable(item);
        }
    }

    protected abstract int getModelId(final T item);

    protected abstract void insertItems(SparseArray<ItemBinder<T>> binders);
}
