/*
 * Base for account list rows: it holds a fixed name string resource and leaves the row type code,
 * which picks the layout, to each subclass.
 */
package com.brabeto.conecto.fragment.user.item;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public abstract class AccountItemViewModel extends BaseObservable {
   private final int mNameRes;

    public AccountItemViewModel(int nameRes) {
        mNameRes = nameRes;
    }

    @Bindable
    public  int getNameRes() {
        return mNameRes;
    }

    public abstract int getType();
}
