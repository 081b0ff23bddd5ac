/*
 * Shows a set of labels as a grid of check boxes that act as one choice, stored as an index in an
 * ObservableInt. The constructor installs the adapter; setPossibleValues gives the labels and
 * setValue the shared index. A tap writes the box's index into the ObservableInt, redraws the grid
 * so only that box stays checked, and reports the index to the listener. The grid shows no boxes
 * until labels are given.
 */
package com.brabeto.conecto.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.brabeto.conecto.R;

public class ChoiceButtons {
    /**
     * Selected position, shared with the caller; getView compares each position against it, so it
     * must be set before the grid draws any box.
     */
    private ObservableInt mValue;
    private String[] mValues;
    private GridView mGridView;
    private ChoiceButtonsAdapter mChoiceButtonsAdapter;
    private OnChoiceChangeListener mOnChoiceChangeListener;

    public void setOnChoiceChangeListener(OnChoiceChangeListener onChoiceChangeListener) {
        mOnChoiceChangeListener = onChoiceChangeListener;
    }

    public interface OnChoiceChangeListener {
        void onChoiceChange(int value);
    }

    public void setPossibleValues(String[] possibleValues) {
        mValues = possibleValues;
        // Invalidated rather than changed, since the number of boxes can differ with the new
        // labels.
        mChoiceButtonsAdapter.notifyDataSetInvalidated();
    }

    public void setValue(ObservableInt value) {
        mValue = value;
        // Without labels there are no boxes to refresh.
        if (mValues == null) {
            return;
        }
        mChoiceButtonsAdapter.notifyDataSetChanged();
    }

    public ChoiceButtons(GridView gridView) {
        mGridView = gridView;
        mChoiceButtonsAdapter = new ChoiceButtonsAdapter(mGridView.getContext());
        mGridView.setAdapter(mChoiceButtonsAdapter);
    }

    class ChoiceButtonsAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        public ChoiceButtonsAdapter(Context context) {
            inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mValues == null ? 0 : mValues.length;
        }

        @Override
        public Object getItem(int position) {
            return mValues[position];
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CheckBox checkBox = null;
            // Only a newly inflated box gets a click listener; a reused box keeps the one it
            // already has.
            if (convertView == null) {
                checkBox = createCheckBox(position);
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index comes from the tag at tap time, not from the position when the
                        // box was made, so a reused box reports its current place.
                        int pos = (int) v.getTag();
                        mValue.set(pos);
                        // Redrawing unchecks the box selected before.
                        mChoiceButtonsAdapter.notifyDataSetChanged();
                        // The listener must be set before the first tap.
                        mOnChoiceChangeListener.onChoiceChange(pos);
                    }
                });
            } else {
                checkBox = (CheckBox) convertView;
                checkBox.setText(mValues[position]);
            }
            // A reused box takes this position's label and index.
            checkBox.setTag(position);
            checkBox.setChecked(position == mValue.get());
            // The selected box's text is colored as checked and all others as unchecked.
            int colorId = position == mValue.get() ? R.color.checked : R.color.unchecked;
            checkBox.setTextColor(mGridView.getResources().getColor(colorId));
            return checkBox;
        }

        @NonNull
        private CheckBox createCheckBox(int position) {
            CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.custom_checkbox,null);
            checkBox.setText(mValues[position]);
            // This color is replaced by the checked or unchecked color as soon as getView goes on.
            checkBox.setTextColor(mGridView.getResources().getColor(R.color.map_circle_background));
            return checkBox;
        }
    }
}
