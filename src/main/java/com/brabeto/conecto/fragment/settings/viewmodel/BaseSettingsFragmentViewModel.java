/*
 * Supplies the shared base for the settings list screens. onCreate takes the selected device,
 * creates an empty observable row list and subscribes to the user data stream. Each emitted user
 * clears the list, replaces the stored user and asks the subclass to fill the rows again.
 * Resources, the layout manager and the listeners for choice and phone-number events all come from
 * the host listener given to the constructor.
 */
package com.brabeto.conecto.fragment.settings.viewmodel;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.conecto.data.DeviceSettings;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.fragment.settings.binder.SettingsBinder;
import com.brabeto.conecto.fragment.settings.items.ChoiceItemViewModel;
import com.brabeto.conecto.fragment.settings.items.NumberSettingsItemViewModel;
import com.brabeto.conecto.fragment.settings.items.SettingsItemViewModel;
import com.brabeto.conecto.fragment.settings.listener.OnPhoneNumberListener;
import com.lannevia.architecture.adapter.binder.ItemBinder;
import com.lannevia.architecture.observable.ObservableString;
import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

import java.util.ArrayList;

import rx.functions.Action1;

/**
 * Also acts as the number listener for every number row a subclass creates.
 */
public abstract class BaseSettingsFragmentViewModel extends SoftViewModelLifeCycle implements NumberSettingsItemViewModel.OnGetNumberListener {
    private static final String TAG = "BaseSettingsFragmentViewModel";

    /**
     * The host must be able to supply all of these by the time onCreate runs, and getResources and
     * the two listener getters are also called while rows are in use.
     */
    public interface BaseSettingsFragmentViewModelListener {
        Resources getResources();

        ThomsonDeviceViewModel getSelectedDevice();

        UserDataSourceListener getUserDataSourceListener();

        RecyclerView.LayoutManager getLayoutManager();

        ChoiceItemViewModel.OnChangeValueListener getOnChangeValueListener();

        OnPhoneNumberListener getOnPhoneNumberListener();
    }

    /**
     * Stays null until onCreate, so getDevice and anything in putItems need onCreate to have run
     * first.
     */
    private ThomsonDeviceViewModel mDevice;
    private BaseSettingsFragmentViewModelListener mListener;
    public ObservableList<SettingsItemViewModel> items;
    /**
     * Starts as an empty UserData so the field is never null before the first emission, and is
     * replaced by each emitted user.
     */
    public UserData user;

    public BaseSettingsFragmentViewModel(BaseSettingsFragmentViewModelListener listener) {
        user = new UserData();
        mListener = listener;
    }

    /**
     * The device and the list are set before subscribing, because a user emitted at once would run
     * putItems, which needs both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDevice = mListener.getSelectedDevice();
        items = new ObservableArrayList<>();
        // The subscription is registered with the lifecycle base, and every later emission
        // rebuilds the whole list.
        registerSubscription(mListener.getUserDataSourceListener().getUserDataSource().getUserData()
                .subscribe(new Action1<UserData>() {
                    @Override
                    public void call(UserData user) {
                        registerUser(user);
                    }
                }));
    }


    /**
     * Clearing first keeps rows from two users from piling up, and the user has to be stored
     * before putItems because subclasses read user while adding rows.
     */
    protected void registerUser(UserData user) {
        items.clear();
        this.user = user;
        putItems(items);
    }

    /**
     * Collects the device's observable fields in order and reports the position of the given one.
     * If the value is not among them, indexOf gives -1 and that -1 is passed on unchanged.
     */
    @Override
    public void getNumberForValue(ObservableString value) {
        ArrayList<BaseObservable> fields = new ArrayList<>();
        mDevice.getFields(fields);
        int nr = fields.indexOf(value);
        mListener.getOnPhoneNumberListener().getPhoneNumber(nr);
        Log.i(TAG, "GetNumberForValue=" + nr);
    }

    protected abstract void putItems(ObservableList<SettingsItemViewModel> items);

    public ThomsonDeviceViewModel getDevice() {
        return mDevice;
    }

    /**
     * Builds a new SettingsBinder on each call, so no binder state is shared between calls.
     */
    @Bindable
    public ItemBinder getItemsViewBinder() {
        return new SettingsBinder();
    }

    @Bindable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mListener.getLayoutManager();
    }


    protected abstract DeviceSettings getSettings();

    protected Resources getResources() {
        return mListener.getResources();
    }

    protected ChoiceItemViewModel.OnChangeValueListener getOnChangeValueListener() {
        return mListener.getOnChangeValueListener();
    }
}
