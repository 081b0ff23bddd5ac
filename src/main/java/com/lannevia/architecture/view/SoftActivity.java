/*
 * A base activity that owns a lifecycle-aware view model and forwards its own lifecycle calls to
 * it. In onCreate, the subclass first creates the view model, then sets the layout (possibly
 * binding the view model into it), and only then does the view model's onCreate run. Fragments are
 * swapped into the container given by getMainContainerId, each swap adding a back stack entry. The
 * back button pops these entries until one is left.
 */
package com.lannevia.architecture.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

public abstract class SoftActivity<T extends SoftViewModelLifeCycle> extends AppCompatActivity {
    private static final String DIALOG = "dialog_tag";
    T mViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before setContentView, because setBindingContentView binds
        // mViewModel into the layout.
        mViewModel = createViewModel();
        setContentView();
        mViewModel.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The view model writes its state into the bundle before the framework saves it.
        mViewModel.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.onDestroy();
    }

    public void showInformationDialog(DialogFragment dialog) {
        dialog.show(getSupportFragmentManager(), DIALOG);
    }

    protected abstract T createViewModel();

    protected abstract void setContentView();

    protected void setNormalContentView(int layoutResId) {
        setContentView(layoutResId);
    }

    protected void setBindingContentView(ViewDataBinding binding, int variableId) {
        binding.setVariable(variableId, mViewModel);
        setContentView(binding.getRoot());
    }


    public T getViewModel() {
        return mViewModel;
    }

    @Override
    public void onBackPressed() {
        // With one entry or none left, back finishes the activity instead of popping. This way the
        // first fragment pushed by nextFragment is never popped away to leave an empty container.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1)
            finish();
        else
            getSupportFragmentManager().popBackStack();
    }

    public void nextFragment(Fragment nextFragment) {
        // Each call adds a back stack entry, so pressing back returns to the fragment that was
        // replaced.
        getSupportFragmentManager().beginTransaction().addToBackStack(null)
                .replace(getMainContainerId(), nextFragment)
                .commit();
    }

    public Fragment getMainFragment() {
        return getSupportFragmentManager().findFragmentById(getMainContainerId());
    }

    protected abstract int getMainContainerId();

    public void nextNewBeginFragment(Fragment nextFragment) {
        // Clears the whole back stack first, so the new fragment becomes the only entry and a
        // later back press finishes the activity.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        nextFragment(nextFragment);
    }

}
