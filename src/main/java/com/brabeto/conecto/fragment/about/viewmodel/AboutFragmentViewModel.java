/*
 * View model with no state or behaviour of its own beyond the lifecycle base.
 */
package com.brabeto.conecto.fragment.about.viewmodel;

import com.lannevia.architecture.viewmodel.SoftViewModelLifeCycle;

public class AboutFragmentViewModel extends SoftViewModelLifeCycle {
    public AboutFragmentViewModel() {
        super();
    }
}
