/*
 * Inflates every layout file through DataBindingUtil in a plain Robolectric activity. For each
 * layout that yields a binding, it checks that the binding class name matches the layout name with
 * its underscores removed. It then checks how many layouts were bound.
 */
package com.brabeto.conecto;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LayoutsTest extends AppTest {

    /** Every layout that the app's binding mapper knows inflates through its own binding class. */
    @Test
    public void everyBoundLayoutInflatesThroughItsBinding() throws Exception {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> bound = new ArrayList<>();
        for (String file : new File("src/main/res/layout").list()) {
            String layout = file.replace(".xml", "");
            // Finds the layout id by reflection on R.layout, so a file without a matching field
            // fails the test with NoSuchFieldException.
            int id = R.layout.class.getField(layout).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), false);
            if (binding != null) {
                String name = layout.replace("_", "");
                // For example, item_row becomes itemrow, so its binding class must lower-case to
                // itemrowbindingimpl.
                assertEquals(name + "bindingimpl", binding.getClass().getSimpleName().toLowerCase());
                bound.add(name);
            }
        }
        // The failure message is the list of bound names, so a wrong count shows which layouts
        // were found.
        assertEquals(bound.toString(), 32, bound.size());
    }
}
