/*
 * Fixed-layout binder that also says whether it applies to a given item or view type.
 */
package com.lannevia.architecture.adapter.binder;

import androidx.annotation.LayoutRes;

public abstract class ConditionalDataBinder<T> extends BaseItemBinder<T> {

    public ConditionalDataBinder(final int bindingVariable, @LayoutRes final int layoutId) {
        super(bindingVariable, layoutId);
    }

    public abstract boolean canHandle(final T item);

    /**
     * True when viewType equals this binder's layout id, because the layout id serves as the view
     * type.
     */
    public boolean canHandle(final int viewType) {
        return layoutId == viewType;
    }
}
