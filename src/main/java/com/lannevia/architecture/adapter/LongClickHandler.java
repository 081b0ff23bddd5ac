/*
 * Callback that receives the model of a long-pressed list item.
 */
package com.lannevia.architecture.adapter;

public interface LongClickHandler<T> {

    void onLongClick(T model);
}
