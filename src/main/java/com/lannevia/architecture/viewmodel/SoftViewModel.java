/*
 * The common base for view models, giving them data binding change notification through
 * BaseObservable.
 */
package com.lannevia.architecture.viewmodel;

import androidx.databinding.BaseObservable;

public abstract class SoftViewModel extends BaseObservable {
}
