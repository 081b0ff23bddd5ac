/*
 * Drives the settings screen's toolbar icon and title, its side drawer and its bottom menu for one
 * SettingsActivity. setToolBar caches the toolbar's title and icon views. setNavigationView wires
 * the drawer header and item taps. setBottomNavigationView routes the bottom menu. The title and
 * icon methods need setToolBar to have run first, and setCheckedItem, setStatusBarHeight and the
 * icon's drawer tap need setNavigationView, because they use the views those calls store. Drawer
 * taps go to navigateTo, which skips the screen already shown, sends the choice to a confirmation
 * dialog while settings have unsaved changes, and otherwise asks the activity for the chosen
 * screen and records it as checked.
 */
package com.brabeto.conecto.activity.navigation;

import android.os.Build;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brabeto.conecto.R;
import com.brabeto.conecto.activity.SettingsActivity;
import com.brabeto.conecto.datsource.response.Response;
import com.google.android.material.navigation.NavigationView;

import rx.Subscriber;

public class SettingNavigation {

  public interface NavigationListener {
    void navigateTo(int menuItemId);
  }

  public interface DrawerAction {
    void action();
  }

  private final SettingsActivity mSettingsActivity;
  /**
   * Id of the drawer item whose screen is showing. It starts at 0, which no Android resource id
   * uses, so the first navigateTo is never skipped as a repeat.
   */
  private int         mCheckedItem;
  private TextView    mTitle;
  private ImageView   mToolBarIcon;
  private View        mNavigationHeader;
  private DrawerLayout  mDrawerLayout;
  private NavigationView mNavigationView;
  private NavigationView mBottomNavigationView;

  public SettingNavigation(SettingsActivity settingsActivity) {
    mSettingsActivity = settingsActivity;
  }

  public void setToolBar(ActionBar actionBar, Toolbar toolbar) {
    // These four calls clear the built-in home/up button, so the custom icon in the toolbar layout
    // is the only navigation control.
    actionBar.setHomeButtonEnabled(false);
    actionBar.setDisplayHomeAsUpEnabled(false);
    actionBar.setDisplayShowHomeEnabled(false);
    actionBar.setHomeAsUpIndicator(null);

    mTitle = toolbar.findViewById(R.id.toolbar_custom_title);
    mToolBarIcon = toolbar.findViewById(R.id.toolbar_custom_image);
    // Starts with the drawer icon. This needs mToolBarIcon from the line above, and a tap on it
    // needs mDrawerLayout from setNavigationView.
    onShowHomeIcon();
  }

  public void setNavigationView(NavigationView navigationView, final DrawerLayout drawerLayout) {
    mDrawerLayout = drawerLayout;
    mNavigationView = navigationView;

    // The header holds the close button and the spacer that setStatusBarHeight resizes.
    mNavigationHeader = mNavigationView.inflateHeaderView(R.layout.header);
    mNavigationHeader.findViewById(R.id.iv_close_drawer).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mDrawerLayout.closeDrawers();
      }
    });
    // Only the drawer highlight is set here while mCheckedItem stays 0, so a first tap on home
    // still reaches navigateTo's switch and shows the device list.
    mNavigationView.setCheckedItem(R.id.menu_drawer_home);
    mNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
          @Override
          public boolean onNavigationItemSelected(MenuItem menuItem) {
            // Returning false leaves the highlight to navigateTo, which checks the item only when
            // it opens that item's screen.
            mDrawerLayout.closeDrawers();
            navigateTo(menuItem.getItemId());
            return false;
          }
        });

    // Pushes header content below a transparent status bar. The height is 0 on SDKs where the
    // status bar is not transparent.
    setStatusBarHeight(getStatusBarHeight());
  }

  public void setBottomNavigationView(NavigationView bottomNavigationView) {
    mBottomNavigationView = bottomNavigationView;
    mBottomNavigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
      @Override
      public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning true tells the menu to mark the item as selected. Only logout returns true.
        return onBottomNavigation(menuItem);
      }
    });
  }

  /**
   * Looks up the platform dimension status_bar_height by name. It returns 0 pixels when the lookup
   * yields id 0 or the SDK check fails.
   */
  private int getStatusBarHeight() {
    int result = 0;
    int resourceId = mSettingsActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0 && isSDKSupportTransparentStatusBar()) {
      result = mSettingsActivity.getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  public boolean isSDKSupportTransparentStatusBar() {
    // True for API levels above 19 (KitKat).
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
  }

  public void navigateTo(int itemId) {
    // A tap on the screen already shown does nothing, for example home tapped twice in a row.
    if (mCheckedItem == itemId) {
      return;
    }

    // While settings have unsaved changes, the target id goes to a confirmation dialog and no
    // screen is shown from here.
    if (mSettingsActivity.isConfigurationChanged()) {
      mSettingsActivity.getDialogController().onShowDialogAreYouSureToMakeAction(itemId);
      return;
    }

    // Ids not listed here fall through with no effect.
    switch (itemId) {
      case R.id.menu_drawer_about:
        mSettingsActivity.onShowAboutScreen();
        setCheckedItem(itemId);
        break;
      // Help is shown without setCheckedItem. The highlight and mCheckedItem stay on the previous
      // item, so tapping help again opens it again.
      case R.id.menu_drawer_help:
        mSettingsActivity.onShowHelpScreen();
        break;
      case R.id.menu_drawer_home:
        mSettingsActivity.onShowDeviceListScreen();
        setCheckedItem(itemId);
        break;
      case R.id.menu_drawer_my_account:
        mSettingsActivity.onShowMyAccountScreen();
        setCheckedItem(itemId);
        break;
    }
  }

  protected boolean onBottomNavigation(MenuItem menuItem) {
    // Subscribing is what starts the logout call. The three callbacks below take no action, so
    // nothing here reacts to the result.
    if (menuItem.getItemId() == R.id.menu_drawer_logout) {
      mSettingsActivity.getUserDataSource().logOut().subscribe(new Subscriber<Response>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(Response response) {
        }
      });
      return true;
    } else{
      return false;
    }
  }

  /**
   * Keeps the field and the drawer highlight in step, which lets navigateTo's repeat check match
   * what the user sees.
   */
  public void setCheckedItem(int checkedItem) {
    mCheckedItem = checkedItem;
    mNavigationView.setCheckedItem(mCheckedItem);
  }

  public int getCheckedItem() {
    return mCheckedItem;
  }

  public void setTitle(String title) {
    mTitle.setText(title);
  }

  public void setTitle(int title) {
    mTitle.setText(title);
  }

  /**
   * The offset is in pixels and becomes the height of the header spacer.
   */
  public void setStatusBarHeight(int topOffset) {
    View view = mNavigationHeader.findViewById(R.id.header_space);
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.height = topOffset;
    view.setLayoutParams(layoutParams);
  }

  /**
   * Puts back the menu glyph and a listener that opens the drawer from the start edge, replacing
   * any back listener set by onShowBackIcon.
   */
  public void onShowHomeIcon() {
    mToolBarIcon.setImageResource(R.drawable.ic_menu);
    mToolBarIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mDrawerLayout.openDrawer(Gravity.START);
      }
    });
  }

  /**
   * Shows a back arrow whose tap goes to the activity's back handling, replacing the drawer
   * listener until onShowHomeIcon runs again.
   */
  public void onShowBackIcon() {
    mToolBarIcon.setImageResource(R.drawable.ic_back);
    mToolBarIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        mSettingsActivity.onBackPressed();
      }
    });
  }
}
