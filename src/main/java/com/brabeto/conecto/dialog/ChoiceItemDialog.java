/*
 * Shows a titled grid of string options bound to an ObservableInt, where the user picks one option
 * and a close button closes the dialog. The title resource and option strings travel in the
 * arguments Bundle, while newInstance sets the ObservableInt on the instance. ChoiceButtons keeps
 * the grid and the value in step, and each pick is passed on to onChoiceButtonPress for
 * subclasses.
 */
package com.brabeto.conecto.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.ObservableInt;

import com.brabeto.conecto.R;
import com.brabeto.conecto.view.ChoiceButtons;

public class ChoiceItemDialog extends BaseDialog {
    private static final String NAME = "NAME";
    private static final String VALUES = "VALUES";

    private GridView mGridView;
    private ObservableInt mValue;
    private ChoiceButtons choiceButtons;

    public static ChoiceItemDialog newInstance(@StringRes int nameRes,
                                               @NonNull ObservableInt value,
                                               @NonNull String[] values) {
        Bundle bundle = createBundle(nameRes, values);
        ChoiceItemDialog dialog = new ChoiceItemDialog();
        dialog.setValue(value);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Shared with subclasses so their factories store the same NAME and VALUES keys that
     * onCreateDialog and createChoiceButtons read back.
     */
    @NonNull
    protected static Bundle createBundle(@StringRes int name, @NonNull String[] values) {
        Bundle bundle = new Bundle();
        bundle.putInt(NAME, name);
        bundle.putStringArray(VALUES, values);
        return bundle;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Inflated with no parent, because setView on the AlertDialog builder supplies the
        // container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dialog_checkbox, null);
        mGridView = view.findViewById(R.id.fragment_dialog_checkbox_container);
        view.findViewById(R.id.fragment_dialog_checkbox_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
        ((TextView) view.findViewById(R.id.fragment_dialog_checkbox_title)).setText(getArguments().getInt(NAME));
        // mGridView must be assigned above first, since createChoiceButtons builds its
        // ChoiceButtons on it.
        choiceButtons = createChoiceButtons();
        choiceButtons.setOnChoiceChangeListener(new ChoiceButtons.OnChoiceChangeListener() {
            @Override
            public void onChoiceChange(int value) {
                onChoiceButtonPress(value);
            }
        });
        return createBuilder()
                .setView(view)
                .create();
    }

    @NonNull
    private ChoiceButtons createChoiceButtons() {
        ChoiceButtons choiceButtons = new ChoiceButtons(mGridView);
        choiceButtons.setValue(mValue);
        choiceButtons.setPossibleValues(getArguments().getStringArray(VALUES));
        return choiceButtons;
    }

    public void setValue(ObservableInt value) {
        mValue = value;
    }

    /**
     * Empty hook that receives the chosen value on each pick; subclasses override it to react.
     */
    protected void onChoiceButtonPress(int value) {}
}
