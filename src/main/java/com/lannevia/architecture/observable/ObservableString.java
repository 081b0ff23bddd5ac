/*
 * An ObservableField<String> for data binding. It starts as an empty string rather than null, and
 * its toString returns the held text.
 */
package com.lannevia.architecture.observable;

import androidx.databinding.ObservableField;

public class ObservableString extends ObservableField<String> {

    public ObservableString() {
        super("");
    }

    public ObservableString(String s) {
        super(s);
    }

    public void clear() {
        set("");
    }

    @Override
    public String toString() {
        return get();
    }
}
