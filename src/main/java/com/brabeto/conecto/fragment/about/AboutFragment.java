/*
 * Shows the app's About screen: it creates an empty view model, inflates the about layout through
 * data binding and binds the view model to the layout's viewModel variable. It also tells the
 * navigation container which title to show, asks it to display a back icon and reports the drawer
 * menu item id for this screen.
 */
package com.brabeto.conecto.fragment.about;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.databinding.FragmentAboutBinding;
import com.brabeto.conecto.fragment.about.viewmodel.AboutFragmentViewModel;
import com.brabeto.conecto.inter.NavigationIconContainer;
import com.brabeto.conecto.inter.NavigationMenuListener;
import com.brabeto.conecto.inter.NavigationTitleContainer;
import com.brabeto.conecto.inter.NavigationTitleListener;
import com.lannevia.architecture.view.SoftFragment;

public class AboutFragment extends SoftFragment<AboutFragmentViewModel> implements NavigationTitleListener, NavigationMenuListener {
    @Override
    protected AboutFragmentViewModel createViewModel() {
        return new AboutFragmentViewModel();
    }

    @Override
    protected View onCreateView(@NonNull final LayoutInflater inflater) {
        FragmentAboutBinding aboutBinding = FragmentAboutBinding.inflate(inflater);
        // The title string resource is formatted with a hard-coded version literal rather than one
        // read at run time.
        aboutBinding.tvAboutThomsonTitle.setText(getString(R.string.about_title, "1.3"));
        return bindToView(aboutBinding, BR.viewModel);
    }

    @Override
    public void onNavigationTitleInit(NavigationTitleContainer container) {
        container.setNavigationTitle(R.string.navigation_title_about);
    }

    @Override
    public void onNavigationIconInit(NavigationIconContainer container) {
        container.onShowBackIcon();
    }

    @Override
    public int getNavigationId() {
        return R.id.menu_drawer_about;
    }
}
