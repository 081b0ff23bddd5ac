/*
 * Item binder that gives every item the same layout and binding variable, both fixed when it is
 * built.
 */
package com.lannevia.architecture.adapter.binder;

import androidx.annotation.LayoutRes;

public class BaseItemBinder<T> implements ItemBinder<T> {

    protected final int bindingVariable;
    protected final int layoutId;

    /**
     * layoutId doubles as the view type that ConditionalDataBinder.canHandle(int) compares
     * against.
     */
    public BaseItemBinder(final int bindingVariable, @LayoutRes final int layoutId) {
        this.bindingVariable = bindingVariable;
        this.layoutId = layoutId;
    }

    @Override
    public int getLayoutRes(final T item) {
        return layoutId;
    }

    @Override
    public int getBindingVariable(final T item) {
        return bindingVariable;
    }
}
