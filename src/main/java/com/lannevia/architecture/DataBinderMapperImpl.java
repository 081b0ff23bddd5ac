/*
 * Answers the data binding framework's lookups for this module. Both getDataBinder overloads
 * return null and getLayoutId returns 0, so no binding or layout is ever found here.
 * convertBrIdToString reads variable names from a table of BR ids, built once when InnerBrLookup
 * is first touched.
 */
package com.lannevia.architecture;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of the architecture library. The library has no layouts of its own, so it never returns
 * a binding and knows no layout tag; it only names the variable ids of its BR.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A null result tells the caller this mapper holds no binding for layoutId.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is never a valid resource id, so it reports the tag as unknown.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // An id missing from the table yields null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * The nested holder class defers filling the table until the first convertBrIdToString call,
     * through Java's lazy class initialization.
     */
    private static class InnerBrLookup {
        /**
         * The initial capacity of 28 matches the 28 entries put below, so the array need not grow.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(28);

        static {
            // _all is the id used when every property of an object is reported changed at once.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.onSosClick, "onSosClick");
            sKeys.put(BR.itemsViewBinder, "itemsViewBinder");
            sKeys.put(BR.onForgotPasswordClick, "onForgotPasswordClick");
            sKeys.put(BR.onCheckedChanged, "onCheckedChanged");
            sKeys.put(BR.tint, "tint");
            sKeys.put(BR.onDeleteAccount, "onDeleteAccount");
            sKeys.put(BR.onThomsonAssistanceCheckedChange, "onThomsonAssistanceCheckedChange");
            sKeys.put(BR.progressListener, "progressListener");
            sKeys.put(BR.onConfirmClick, "onConfirmClick");
            sKeys.put(BR.onButtonActionClick, "onButtonActionClick");
            sKeys.put(BR.onGPSClick, "onGPSClick");
            sKeys.put(BR.onCancelClick, "onCancelClick");
            sKeys.put(BR.onSoundClick, "onSoundClick");
            sKeys.put(BR.onLogInClick, "onLogInClick");
            sKeys.put(BR.possibleDeviceClickHandler, "possibleDeviceClickHandler");
            sKeys.put(BR.onGeolocationClick, "onGeolocationClick");
            sKeys.put(BR.onRegisterClick, "onRegisterClick");
            sKeys.put(BR.filter, "filter");
            sKeys.put(BR.layoutManager, "layoutManager");
            sKeys.put(BR.onRemoveDeviceClick, "onRemoveDeviceClick");
            sKeys.put(BR.onSignUpClick, "onSignUpClick");
            sKeys.put(BR.nameRes, "nameRes");
            sKeys.put(BR.name, "name");
            sKeys.put(BR.viewModel, "viewModel");
            sKeys.put(BR.onDeviceClick, "onDeviceClick");
            sKeys.put(BR.onLoginClick, "onLoginClick");
            sKeys.put(BR.onAddDeviceClick, "onAddDeviceClick");
        }
    }
}
