/*
 * Hosts the device grid. Attaching pulls the settings router and the device data-source provider
 * from the host context. The view model reaches them, along with vibration, colors and a
 * two-column layout manager, through the listener methods here. The layout binds
 * FragmentDevicesBinding to the view model, and a divider decoration spaces the grid. The
 * navigation methods set the devices title, show the home icon and report the home drawer entry as
 * selected.
 */
package com.brabeto.conecto.fragment.devices;

import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.databinding.FragmentDevicesBinding;
import com.brabeto.conecto.datsource.device.DevicesDataSource;
import com.brabeto.conecto.datsource.device.DevicesDataSourceListener;
import com.brabeto.conecto.fragment.devices.viewmodel.DevicesFragmentViewModel;
import com.brabeto.conecto.inter.NavigationIconContainer;
import com.brabeto.conecto.inter.NavigationMenuListener;
import com.brabeto.conecto.inter.NavigationTitleContainer;
import com.brabeto.conecto.inter.NavigationTitleListener;
import com.brabeto.conecto.router.SettingsRouter;
import com.lannevia.architecture.adapter.DividerItemDecoration;
import com.lannevia.architecture.view.SoftFragment;

public class DevicesFragment extends SoftFragment<DevicesFragmentViewModel> implements DevicesFragmentViewModel.DevicesFragmentViewModelListener, NavigationTitleListener, NavigationMenuListener {
    private static final long VIBRATION_TIME = 1000;
    private DevicesDataSourceListener mDevicesDataSourceListener;
    private SettingsRouter mSettingRouter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts require the host to implement SettingsRouter and DevicesDataSourceListener;
        // any other host makes onAttach throw ClassCastException.
        mSettingRouter = (SettingsRouter) context;

        this.mDevicesDataSourceListener = (DevicesDataSourceListener) context;
    }

    @Override
    public void onDetach() {
        // After detach both references are null, so getSettingRouter returns null and
        // getDevicesDataSource throws until the fragment is attached again.
        super.onDetach();
        mSettingRouter = null;
        mDevicesDataSourceListener = null;
    }

    @Override
    protected DevicesFragmentViewModel createViewModel() {
        return new DevicesFragmentViewModel(this);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        FragmentDevicesBinding binding = FragmentDevicesBinding.inflate(inflater);
        // The 2 given to the decoration matches the two spans of the GridLayoutManager built in
        // getLayoutManager, so change both together.
        binding.fragmentDeviceRecycler.addItemDecoration(new DividerItemDecoration(2,
                getResources().getDimensionPixelSize(R.dimen.device_grid_margin), true));
        return bindToView(binding, BR.viewModel);
    }

    @Override
    public DevicesDataSource getDevicesDataSource() {
        return mDevicesDataSourceListener.getDevicesDataSource();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A new two-span manager is built on each call.
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    public SettingsRouter getSettingRouter() {
        return mSettingRouter;
    }

    @Override
    public DevicesDataSourceListener getDevicesDataSourceListener() {
        return mDevicesDataSourceListener;
    }

    @Override
    public void startVibration() {
        // vibrate(long) takes milliseconds, so the device buzzes for one second.
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(VIBRATION_TIME);
    }

    @Override
    public int getColor(@ColorRes int colorId) {
        // Resolves a color resource id to its color value; DeviceItemViewModel tints reach it
        // through the view model's getColor.
        return getResources().getColor(colorId);
    }

    @Override
    public void onNavigationTitleInit(NavigationTitleContainer navigationTitleContainer) {
        navigationTitleContainer.setNavigationTitle(R.string.navigation_title_devices);
    }

    @Override
    public void onNavigationIconInit(NavigationIconContainer navigationIconContainer) {
        navigationIconContainer.onShowHomeIcon();
    }

    @Override
    public int getNavigationId() {
        return R.id.menu_drawer_home;
    }
}
