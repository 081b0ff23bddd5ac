/*
 * Lists devices that can be added, in a single-column list, and lets the view model reach the
 * device and possible-device data sources through the host context.
 * PossibleDeviceFragmentViewModel calls userAddedDevice after a successful add, which asks the
 * settings router to go back.
 */
package com.brabeto.conecto.fragment.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.databinding.FragmentPossibleDevicesBinding;
import com.brabeto.conecto.datsource.device.DevicesDataSource;
import com.brabeto.conecto.datsource.device.DevicesDataSourceListener;
import com.brabeto.conecto.datsource.device.possible.PossibleDevicesDataSource;
import com.brabeto.conecto.fragment.devices.viewmodel.PossibleDeviceFragmentViewModel;
import com.brabeto.conecto.router.SettingsRouter;
import com.lannevia.architecture.view.SoftFragment;

public class PossibleDeviceFragment extends SoftFragment<PossibleDeviceFragmentViewModel> implements PossibleDeviceFragmentViewModel.DevicesFragmentViewModelListener {
    private SettingsRouter mSettingsRouter;
    private DevicesDataSourceListener mDevicesDataSourceListener;

    @Override
    protected PossibleDeviceFragmentViewModel createViewModel() {
        return new PossibleDeviceFragmentViewModel(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement SettingsRouter and DevicesDataSourceListener, or these
        // casts throw ClassCastException; onDetach clears both, so the data-source getters only
        // work while attached.
        mSettingsRouter = (SettingsRouter) context;
        mDevicesDataSourceListener = (DevicesDataSourceListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mSettingsRouter = null;
        mDevicesDataSourceListener = null;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        return bindToView(FragmentPossibleDevicesBinding.inflate(inflater), BR.viewModel);
    }

    @Override
    public DevicesDataSource getDevicesDataSource() {
        return mDevicesDataSourceListener.getDevicesDataSource();
    }

    @Override
    public PossibleDevicesDataSource getPossibleDeviceDataSource() {
        return mDevicesDataSourceListener.getPossibleDevicesDataSource();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Built anew on each call; the list has one column, unlike the two-span device grid.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void userAddedDevice() {
        // Called from the add-device response, so leaving happens only after the data source
        // reports the new device.
        mSettingsRouter.onBackPressed();
    }
}
