/*
 * Builds the row list for the device's SOS and favourite number settings screen and tells the list
 * how large each row is. putItems appends ten rows in a fixed order: header, two SOS numbers,
 * separator, header, SOS message, separator, header, two favourite numbers. Each editable row gets
 * an anonymous BaseNumberSettingsDescription whose getValue returns one ObservableString field of
 * the device's MainSettings, so the row reads and writes that field rather than a copy held here.
 * Every description hands back this view model as the number listener.
 */
package com.brabeto.conecto.fragment.settings.viewmodel;

import androidx.databinding.ObservableList;

import com.brabeto.conecto.R;
import com.brabeto.conecto.data.DeviceSettings;
import com.brabeto.conecto.data.MainSettings;
import com.brabeto.conecto.fragment.settings.items.BaseNumberSettingsDescription;
import com.brabeto.conecto.fragment.settings.items.HeaderSettingItemViewModel;
import com.brabeto.conecto.fragment.settings.items.MessageSettingsItemViewModel;
import com.brabeto.conecto.fragment.settings.items.NumberSettingsItemViewModel;
import com.brabeto.conecto.fragment.settings.items.SeparatorSettingItemViewModel;
import com.brabeto.conecto.fragment.settings.items.SettingsItemViewModel;
import com.lannevia.architecture.observable.ObservableString;

public class NumberSettingsFragmentViewModel extends BaseSettingsFragmentViewModel {

    public NumberSettingsFragmentViewModel(BaseSettingsFragmentViewModelListener listener) {
        super(listener);
    }

    @Override
    protected DeviceSettings getSettings() {
        // Points the base class at the same mainSettings field that putItems reads the row values
        // from.
        return getDevice().mainSettings;
    }

    @Override
    protected void putItems(final ObservableList<SettingsItemViewModel> items) {
        final MainSettings settings = getDevice().mainSettings;
        // Read once when the rows are built, so a later change of the user scenario does not reach
        // the first SOS row until putItems runs again.
        final boolean isEditAble = user.getUserScenario().isShowingNumber();

        items.add(new HeaderSettingItemViewModel(R.string.header_sos_number));
        // Only this first SOS row overrides getEditAble; the other descriptions below keep
        // whatever BaseNumberSettingsDescription returns by default.
        items.add(new NumberSettingsItemViewModel(new BaseNumberSettingsDescription() {
            @Override
            public ObservableString getValue() {
                return settings.sosNumberFirst;
            }

            @Override
            public NumberSettingsItemViewModel.OnGetNumberListener getOnGetNumberListener() {
                // Returning the enclosing view model compiles only because it or its base class
                // implements OnGetNumberListener, so number requests from every row come back to
                // this one object.
                return NumberSettingsFragmentViewModel.this;
            }

            @Override
            public boolean getEditAble() {
                return isEditAble;
            }

            @Override
            public int getDrawableRes() {
                return R.drawable.ic_list_phonesos;
            }

            @Override
            public int getNameRes() {
                return R.string.number_settings_sos_one;
            }
        }));
        items.add(new NumberSettingsItemViewModel(new BaseNumberSettingsDescription() {
            @Override
            public ObservableString getValue() {
                return settings.sosNumberSecond;
            }

            @Override
            public NumberSettingsItemViewModel.OnGetNumberListener getOnGetNumberListener() {
                return NumberSettingsFragmentViewModel.this;
            }

            @Override
            public int getDrawableRes() {
                return R.drawable.ic_list_phonesos;
            }

            @Override
            public int getNameRes() {
                return R.string.number_settings_sos_seconds;
            }
        }));
        items.add(new SeparatorSettingItemViewModel());
        items.add(new HeaderSettingItemViewModel(R.string.header_sos_message));
        // The message row reuses the number description type, including the number listener, but
        // is wrapped in MessageSettingsItemViewModel, which getSize reports as a double-size row.
        items.add(new MessageSettingsItemViewModel(new BaseNumberSettingsDescription() {
            @Override
            public ObservableString getValue() {
                return settings.sosMessage;
            }

            @Override
            public NumberSettingsItemViewModel.OnGetNumberListener getOnGetNumberListener() {
                return NumberSettingsFragmentViewModel.this;
            }

            @Override
            public int getDrawableRes() {
                return R.drawable.ic_list_messagesos;
            }

            @Override
            public int getNameRes() {
                return R.string.hint_sos_message;
            }
        }));
        items.add(new SeparatorSettingItemViewModel());
        items.add(new HeaderSettingItemViewModel(R.string.header_favorite_number));
        items.add(new NumberSettingsItemViewModel(new BaseNumberSettingsDescription() {
            @Override
            public NumberSettingsItemViewModel.OnGetNumberListener getOnGetNumberListener() {
                return NumberSettingsFragmentViewModel.this;
            }

            @Override
            public ObservableString getValue() {
                return settings.m1Number;
            }

            @Override
            public int getDrawableRes() {
                return R.drawable.ic_list_phonefavorite;
            }

            @Override
            public int getNameRes() {
                return R.string.number_settings_m_one;
            }
        }));
        items.add(new NumberSettingsItemViewModel(new BaseNumberSettingsDescription() {

            @Override
            public NumberSettingsItemViewModel.OnGetNumberListener getOnGetNumberListener() {
                return NumberSettingsFragmentViewModel.this;
            }

            @Override
            public ObservableString getValue() {
                return settings.m2Number;
            }

            @Override
            public int getDrawableRes() {
                return R.drawable.ic_list_phonefavorite;
            }

            @Override
            public int getNameRes() {
                return R.string.number_settings_m_second;
            }
        }));
    }

    /**
     * With the order built in putItems the message row sits at position 5, so getSize(5) is 2
     * while positions 0 to 4 and 6 to 9 give 1; a position outside the list fails inside
     * items.get.
     */
    public int getSize(int position) {
        return items.get(position) instanceof MessageSettingsItemViewModel ? 2 : 1;
    }
}
