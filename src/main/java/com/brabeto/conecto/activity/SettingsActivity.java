/*
 * Hosts the settings screens behind a navigation drawer and toolbar. It routes fragment requests
 * to the view model and to one HybridDataSource, which serves as the user, device and
 * possible-device source. setContentView creates the dialog controller and the drawer navigation,
 * and initActionBar in onCreate depends on that navigation already existing. A back-stack
 * listener, and onResume, refresh the title, icon and checked drawer item from the fragment on
 * top. Phone numbers are picked from contacts with request codes that tell a new device apart from
 * a numbered field. Unsaved changes hold back navigation behind a confirmation dialog.
 */
package com.brabeto.conecto.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.activity.navigation.SettingNavigation;
import com.brabeto.conecto.activity.viewmodel.SettingsActivityViewModel;
import com.brabeto.conecto.activity.viewmodel.dialog.DialogController;
import com.brabeto.conecto.activity.viewmodel.dialog.DialogControllerImp;
import com.brabeto.conecto.activity.viewmodel.inter.SettingActivityViewModelListener;
import com.brabeto.conecto.data.ThomsonDeviceViewModel;
import com.brabeto.conecto.data.UserData;
import com.brabeto.conecto.databinding.ActivitySettingsBinding;
import com.brabeto.conecto.datsource.device.DevicesDataSource;
import com.brabeto.conecto.datsource.device.DevicesDataSourceListener;
import com.brabeto.conecto.datsource.device.possible.PossibleDevicesDataSource;
import com.brabeto.conecto.datsource.hybrid.HybridDataSource;
import com.brabeto.conecto.datsource.response.ThomsonDeviceResponse;
import com.brabeto.conecto.datsource.user.UserDataSource;
import com.brabeto.conecto.datsource.user.UserDataSourceListener;
import com.brabeto.conecto.fragment.about.AboutFragment;
import com.brabeto.conecto.fragment.devices.DevicesFragment;
import com.brabeto.conecto.fragment.settings.MainSettingsFragment;
import com.brabeto.conecto.fragment.settings.SettingControlAcceptFragment;
import com.brabeto.conecto.fragment.settings.items.ChoiceItemViewModel;
import com.brabeto.conecto.fragment.settings.listener.OnConfigurationChangedListener;
import com.brabeto.conecto.fragment.settings.listener.OnPhoneNumberListener;
import com.brabeto.conecto.fragment.settings.listener.OnSaveConfigurationListener;
import com.brabeto.conecto.fragment.user.MyAccountFragment;
import com.brabeto.conecto.inter.NavigationIconContainer;
import com.brabeto.conecto.inter.NavigationMenuListener;
import com.brabeto.conecto.inter.NavigationTitleContainer;
import com.brabeto.conecto.inter.NavigationTitleListener;
import com.brabeto.conecto.router.SettingsRouter;
import com.lannevia.architecture.utils.IntentUtils;
import com.lannevia.architecture.view.SoftActivityWithToolbar;

import rx.Observable;
import rx.functions.Action1;

public class SettingsActivity extends SoftActivityWithToolbar<SettingsActivityViewModel> implements
        SettingNavigation.NavigationListener
        , SettingControlAcceptFragment.AbleToSaveConfigListener
        , NavigationTitleContainer
        , ChoiceItemViewModel.OnChangeValueListener
        , SettingsRouter
        , OnPhoneNumberListener
        , UserDataSourceListener
        , OnSaveConfigurationListener
        , DevicesDataSourceListener
        , DialogControllerImp.OnDialogControllerListener
        , SettingActivityViewModelListener
        , NavigationIconContainer {

    private static final String TAG = "SettingsActivity";
    /**
     * Request code for a contact pick that becomes a new device.
     */
    private static final int PICK_CONTACT_FOR_DEVICE = 101;
    /**
     * Base request code for field values: 101 + 399 gives 500, and field index i is sent as 500 +
     * i, so every field code is at least 500 and never equals 101.
     */
    private static final int PICK_CONTACT_FOR_VALUE = PICK_CONTACT_FOR_DEVICE + 399;
    /**
     * Request code sent with the contacts, SMS and location permission request in onCreate.
     */
    private static final int PERMISSION = 111;
    private DialogController mDialogController;
    private SettingNavigation mSettingNavigation;
    /**
     * One instance is kept so onDestroy can remove the same listener it added in onCreate.
     */
    private CustomOnBackStackChangedListener mCustomOnBackStackChangedListener = new SettingsActivity.CustomOnBackStackChangedListener();

    /**
     * The user, device and possible-device getters all return this one object, so they share its
     * state.
     */
    private HybridDataSource mHybridDataSource;

    @Override
    protected SettingsActivityViewModel createViewModel() {
        SettingsActivityViewModel viewModel = new SettingsActivityViewModel(this);
        mHybridDataSource = new HybridDataSource(this);
        // The data source is tied to the view model's device container before the view model is
        // returned.
        mHybridDataSource.setDeviceContainer(viewModel.getDeviceContainer());
        return viewModel;
    }

    @Override
    protected void setContentView() {
        ActivitySettingsBinding rootContentView = ActivitySettingsBinding.inflate(getLayoutInflater());
        mDialogController = new DialogControllerImp(this);
        mSettingNavigation = new SettingNavigation(this);
        // The drawer and the bottom menu are looked up inside the included navigation layout, and
        // the drawer layout goes along for open and close handling.
        mSettingNavigation.setNavigationView(rootContentView.navigation.findViewById(R.id.navigation_drawer), rootContentView.drawerLayout);
        mSettingNavigation.setBottomNavigationView(rootContentView.navigation.findViewById(R.id.navigation_drawer_bottom));
        setBindingContentView(rootContentView, BR.viewModel);
    }

    @Override
    protected int getMainContainerId() {
        return R.id.activity_main_container;
    }

    @Override
    protected int getToolbarId() {
        return R.id.activity_main_tool_bar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs mSettingNavigation, which setContentView creates, so it must run after that.
        initActionBar();
        // Every add or pop of a fragment then calls initNavigationTitle.
        getSupportFragmentManager().addOnBackStackChangedListener(mCustomOnBackStackChangedListener);
        // Asks for all three permissions on every creation without waiting for the answer;
        // isAbleToSaveConfig checks SMS again before a device contact pick.
        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS, Manifest.permission.ACCESS_FINE_LOCATION},PERMISSION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The back-stack listener fires only on changes, so resume refreshes the title and menu
        // for the fragment already on top.
        initNavigationTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the fragment manager stops calling into a
        // destroyed activity.
        getSupportFragmentManager().removeOnBackStackChangedListener(mCustomOnBackStackChangedListener);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // The navigation helper gets both the action bar and the toolbar view for its titles and
        // icons.
        mSettingNavigation.setToolBar(actionBar, getToolbar());

    }

    @Override
    public void onShowDeviceListScreen() {
        nextNewBeginFragment(new DevicesFragment());
    }

    @Override
    public void getPhoneNumber(int index) {
        final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // Packs the field index into the request code: index 3 is sent as 503, and
        // onActivityResult takes away 500 to get 3 back.
        startActivityForResult(intent, index + PICK_CONTACT_FOR_VALUE);
    }

    @Override
    public void onShowPossibleDevices() {
        // Without SEND_SMS permission an information dialog is shown and no picker opens.
        if (!isAbleToSaveConfig())
            return;

        final Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, PICK_CONTACT_FOR_DEVICE);
    }


    @Override
    public boolean isAbleToSaveConfig() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            onShowInformation(R.string.error_to_send_SMS);
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored for both request kinds.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_CONTACT_FOR_DEVICE) {
            getViewModel().addDeviceFromIntent(data);

        } else {
            // The device code 101 gives a negative index here and is handled above. Every index
            // from zero, code 500, reaches the view model.
            final int index = requestCode - PICK_CONTACT_FOR_VALUE;
            if (index >= 0) {
                getViewModel().setFieldValueFromIntent(data, index);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With unsaved changes the back press becomes a confirm dialog, passing -1 as its
        // argument, instead of leaving the screen.
        if (isConfigurationChanged()) {
            mDialogController.onShowDialogAreYouSureToMakeAction(-1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onShowDeviceMainScreen() {
        // Pushes a main settings fragment each time user data is emitted; the emitted data itself
        // is unused.
        getUserDataSource().getUserData().subscribe(new Action1<UserData>() {
            @Override
            public void call(UserData userData) {
                nextFragment(new MainSettingsFragment());
            }
        });

    }

    @Override
    public void onShowLoginScreen() {
        finish();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onShowNoConnectionScreen() {
        finish();
        startActivity(new Intent(this, NoInternetActivity.class));
    }

    @Override
    public void onShowMyAccountScreen() {
        nextFragment(new MyAccountFragment());
    }

    @Override
    public void onShowInformation(int messageId) {
        mDialogController.onShowSimpleDialog(getString(messageId));
    }

    @Override
    public void onShowInformation(String message) {
        mDialogController.onShowSimpleDialog(message);
    }

    @Override
    public void onShowAboutScreen() {
        nextFragment(new AboutFragment());
    }

    @Override
    public void onShowHelpScreen() {
        // Help is an external web page opened in a browser, not a fragment.
        startActivity(IntentUtils.openWebBrowser(getString(R.string.help_web_page)));
    }


    @Override
    public PossibleDevicesDataSource getPossibleDevicesDataSource() {
        // Same object as getDevicesDataSource and getUserDataSource return.
        return mHybridDataSource;
    }

    @Override
    public DevicesDataSource getDevicesDataSource() {
        return mHybridDataSource;
    }

    @Override
    public ThomsonDeviceViewModel getSelectedDevice() {
        return getViewModel().getSelectedDevice();
    }

    @Override
    public void selectDevice(ThomsonDeviceViewModel deviceViewModel) {
        getViewModel().selectDevice(deviceViewModel);
    }

    @Override
    public UserDataSource getUserDataSource() {
        return mHybridDataSource;
    }

    @Override
    public void onConfigurationChanged(boolean isChanged) {
        // Only the fragment in the main container is told, and only if it implements the listener;
        // otherwise the change goes nowhere.
        final Fragment mainFragment = getMainFragment();
        if (mainFragment instanceof OnConfigurationChangedListener) {
            ((OnConfigurationChangedListener) mainFragment).onConfigurationChanged(isChanged);
        }
    }

    @Override
    public boolean isConfigurationChanged() {
        return getViewModel().isConfigurationChanged();
    }

    @Override
    public Observable<ThomsonDeviceResponse> saveConfig() {
        // The keyboard is closed before the view model's save observable is handed back to the
        // caller.
        hideKeyboard(this);
        return getViewModel().saveConfig();
    }

    @Override
    public void cancelChanges() {
        getViewModel().cancelChanges();
    }


    @Override
    public void navigateTo(@IdRes int navigationId) {
        mSettingNavigation.navigateTo(navigationId);
    }

    @Override
    public DialogController getDialogController() {
        return mDialogController;
    }

    @Override
    public void choiceValueForField(int nameRes, ObservableInt observableData, String[] values) {
        mDialogController.onShowChoiceDialog(nameRes, observableData, values);
    }

    @Override
    public void choiceMusicValueForField(int nameRes, ObservableInt observableData, String[] values) {
        mDialogController.onShowMusicValuesDialog(nameRes, observableData, values);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null) {
            // When no view has focus, a new View is used so there is a non-null view to take the
            // window token from.
            currentFocusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    @Override
    public void setNavigationTitle(String title) {
        mSettingNavigation.setTitle(title);
    }

    @Override
    public void setNavigationTitle(int titleId) {
        mSettingNavigation.setTitle(titleId);
    }

    @Override
    public void onShowHomeIcon() {
        mSettingNavigation.onShowHomeIcon();
    }

    @Override
    public void onShowBackIcon() {
        mSettingNavigation.onShowBackIcon();
    }

    protected void initNavigationTitle() {
        // Looks only at the fragment now in the main container.
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(getMainContainerId());

        if (currentFragment != null) {
            if (currentFragment instanceof NavigationTitleListener) {
                ((NavigationTitleListener) currentFragment).onNavigationTitleInit(this);
                ((NavigationTitleListener) currentFragment).onNavigationIconInit(this);
            }
        }
        // The checked drawer item is synced apart from the title, so a fragment may implement
        // either interface by itself.
        if (currentFragment != null && currentFragment instanceof NavigationMenuListener) {
            final int menuId = ((NavigationMenuListener) currentFragment).getNavigationId();
            mSettingNavigation.setCheckedItem(menuId);
        }
    }

    /**
     * Inner, not static, so it can call initNavigationTitle on the activity that made it.
     */
    class CustomOnBackStackChangedListener implements FragmentManager.OnBackStackChangedListener {
        @Override
        public void onBackStackChanged() {
            initNavigationTitle();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
