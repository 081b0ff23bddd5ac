/*
 * Extends the base activity by installing the layout's Toolbar as the action bar after the layout
 * is set, with the window title cleared.
 */
package com.lannevia.architecture.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

public abstract class SoftActivityWithToolbar<T extends SoftViewModelLifeCycle> extends SoftActivity<T> {

    private Toolbar mToolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first because the toolbar is looked up in the content view that it
        // sets.
        super.onCreate(savedInstanceState);
        setTitle(null);
        mToolbar = createToolbar();
        setSupportActionBar(mToolbar);
    }

    protected Toolbar createToolbar() {
        return  findViewById(getToolbarId());
    }

    protected Toolbar getToolbar() {
        return mToolbar;
    }

    protected abstract int getToolbarId();

}
