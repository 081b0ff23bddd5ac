/*
 * Drives three settings buttons (favorite, sound and geolocation) from a
 * SettingControlButtonsViewModel. Each button's icon and text color switch between an "on"
 * resource and a plain one, according to the boolean that changeState returns for that button's
 * index and the current state value. The SOS, sound and geolocation layouts take click listeners
 * from the view model. setViewModel, property changes on the view model, and changes of its
 * ObservableInt state raise bits in mDirtyFlags and request a rebind. executeBindings consumes
 * those bits and sets only the affected views, while bit 0x20 forces a full pass.
 */
package com.brabeto.conecto.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.brabeto.conecto.BR;
import com.brabeto.conecto.R;
import com.brabeto.conecto.binder.ImageViewBinder;
import com.brabeto.conecto.fragment.settings.viewmodel.SettingControlButtonsViewModel;

public class FragmentSettingControlButtonBindingImpl extends FragmentSettingControlButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by the lock on this object; invalidateAll in the constructor
     * replaces the all-ones start value with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout sosLayout;
    @NonNull
    private final ImageView favoriteIcon;
    @NonNull
    private final TextView favoriteText;
    @NonNull
    private final LinearLayout soundLayout;
    @NonNull
    private final ImageView soundIcon;
    @NonNull
    private final TextView soundText;
    @NonNull
    private final LinearLayout geolocationLayout;
    @NonNull
    private final ImageView geolocationIcon;
    @NonNull
    private final TextView geolocationText;
    public FragmentSettingControlButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 bound views are collected and read back by index 0 to 9 in the private constructor,
        // so the layout's order must match these casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }

    private FragmentSettingControlButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the state ObservableInt and 1 is the view model.
        super(bindingComponent, root, 2
                );
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.sosLayout = ((LinearLayout) bindings[1]);
        this.sosLayout.setTag(null);
        this.favoriteIcon = ((ImageView) bindings[2]);
        this.favoriteIcon.setTag(null);
        this.favoriteText = ((TextView) bindings[3]);
        this.favoriteText.setTag(null);
        this.soundLayout = ((LinearLayout) bindings[4]);
        this.soundLayout.setTag(null);
        this.soundIcon = ((ImageView) bindings[5]);
        this.soundIcon.setTag(null);
        this.soundText = ((TextView) bindings[6]);
        this.soundText.setTag(null);
        this.geolocationLayout = ((LinearLayout) bindings[7]);
        this.geolocationLayout.setTag(null);
        this.geolocationIcon = ((ImageView) bindings[8]);
        this.geolocationIcon.setTag(null);
        this.geolocationText = ((TextView) bindings[9]);
        this.geolocationText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 belongs to every mask in executeBindings, so the next pass rereads state and
            // all listeners and sets every bound view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.brabeto.conecto.fragment.settings.viewmodel.SettingControlButtonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Rebinding local field 1 stops observing the old view model. Bit 0x2 then makes the queued
     * pass reread state, all three changeState results and all three listeners.
     */
    public void setViewModel(@Nullable com.brabeto.conecto.fragment.settings.viewmodel.SettingControlButtonsViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local id 0 is the state object registered in executeBindings, and 1 is the view model
     * registered in setViewModel. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModel((com.brabeto.conecto.fragment.settings.viewmodel.SettingControlButtonsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableInt reports its set calls through BR._all, so that id alone marks bit 0x1 for
     * the icons and colors.
     */
    private boolean onChangeViewModelState(androidx.databinding.ObservableInt ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.brabeto.conecto.fragment.settings.viewmodel.SettingControlButtonsViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            // _all means the whole view model changed (flag 1).
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        else if (fieldId == BR.onSosClick) {
            // onSosClick marks only the SOS listener as stale (flag 2).
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        else if (fieldId == BR.onSoundClick) {
            // onSoundClick marks only the sound listener as stale (flag 3).
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        else if (fieldId == BR.onGeolocationClick) {
            // onGeolocationClick marks only the geolocation listener as stale (flag 4).
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock, so a change during this pass
            // raises new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelState = null;
        int viewModelStateGet = 0;
        boolean viewModelChangeStateSound = false;
        boolean viewModelChangeStateGeolocation = false;
        boolean viewModelChangeStateFavorite = false;
        int favoriteTextColor = 0;
        int soundTextColor = 0;
        int geolocationTextColor = 0;
        Drawable favoriteIconDrawable = null;
        Drawable soundIconDrawable = null;
        Drawable geolocationIconDrawable = null;
        android.view.View.OnClickListener viewModelOnSosClick = null;
        android.view.View.OnClickListener viewModelOnSoundClick = null;
        android.view.View.OnClickListener viewModelOnGeolocationClick = null;
        SettingControlButtonsViewModel viewModel = mViewModel;

        // 0x3f is every tracked bit. Example: an onSoundClick change alone gives 0x8, which passes
        // here and the 0x2a check only, so just the sound listener is reread and set.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x23 is state, view model or full refresh, the only causes that can alter
                // changeState's results and so the icons and colors.
                if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                        // Registers the current state object as local field 0, replacing any
                        // earlier one, so its later set calls reach onChangeViewModelState; with
                        // no view model, null is registered.
                        updateRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }
                // changeState is called only when a view model exists; otherwise all three results
                // stay false and every button gets its plain resources, with state read as 0.
                if (viewModel != null) {
                    // read viewModel.changeState(1, viewModel.state.get()) for the sound button
                    viewModelChangeStateSound = viewModel.changeState(1, viewModelStateGet);
                    // read viewModel.changeState(2, viewModel.state.get()) for the geolocation button
                    viewModelChangeStateGeolocation = viewModel.changeState(2, viewModelStateGet);
                    // read viewModel.changeState(0, viewModel.state.get()) for the SOS favorite button
                    viewModelChangeStateFavorite = viewModel.changeState(0, viewModelStateGet);
                }
            if((dirtyFlags & 0x23L) != 0) {
                if(viewModelChangeStateSound) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(viewModelChangeStateGeolocation) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x23L) != 0) {
                if(viewModelChangeStateFavorite) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
                    // A true result picks settings_control_button_text and the _on drawable, and
                    // false picks settings_control_button_text_non and the plain one. For example,
                    // if changeState(1, state) is true, the sound text gets
                    // settings_control_button_text and the icon ic_sound_on. Each value is
                    // resolved against its target view's context.
                    soundTextColor = ((viewModelChangeStateSound) ? (getColorFromResource(soundText, R.color.settings_control_button_text)) : (getColorFromResource(soundText, R.color.settings_control_button_text_non)));
                    soundIconDrawable = ((viewModelChangeStateSound) ? (getDrawableFromResource(soundIcon, R.drawable.ic_sound_on)) : (getDrawableFromResource(soundIcon, R.drawable.ic_sound)));
                    geolocationTextColor = ((viewModelChangeStateGeolocation) ? (getColorFromResource(geolocationText, R.color.settings_control_button_text)) : (getColorFromResource(geolocationText, R.color.settings_control_button_text_non)));
                    geolocationIconDrawable = ((viewModelChangeStateGeolocation) ? (getDrawableFromResource(geolocationIcon, R.drawable.ic_geolocation_on)) : (getDrawableFromResource(geolocationIcon, R.drawable.ic_geolocation)));
                    favoriteIconDrawable = ((viewModelChangeStateFavorite) ? (getDrawableFromResource(favoriteIcon, R.drawable.ic_sosfavorite_on)) : (getDrawableFromResource(favoriteIcon, R.drawable.ic_sosfavorite)));
                    favoriteTextColor = ((viewModelChangeStateFavorite) ? (getColorFromResource(favoriteText, R.color.settings_control_button_text)) : (getColorFromResource(favoriteText, R.color.settings_control_button_text_non)));
                }
                // 0x32 is view model, geolocation listener or full refresh.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onGeolocationClick
                        viewModelOnGeolocationClick = viewModel.getOnGeolocationClick();
                    }
                }
                // 0x26 is view model, SOS listener or full refresh.
                if ((dirtyFlags & 0x26L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onSosClick
                        viewModelOnSosClick = viewModel.getOnSosClick();
                    }
                }
                // 0x2a is view model, sound listener or full refresh.
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onSoundClick
                        viewModelOnSoundClick = viewModel.getOnSoundClick();
                    }
                }
        }
        // The SOS listener goes on the whole sosLayout, and it is null when there is no view
        // model.
        if ((dirtyFlags & 0x26L) != 0) {

            this.sosLayout.setOnClickListener(viewModelOnSosClick);
        }
        // 0x23 = state (0x1) | view model (0x2) | full refresh (0x20). Icons are set through
        // ImageViewBinder.setSrc with the chosen Drawable; colors are set directly.
        if ((dirtyFlags & 0x23L) != 0) {

            ImageViewBinder.setSrc(this.favoriteIcon, favoriteIconDrawable);
            this.favoriteText.setTextColor(favoriteTextColor);
            ImageViewBinder.setSrc(this.soundIcon, soundIconDrawable);
            this.soundText.setTextColor(soundTextColor);
            ImageViewBinder.setSrc(this.geolocationIcon, geolocationIconDrawable);
            this.geolocationText.setTextColor(geolocationTextColor);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.soundLayout.setOnClickListener(viewModelOnSoundClick);
        }
        // The geolocation listener is attached to its layout, not to the icon or the text.
        if ((dirtyFlags & 0x32L) != 0) {

            this.geolocationLayout.setOnClickListener(viewModelOnGeolocationClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.onSosClick
        flag 3 (0x8L): viewModel.onSoundClick
        flag 4 (0x10L): viewModel.onGeolocationClick
        flag 5 (0x20L): null
    flag mapping end*/
}
