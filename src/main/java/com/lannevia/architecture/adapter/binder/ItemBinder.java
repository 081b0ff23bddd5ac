/*
 * Maps a list item to the layout that shows it and the binding variable that receives it.
 */
package com.lannevia.architecture.adapter.binder;

public interface ItemBinder<T> {

    int getLayoutRes(final T item);

    int getBindingVariable(final T item);
}
