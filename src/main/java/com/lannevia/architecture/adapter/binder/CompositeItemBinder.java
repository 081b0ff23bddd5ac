/*
 * Picks a binder per item by asking each ConditionalDataBinder in turn, so a single list can show
 * items with different layouts. The first binder whose canHandle accepts the item supplies both
 * its layout and its binding variable.
 */
package com.lannevia.architecture.adapter.binder;

public class CompositeItemBinder<T> implements ItemBinder<T> {

    private final ConditionalDataBinder<T>[] conditionalDataBinders;

    public CompositeItemBinder(final ConditionalDataBinder<T>... conditionalDataBinders) {
        this.conditionalDataBinders = conditionalDataBinders;
    }

    @Override
    public int getLayoutRes(final T item) {
        // Order decides ties: with binders A then B and an item both accept, A's layout wins, so
        // more specific binders must come first.
        for (int i = 0; i < conditionalDataBinders.length; i++) {
            final ConditionalDataBinder<T> binder = conditionalDataBinders[i];
            if (binder.canHandle(item)) {
                return binder.getLayoutRes(item);
            }
        }
        // Reached when no binder accepts the item, including when none were passed; the list
        // cannot be drawn without a layout.
        throw new IllegalStateException();
    }

    @Override
    public int getBindingVariable(final T item) {
        for (int i = 0; i < conditionalDataBinders.length; i++) {
            final ConditionalDataBinder<T> binder = conditionalDataBinders[i];
            if (binder.canHandle(item)) {
                return binder.getBindingVariable(item);
            }
        }
        throw new IllegalStateException();
    }
}
