/*
 * Account row shown as a button: it reports TYPE_BUTTON and exposes the given click listener to
 * data binding, so the layout's button runs whatever the creator passed in.
 */
package com.brabeto.conecto.fragment.user.item;

import android.view.View;

import androidx.databinding.Bindable;

public class ButtonAccountItemViewModel extends AccountItemViewModel {


    private final View.OnClickListener mActionOnClick;

    public ButtonAccountItemViewModel(int nameRes, View.OnClickListener actionOnClick) {
        super(nameRes);
        mActionOnClick = actionOnClick;
    }

    @Bindable
    public View.OnClickListener getOnButtonActionClick() {
        return mActionOnClick;
    }

    @Override
    public int getType() {
        return AccountType.TYPE_BUTTON;
    }
}
