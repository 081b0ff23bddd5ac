/*
 * Phone-number settings screen: supplies its view model, reports STATE_SHOW_NUMBER (the value the
 * main screen falls back to), and returns a vertical list layout manager just as the base class
 * does.
 */
package com.brabeto.conecto.fragment.settings;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.conecto.fragment.settings.viewmodel.NumberSettingsFragmentViewModel;

public class NumberSettingsFragment extends BaseSettingsFragment<NumberSettingsFragmentViewModel> {
    @Override
    protected NumberSettingsFragmentViewModel createViewModel() {
        return new NumberSettingsFragmentViewModel(this);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public int getType() {
        return SettingType.STATE_SHOW_NUMBER;
    }
}
