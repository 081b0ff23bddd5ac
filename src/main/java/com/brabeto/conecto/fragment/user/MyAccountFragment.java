/*
 * Shows the user's account screen by binding MyAccountFragmentViewModel to its layout and
 * supplying it with collaborators taken from the host activity. It also reports the navigation
 * title, a back icon and the drawer entry to highlight for this screen.
 */
package com.brabeto.conecto.fragment.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.databinding.FragmentMyAccontBinding;
import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.fragment.user.viewmodel.MyAccountFragmentViewModel;
import com.brabeto.conecto.inter.NavigationIconContainer;
import com.brabeto.conecto.inter.NavigationMenuListener;
import com.brabeto.conecto.inter.NavigationTitleContainer;
import com.brabeto.conecto.inter.NavigationTitleListener;
import com.brabeto.conecto.router.SettingsRouter;
import com.lannevia.architecture.view.SoftFragment;

public class MyAccountFragment extends SoftFragment<MyAccountFragmentViewModel> implements NavigationTitleListener, MyAccountFragmentViewModel.MyAccountFragmentViewModelListener, NavigationMenuListener {

    private UserDataSourceListener mUserDataSourceListener;
    private SettingsRouter mSettingsRouter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement both UserDataSourceListener and SettingsRouter,
        // otherwise these casts throw ClassCastException during attach.
        mUserDataSourceListener = (UserDataSourceListener) context;
        mSettingsRouter = (SettingsRouter) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the host once detached; the getters below
        // return null from then until the next attach.
        mUserDataSourceListener = null;
        mSettingsRouter = null;
    }

    @Override
    protected MyAccountFragmentViewModel createViewModel() {
        return new MyAccountFragmentViewModel(this);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Builds a new vertical LinearLayoutManager from the current context on every call.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public UserDataSourceListener getUserDataSourceListener() {
        return mUserDataSourceListener;
    }

    @Override
    public SettingsRouter getSettingRouter() {
        return mSettingsRouter;
    }

    @Override
    protected View onCreateView(LayoutInflater inflater) {
        // Inflates the generated binding and lets the base class attach the view model to the
        // layout variable viewModel.
        return bindToView(FragmentMyAccontBinding.inflate(inflater), BR.viewModel);
    }

    @Override
    public void onNavigationTitleInit(NavigationTitleContainer container) {
        container.setNavigationTitle(R.string.navigation_title_my_account);
    }

    @Override
    public void onNavigationIconInit(NavigationIconContainer container) {
        container.onShowBackIcon();
    }

    @Override
    public int getNavigationId() {
        return R.id.menu_drawer_my_account;
    }
}
