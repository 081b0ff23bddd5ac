/*
 * Callback that receives the model of a clicked list item.
 */
package com.lannevia.architecture.adapter;

public interface ClickHandler<T> {

    void onClick(T model);
}
