/*
 * Maps Android layout resource ids and layout tag strings to concrete ViewDataBinding classes for
 * the app's 32 layouts, and maps binding-variable ids back to their names. For a single view, the
 * resource id is first translated through a sparse table into a dense internal code from 1 to 32.
 * The root view's tag is then checked, and a switch on the code constructs the matching binding or
 * throws when the tag does not match. Tag strings are resolved to resource ids through a hash
 * table, and variable ids to names through a sparse array, both held in nested holder classes. All
 * tables are static, filled once when their class loads, and only read afterwards.
 */
package com.brabeto.conecto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.databinding.ActivityLoginBindingImpl;
import com.brabeto.conecto.databinding.ActivitySettingsBindingImpl;
import com.brabeto.conecto.databinding.ActivitySplashScreenBindingImpl;
import com.brabeto.conecto.databinding.FragmentAboutBindingImpl;
import com.brabeto.conecto.databinding.FragmentBaseSettingsBindingImpl;
import com.brabeto.conecto.databinding.FragmentChoiceLoginBindingImpl;
import com.brabeto.conecto.databinding.FragmentDevicesBindingImpl;
import com.brabeto.conecto.databinding.FragmentForgotPasswordBindingImpl;
import com.brabeto.conecto.databinding.FragmentGpsSettingsBindingImpl;
import com.brabeto.conecto.databinding.FragmentLoginBindingImpl;
import com.brabeto.conecto.databinding.FragmentMainSettingsBindingImpl;
import com.brabeto.conecto.databinding.FragmentMyAccontBindingImpl;
import com.brabeto.conecto.databinding.FragmentPossibleDevicesBindingImpl;
import com.brabeto.conecto.databinding.FragmentRegisterBindingImpl;
import com.brabeto.conecto.databinding.FragmentSettingControlAcceptBindingImpl;
import com.brabeto.conecto.databinding.FragmentSettingControlButtonBindingImpl;
import com.brabeto.conecto.databinding.ItemChoiceSettingsBindingImpl;
import com.brabeto.conecto.databinding.ItemDeviceBindingImpl;
import com.brabeto.conecto.databinding.ItemHeaderSettingsBindingImpl;
import com.brabeto.conecto.databinding.ItemMessageSettingsBindingImpl;
import com.brabeto.conecto.databinding.ItemNumberSettingsBindingImpl;
import com.brabeto.conecto.databinding.ItemPossibleDeviceBindingImpl;
import com.brabeto.conecto.databinding.ItemProgressSettingsBindingImpl;
import com.brabeto.conecto.databinding.ItemProgressWithPointerBooleanSettingsBindingImpl;
import com.brabeto.conecto.databinding.ItemProgressWithTextBooleanSettingsBindingImpl;
import com.brabeto.conecto.databinding.ItemSeperatorSettingsBindingImpl;
import com.brabeto.conecto.databinding.ItemSimpleBooleanSettingsBindingImpl;
import com.brabeto.conecto.databinding.ItemUserButtonBindingImpl;
import com.brabeto.conecto.databinding.ItemUserImageTextBindingImpl;
import com.brabeto.conecto.databinding.ItemUserTextBindingImpl;
import com.brabeto.conecto.databinding.MainImageBindingImpl;
import com.brabeto.conecto.databinding.SplashImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since every table it reads is static, so separate instances behave
 * identically and the overrides below depend only on their arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal codes for the supported layouts, numbered 1 to 32 with no gaps or repeats. They
     * must stay positive because getDataBinder treats 0, which SparseIntArray.get returns for an
     * absent key, as meaning the layout is not handled here. They must stay distinct because a
     * repeated value would give two switch cases the same constant label, which Java rejects at
     * compile time.
     */
    private final static int LAYOUT_ACTIVITYLOGIN = 1;

    private final static int LAYOUT_ACTIVITYSETTINGS = 2;

    private final static int LAYOUT_ACTIVITYSPLASHSCREEN = 3;

    private final static int LAYOUT_FRAGMENTABOUT = 4;

    private final static int LAYOUT_FRAGMENTBASESETTINGS = 5;

    private final static int LAYOUT_FRAGMENTCHOICELOGIN = 6;

    private final static int LAYOUT_FRAGMENTDEVICES = 7;

    private final static int LAYOUT_FRAGMENTFORGOTPASSWORD = 8;

    private final static int LAYOUT_FRAGMENTGPSSETTINGS = 9;

    private final static int LAYOUT_FRAGMENTLOGIN = 10;

    private final static int LAYOUT_FRAGMENTMAINSETTINGS = 11;

    private final static int LAYOUT_FRAGMENTMYACCONT = 12;

    private final static int LAYOUT_FRAGMENTPOSSIBLEDEVICES = 13;

    private final static int LAYOUT_FRAGMENTREGISTER = 14;

    private final static int LAYOUT_FRAGMENTSETTINGCONTROLACCEPT = 15;

    private final static int LAYOUT_FRAGMENTSETTINGCONTROLBUTTON = 16;

    private final static int LAYOUT_ITEMCHOICESETTINGS = 17;

    private final static int LAYOUT_ITEMDEVICE = 18;

    private final static int LAYOUT_ITEMHEADERSETTINGS = 19;

    private final static int LAYOUT_ITEMMESSAGESETTINGS = 20;

    private final static int LAYOUT_ITEMNUMBERSETTINGS = 21;

    private final static int LAYOUT_ITEMPOSSIBLEDEVICE = 22;

    private final static int LAYOUT_ITEMPROGRESSSETTINGS = 23;

    private final static int LAYOUT_ITEMPROGRESSWITHPOINTERBOOLEANSETTINGS = 24;

    private final static int LAYOUT_ITEMPROGRESSWITHTEXTBOOLEANSETTINGS = 25;

    private final static int LAYOUT_ITEMSEPERATORSETTINGS = 26;

    private final static int LAYOUT_ITEMSIMPLEBOOLEANSETTINGS = 27;

    private final static int LAYOUT_ITEMUSERBUTTON = 28;

    private final static int LAYOUT_ITEMUSERIMAGETEXT = 29;

    private final static int LAYOUT_ITEMUSERTEXT = 30;

    private final static int LAYOUT_MAINIMAGE = 31;

    private final static int LAYOUT_SPLASHIMAGE = 32;

    /**
     * Translates R.layout resource ids, which are large arbitrary ints, into the small internal
     * codes the switch in getDataBinder uses. The capacity of 32 matches the number of entries put
     * in the static block below, so the array should not need to grow.
     */
    private final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

    static {
        // Filled once during class initialisation, before any getDataBinder call can read it.
        // Adding a layout needs four matching edits: a constant above, a put here, a switch case,
        // and a tag entry in InnerLayoutIdLookup. If this put is missing, the layout is simply
        // treated as unknown and null is returned.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.fragment_base_settings, LAYOUT_FRAGMENTBASESETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.fragment_choice_login, LAYOUT_FRAGMENTCHOICELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.fragment_devices, LAYOUT_FRAGMENTDEVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.fragment_gps_settings, LAYOUT_FRAGMENTGPSSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.fragment_main_settings, LAYOUT_FRAGMENTMAINSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.fragment_my_accont, LAYOUT_FRAGMENTMYACCONT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.fragment_possible_devices, LAYOUT_FRAGMENTPOSSIBLEDEVICES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.fragment_setting_control_accept, LAYOUT_FRAGMENTSETTINGCONTROLACCEPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.fragment_setting_control_button, LAYOUT_FRAGMENTSETTINGCONTROLBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_choice_settings, LAYOUT_ITEMCHOICESETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_device, LAYOUT_ITEMDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_header_settings, LAYOUT_ITEMHEADERSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_message_settings, LAYOUT_ITEMMESSAGESETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_number_settings, LAYOUT_ITEMNUMBERSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_possible_device, LAYOUT_ITEMPOSSIBLEDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_progress_settings, LAYOUT_ITEMPROGRESSSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_progress_with_pointer_boolean_settings, LAYOUT_ITEMPROGRESSWITHPOINTERBOOLEANSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_progress_with_text_boolean_settings, LAYOUT_ITEMPROGRESSWITHTEXTBOOLEANSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_seperator_settings, LAYOUT_ITEMSEPERATORSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_simple_boolean_settings, LAYOUT_ITEMSIMPLEBOOLEANSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_user_button, LAYOUT_ITEMUSERBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_user_image_text, LAYOUT_ITEMUSERIMAGETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.item_user_text, LAYOUT_ITEMUSERTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.main_image, LAYOUT_MAINIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.brabeto.conecto.R.layout.splash_image, LAYOUT_SPLASHIMAGE);
    }

    /**
     * Resolves the binding for a single root view. For example, R.layout.fragment_login maps to
     * code 10, and if the view's tag equals "layout/fragment_login_0" a new
     * FragmentLoginBindingImpl is returned. A layout id absent from the table skips the whole
     * block and returns null, meaning this mapper has no binding for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.item_user_text gives 30, while a resource id not put in the static
        // block gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The internal codes start at 1, so the 0 that signals a missing key is the only value
        // excluded here.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be one of these, so a view for an
            // unknown layout returns null even when it has no tag at all.
            final Object tag = view.getTag();
            if(tag == null) {
                // A view of a known layout with no tag cannot be compared against the expected
                // string. It therefore fails with a plain RuntimeException, rather than the
                // IllegalArgumentException used below for a tag that is present but wrong.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares using equals on a string literal that includes the "_0" suffix. A
            // tag that is not a String, or that names a different layout, fails the test and
            // reaches the case's IllegalArgumentException, whose message includes the tag that was
            // received. There is no default branch; the codes 1 to 32 each have their own case.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTINGS: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASHSCREEN: {
                    if ("layout/activity_splash_screen_0".equals(tag)) {
                        return new ActivitySplashScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUT: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new FragmentAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBASESETTINGS: {
                    if ("layout/fragment_base_settings_0".equals(tag)) {
                        return new FragmentBaseSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHOICELOGIN: {
                    if ("layout/fragment_choice_login_0".equals(tag)) {
                        return new FragmentChoiceLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choice_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDEVICES: {
                    if ("layout/fragment_devices_0".equals(tag)) {
                        return new FragmentDevicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_devices is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
                    if ("layout/fragment_forgot_password_0".equals(tag)) {
                        return new FragmentForgotPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGPSSETTINGS: {
                    if ("layout/fragment_gps_settings_0".equals(tag)) {
                        return new FragmentGpsSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gps_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMAINSETTINGS: {
                    if ("layout/fragment_main_settings_0".equals(tag)) {
                        return new FragmentMainSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYACCONT: {
                    if ("layout/fragment_my_accont_0".equals(tag)) {
                        return new FragmentMyAccontBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_accont is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPOSSIBLEDEVICES: {
                    if ("layout/fragment_possible_devices_0".equals(tag)) {
                        return new FragmentPossibleDevicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_possible_devices is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTER: {
                    if ("layout/fragment_register_0".equals(tag)) {
                        return new FragmentRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGCONTROLACCEPT: {
                    if ("layout/fragment_setting_control_accept_0".equals(tag)) {
                        return new FragmentSettingControlAcceptBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting_control_accept is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGCONTROLBUTTON: {
                    if ("layout/fragment_setting_control_button_0".equals(tag)) {
                        return new FragmentSettingControlButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting_control_button is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHOICESETTINGS: {
                    if ("layout/item_choice_settings_0".equals(tag)) {
                        return new ItemChoiceSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_choice_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDEVICE: {
                    if ("layout/item_device_0".equals(tag)) {
                        return new ItemDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHEADERSETTINGS: {
                    if ("layout/item_header_settings_0".equals(tag)) {
                        return new ItemHeaderSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_header_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMESSAGESETTINGS: {
                    if ("layout/item_message_settings_0".equals(tag)) {
                        return new ItemMessageSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_message_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMNUMBERSETTINGS: {
                    if ("layout/item_number_settings_0".equals(tag)) {
                        return new ItemNumberSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_number_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPOSSIBLEDEVICE: {
                    if ("layout/item_possible_device_0".equals(tag)) {
                        return new ItemPossibleDeviceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_possible_device is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROGRESSSETTINGS: {
                    if ("layout/item_progress_settings_0".equals(tag)) {
                        return new ItemProgressSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_progress_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROGRESSWITHPOINTERBOOLEANSETTINGS: {
                    if ("layout/item_progress_with_pointer_boolean_settings_0".equals(tag)) {
                        return new ItemProgressWithPointerBooleanSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_progress_with_pointer_boolean_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPROGRESSWITHTEXTBOOLEANSETTINGS: {
                    if ("layout/item_progress_with_text_boolean_settings_0".equals(tag)) {
                        return new ItemProgressWithTextBooleanSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_progress_with_text_boolean_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEPERATORSETTINGS: {
                    if ("layout/item_seperator_settings_0".equals(tag)) {
                        return new ItemSeperatorSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_seperator_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIMPLEBOOLEANSETTINGS: {
                    if ("layout/item_simple_boolean_settings_0".equals(tag)) {
                        return new ItemSimpleBooleanSettingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_simple_boolean_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERBUTTON: {
                    if ("layout/item_user_button_0".equals(tag)) {
                        return new ItemUserButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_button is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERIMAGETEXT: {
                    if ("layout/item_user_image_text_0".equals(tag)) {
                        return new ItemUserImageTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_image_text is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMUSERTEXT: {
                    if ("layout/item_user_text_0".equals(tag)) {
                        return new ItemUserTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_user_text is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINIMAGE: {
                    if ("layout/main_image_0".equals(tag)) {
                        return new MainImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_image is invalid. Received: " + tag);
                }
                // Last case. Every code from 1 to 32 has a case, and each case either returns or
                // throws, so a known layout never falls through to the return after the switch.
                case  LAYOUT_SPLASHIMAGE: {
                    if ("layout/splash_image_0".equals(tag)) {
                        return new SplashImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_image is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId was absent from INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Overload for a layout whose binding spans several root views. A null or empty array returns
     * null before any lookup. For a known layout the first view must carry a tag or a
     * RuntimeException is thrown. Once that check passes, null is returned for every id, because
     * this overload has no switch of its own.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            // Returning here means an empty array never reaches views[0], so this check prevents
            // the ArrayIndexOutOfBoundsException that indexing an empty array would throw.
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element is read, and if it is null the getTag call throws
            // NullPointerException; the other elements are never touched.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Works in the reverse direction, turning a tag string into its R.layout id. For example,
     * "layout/item_device_0" gives R.layout.item_device. A null tag and an unrecognised tag both
     * give 0, so callers must treat 0 as meaning not found.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The first access here loads InnerLayoutIdLookup and runs its static block, so the map is
        // built on the first call and never earlier. The null check on the result guards the
        // unboxing, which would otherwise throw NullPointerException for a missing key.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a binding-variable id: 24 gives "viewModel" and 0 gives "_all".
     * SparseArray.get returns null for an id not in the table, such as 28 or any negative value,
     * and that null is passed straight back to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns the mappers this one declares as dependencies: the library's base-adapters mapper
     * and a mapper from another package. A new list and new mapper instances are created on each
     * call, and the capacity of 2 matches the two adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lannevia.architecture.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the table that maps variable ids to names. As a static nested class it is
     * initialised only when convertBrIdToString first reads sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(29);

        static {
            // Id 0 is the "_all" entry. The ids after it run from 1 to 27 with no gaps, one name
            // each, for 28 entries in all.
            sKeys.put(0, "_all");
            sKeys.put(1, "onSosClick");
            sKeys.put(2, "itemsViewBinder");
            sKeys.put(3, "onForgotPasswordClick");
            sKeys.put(4, "onCheckedChanged");
            sKeys.put(5, "tint");
            sKeys.put(6, "onDeleteAccount");
            sKeys.put(7, "onThomsonAssistanceCheckedChange");
            sKeys.put(8, "progressListener");
            sKeys.put(9, "onConfirmClick");
            sKeys.put(10, "onButtonActionClick");
            sKeys.put(11, "onGPSClick");
            sKeys.put(12, "onCancelClick");
            sKeys.put(13, "onSoundClick");
            sKeys.put(14, "onLogInClick");
            sKeys.put(15, "possibleDeviceClickHandler");
            sKeys.put(16, "onGeolocationClick");
            sKeys.put(17, "onRegisterClick");
            sKeys.put(18, "filter");
            sKeys.put(19, "layoutManager");
            sKeys.put(20, "onRemoveDeviceClick");
            sKeys.put(21, "onSignUpClick");
            sKeys.put(22, "nameRes");
            sKeys.put(23, "name");
            sKeys.put(24, "viewModel");
            sKeys.put(25, "onDeviceClick");
            sKeys.put(26, "onLoginClick");
            sKeys.put(27, "onAddDeviceClick");
        }
    }

    /**
     * Holder for the table that maps tags to layout resource ids. Each key is the exact string a
     * getDataBinder case compares against, and each value is the R.layout id that
     * INTERNAL_LAYOUT_ID_LOOKUP maps to that same case's code. Keeping the three tables in step is
     * what lets a result from getLayoutId be passed back to getDataBinder. Class initialisation
     * completes before any thread can read sKeys, and nothing writes to it afterwards.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

        static {
            // Round-trip example: getLayoutId("layout/activity_login_0") returns
            // R.layout.activity_login. INTERNAL_LAYOUT_ID_LOOKUP turns that into code 1, and case
            // 1 accepts the same tag and builds an ActivityLoginBindingImpl.
            sKeys.put("layout/activity_login_0", com.brabeto.conecto.R.layout.activity_login);
            sKeys.put("layout/activity_settings_0", com.brabeto.conecto.R.layout.activity_settings);
            sKeys.put("layout/activity_splash_screen_0", com.brabeto.conecto.R.layout.activity_splash_screen);
            sKeys.put("layout/fragment_about_0", com.brabeto.conecto.R.layout.fragment_about);
            sKeys.put("layout/fragment_base_settings_0", com.brabeto.conecto.R.layout.fragment_base_settings);
            sKeys.put("layout/fragment_choice_login_0", com.brabeto.conecto.R.layout.fragment_choice_login);
            sKeys.put("layout/fragment_devices_0", com.brabeto.conecto.R.layout.fragment_devices);
            sKeys.put("layout/fragment_forgot_password_0", com.brabeto.conecto.R.layout.fragment_forgot_password);
            sKeys.put("layout/fragment_gps_settings_0", com.brabeto.conecto.R.layout.fragment_gps_settings);
            sKeys.put("layout/fragment_login_0", com.brabeto.conecto.R.layout.fragment_login);
            sKeys.put("layout/fragment_main_settings_0", com.brabeto.conecto.R.layout.fragment_main_settings);
            sKeys.put("layout/fragment_my_accont_0", com.brabeto.conecto.R.layout.fragment_my_accont);
            sKeys.put("layout/fragment_possible_devices_0", com.brabeto.conecto.R.layout.fragment_possible_devices);
            sKeys.put("layout/fragment_register_0", com.brabeto.conecto.R.layout.fragment_register);
            sKeys.put("layout/fragment_setting_control_accept_0", com.brabeto.conecto.R.layout.fragment_setting_control_accept);
            sKeys.put("layout/fragment_setting_control_button_0", com.brabeto.conecto.R.layout.fragment_setting_control_button);
            sKeys.put("layout/item_choice_settings_0", com.brabeto.conecto.R.layout.item_choice_settings);
            sKeys.put("layout/item_device_0", com.brabeto.conecto.R.layout.item_device);
            sKeys.put("layout/item_header_settings_0", com.brabeto.conecto.R.layout.item_header_settings);
            sKeys.put("layout/item_message_settings_0", com.brabeto.conecto.R.layout.item_message_settings);
            sKeys.put("layout/item_number_settings_0", com.brabeto.conecto.R.layout.item_number_settings);
            sKeys.put("layout/item_possible_device_0", com.brabeto.conecto.R.layout.item_possible_device);
            sKeys.put("layout/item_progress_settings_0", com.brabeto.conecto.R.layout.item_progress_settings);
            sKeys.put("layout/item_progress_with_pointer_boolean_settings_0", com.brabeto.conecto.R.layout.item_progress_with_pointer_boolean_settings);
            sKeys.put("layout/item_progress_with_text_boolean_settings_0", com.brabeto.conecto.R.layout.item_progress_with_text_boolean_settings);
            sKeys.put("layout/item_seperator_settings_0", com.brabeto.conecto.R.layout.item_seperator_settings);
            sKeys.put("layout/item_simple_boolean_settings_0", com.brabeto.conecto.R.layout.item_simple_boolean_settings);
            sKeys.put("layout/item_user_button_0", com.brabeto.conecto.R.layout.item_user_button);
            sKeys.put("layout/item_user_image_text_0", com.brabeto.conecto.R.layout.item_user_image_text);
            sKeys.put("layout/item_user_text_0", com.brabeto.conecto.R.layout.item_user_text);
            sKeys.put("layout/main_image_0", com.brabeto.conecto.R.layout.main_image);
            // Last of the 32 entries, matching the initial capacity and the 32 layout constants. A
            // layout added to the other tables but not here makes getLayoutId return 0 for its
            // tag.
            sKeys.put("layout/splash_image_0", com.brabeto.conecto.R.layout.splash_image);
        }
    }
}
