package com.lannevia.architecture.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

public abstract class SoftFragment<T extends SoftViewModelLifeCycle> extends Fragment {
    T mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment instance, so it outlives a view destroyed on the back stack.
        mViewModel = createViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = onCreateView(inflater);
        // As in SoftActivity, the view model's onCreate runs after the view is bound, so it may
        // already use the views; each new view gets a new onCreate.
        mViewModel.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mViewModel.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    /**
     * Paired with the onCreate run in onCreateView, so the subscriptions end with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewModel.onDestroy();
    }

    protected abstract T createViewModel();

    protected abstract View onCreateView(LayoutInflater inflater);

    protected View bindToView(ViewDataBinding binding, int variableId) {
        binding.setVariable(variableId, mViewModel);
        return binding.getRoot();
    }

    public T getViewModel() {
        return mViewModel;
    }
}
