/*
 * Builds the alert settings list for the selected device by binding each row straight to an
 * observable inside the device's alarm settings. Rows are grouped into sound, calls and
 * low-battery sections, each opened by a header and, except the last, closed by a separator.
 * Choice rows forward value changes to the listener supplied through the base class. The number
 * row routes its request back through this view model. After the base class rebuilds the rows for
 * each new user, specialConfig fills in the device language when the user's scenario has none
 * selected.
 */
package com.brabeto.conecto.fragment.settings.viewmodel;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.brabeto.conecto.R;
import com.brabeto.conecto.data.AlarmSettings;
import com.brabeto.conecto.data.DeviceSettings;
import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.data.mapper.DeviceConfig;
import com.brabeto.conecto.fragment.settings.items.BaseNumberSettingsDescription;
import com.brabeto.conecto.fragment.settings.items.ChoiceItemViewModel;
import com.brabeto.conecto.fragment.settings.items.HeaderSettingItemViewModel;
import com.brabeto.conecto.fragment.settings.items.NumberSettingsItemViewModel;
import com.brabeto.conecto.fragment.settings.items.ProgressItemViewModel;
import com.brabeto.conecto.fragment.settings.items.SeparatorSettingItemViewModel;
import com.brabeto.conecto.fragment.settings.items.SettingsItemViewModel;
import com.brabeto.conecto.fragment.settings.items.SimpleBooleanSettingsItemViewModel;
import com.lannevia.architecture.observable.ObservableString;

/**
 * Only supplies the rows and the settings section, and relies on the base class to call putItems
 * once a user is known.
 */
public class AlertSettingsFragmentViewModel extends BaseSettingsFragmentViewModel {

    public AlertSettingsFragmentViewModel(BaseSettingsFragmentViewModelListener listener) {
        super(listener);
    }

    @Override
    protected void putItems(ObservableList<SettingsItemViewModel> items) {
        // Captured once per rebuild, so every row below reads and writes the same AlarmSettings
        // instance the device holds at that moment.
        final AlarmSettings settings = getDevice().alarmSettings;
        user.getUserScenario().isShowingNumber();
        /*
         ALERT
         */
        items.add(new HeaderSettingItemViewModel(R.string.header_sound));

        // The alert mode is stored as an index into the four labels below, so 0 is ring only and 3
        // is mute, and reordering the array changes what each stored value means.
        items.add(new ChoiceItemViewModel(new ChoiceItemViewModel.ChoiceItemViewModelDescription() {
            @Override
            public ObservableInt getValue() {
                return settings.alertSettings;
            }

            @Override
            public String[] getValues() {
                return new String[]{getResources().getString(R.string.alert_settings_ring_only),
                        getResources().getString(R.string.alert_settings_ring_and_vibration),
                        getResources().getString(R.string.alert_settings_ring_vibrartion),
                        getResources().getString(R.string.alert_settings_mute)
                };
            }

            @Override
            public ChoiceItemViewModel.OnChangeValueListener getOnChangeValueListener() {
                // Resolved on each call, so the row uses whatever listener the hosting screen
                // currently provides.
                return AlertSettingsFragmentViewModel.this.getOnChangeValueListener();
            }

            @Override
            public int getDrawableRes() {
                return R.drawable.ic_list_alert;
            }

            @Override
            public boolean getIsMusic() {
                return false;
            }

            @Override
            public int getNameRes() {
                return R.string.alert_settings_text;
            }
        }));

        // The ring tone is stored as an index from 0 to 7 into these eight labels.
        items.add(new ChoiceItemViewModel(new ChoiceItemViewModel.ChoiceItemViewModelDescription() {
            @Override
            public ObservableInt getValue() {
                return settings.ringTone;
            }

            @Override
            public String[] getValues() {
                return new String[]{getResources().getString(R.string.alert_settings_number_1),
                        getResources().getString(R.string.alert_settings_number_2),
                        getResources().getString(R.string.alert_settings_number_3),
                        getResources().getString(R.string.alert_settings_number_4),
                        getResources().getString(R.string.alert_settings_number_5),
                        getResources().getString(R.string.alert_settings_number_6),
                        getResources().getString(R.string.alert_settings_number_7),
                        getResources().getString(R.string.alert_settings_number_8),
                };
            }

            @Override
            public ChoiceItemViewModel.OnChangeValueListener getOnChangeValueListener() {
                return AlertSettingsFragmentViewModel.this.getOnChangeValueListener();
            }

            @Override
            public int getDrawableRes() {
                return R.drawable.ic_list_ringtone;
            }

            // This is the only row in the file that reports true here, and the alert mode row
            // reports false.
            @Override
            public boolean getIsMusic() {
                return true;
            }

            @Override
            public int getNameRes() {
                return R.string.alert_ring_tone;
            }
        }));

        // With a maximum of 4, the ringing volume has five steps, 0 through 4, assuming the bar
        // starts at 0.
        items.add(new ProgressItemViewModel(new ProgressItemViewModel.ProgressItemViewDescription() {

            @Override
            public ObservableInt getValue() {
                return settings.ringingVolume;
            }

            @Override
            public int getDrawableRes() {
                return R.drawable.ic_list_audioalert;
            }

            @Override
            public int getMax() {
                return 4;
            }

            @Override
            public int getNameRes() {
                return R.string.alert_volume;
            }
        }));

        items.add(new SeparatorSettingItemViewModel());

        /*
        AUDIO
         */

        items.add(new HeaderSettingItemViewModel(R.string.header_calls));

        // Bound straight to settings.autoAnswer, so toggling it writes that field.
        items.add(new SimpleBooleanSettingsItemViewModel(R.string.alert_settings_auto_answer,
                R.drawable.ic_list_autoanswer, settings.autoAnswer));

        // Uses the same 0 to 4 range as the ringing volume, but writes to audioVolume.
        items.add(new ProgressItemViewModel(new ProgressItemViewModel.ProgressItemViewDescription() {

            @Override
            public ObservableInt getValue() {
                return settings.audioVolume;
            }

            @Override
            public int getDrawableRes() {
                return R.drawable.ic_list_audiovolume;
            }

            @Override
            public int getMax() {
                return 4;
            }

            @Override
            public int getNameRes() {
                return R.string.alarm_audio_volume;
            }
        }));

        items.add(new SeparatorSettingItemViewModel());

        /*
        LOW BATTERY  (BATT)
         */

        items.add(new HeaderSettingItemViewModel(R.string.header_low_battery));

        // Bound to lowBattery, so switching the row writes that field directly.
        items.add(new SimpleBooleanSettingsItemViewModel(R.string.alert_settings_low_battery,
                R.drawable.ic_list_battery, settings.lowBattery));

        // Passing this view model as the number listener sends a request to the base
        // getNumberForValue, which finds battNumber's position among the device fields.
        items.add(new NumberSettingsItemViewModel(new BaseNumberSettingsDescription() {
            @Override
            public ObservableString getValue() {
                return settings.battNumber;
            }

            @Override
            public NumberSettingsItemViewModel.OnGetNumberListener getOnGetNumberListener() {
                return AlertSettingsFragmentViewModel.this;
            }

            @Override
            public int getDrawableRes() {
                return R.drawable.ic_list_phonebattery;
            }

            @Override
            public int getNameRes() {
                return R.string.alert_settings_low_battery_number;
            }
        }));
    }

    /**
     * The super call has to come first: it stores the new user and rebuilds the rows, and
     * specialConfig then reads that user's scenario.
     */
    @Override
    protected void registerUser(UserData user) {
        super.registerUser(user);
        specialConfig();
    }

    /**
     * Runs again on every user emission. While the scenario reports no selected language, it
     * overwrites the alarm language with the value from DeviceConfig each time.
     */
    private void specialConfig() {
        if (!user.getUserScenario().isLanguageSelected()) {
            getDevice().alarmSettings.language.set(DeviceConfig.getLanguage());
        }
    }

    /**
     * Points the base class at the alarm section of the selected device.
     */
    @Override
    protected DeviceSettings getSettings() {
        return getDevice().alarmSettings;
    }
}
