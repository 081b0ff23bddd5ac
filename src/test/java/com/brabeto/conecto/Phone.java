package com.brabeto.conecto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * The phone around the app under Robolectric. The Android system's part: the launcher, the start
 * of each activity the app asks for, the back stack, the sticky connectivity broadcast and the
 * passing of time, a ready SIM card, the SMS radio ({@link SmsRadio}) and the contacts
 * ({@link ContactsProvider}). The user's part: taps, typing, Back, permission grants and contact
 * picks. The start ({@link Start}) and the tests drive the app through it; each screen is printed
 * when it changes.
 */
public class Phone {
    private final Application mApp = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> mStack = new ArrayDeque<>();
    private final PrintStream mOut;
    private final ContactsProvider mContacts = ContactsProvider.install();
    /** Intents the app sent out of itself (permission requests, the contact picker, the browser). */
    private final List<Intent> mOutside = new ArrayList<>();
    private String mLastScreen = "";

    public Phone(PrintStream out) {
        mOut = out;
    }

    /** Starts the activity that AndroidManifest.xml names as MAIN/LAUNCHER, as the launcher does. */
    public Phone launch(boolean connected) {
        shadowOf((TelephonyManager) mApp.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        setConnected(connected);
        start(mApp.getPackageManager().getLaunchIntentForPackage(mApp.getPackageName()));
        settle();
        return this;
    }

    /** The system's sticky CONNECTIVITY_ACTION broadcast, with the matching active network. */
    public void setConnected(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        intent.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !connected);
        mApp.sendStickyBroadcast(intent);
        settle();
    }

    /** Lets time pass on the main thread: timers fire, started activities open, the display draws (sliding views move). */
    public void pass(long millis) {
        for (long left = millis; left > 0; left -= 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
            follow();
            View decor = activity() == null ? null : activity().getWindow().getDecorView();
            if (decor != null && decor.getWidth() > 0 && decor.getHeight() > 0) {
                decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            }
        }
        settle();
    }

    /** Waits, in real time, for work on other threads (the backend) until the condition holds. */
    public boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            settle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** Waits for a text to be shown on the screen. */
    public boolean waitForText(String text, long millis) {
        return waitFor(() -> findText(text, false) != null, millis);
    }

    public Activity activity() {
        return mStack.isEmpty() ? null : mStack.peek().get();
    }

    /**
     * The user taps the view that shows this text (or has it as content description), else the view
     * with this id name; "ROW > TEXT" taps TEXT in the row labelled ROW. Lists scroll to find it.
     */
    public void tap(String text) {
        View view = look(() -> findTap(text));
        if (view == null) {
            throw new AssertionError("No \"" + text + "\" on the screen:\n" + screen());
        }
        view.performClick();
        settle();
    }

    /**
     * The user types into the shown and enabled field with this id name, hint, label in its row, or
     * its place (#1, #2...) on the screen.
     */
    public void type(String field, String text) {
        EditText edit = look(() -> findField(field));
        if (edit == null || !edit.isShown() || !edit.isEnabled()) {
            throw new AssertionError("No field " + field + " to type into on the screen:\n" + screen());
        }
        edit.requestFocus();
        edit.setText(text);
        settle();
    }

    /** Whether the user finds this text on the screen, scrolling the lists. */
    public boolean shows(String text) {
        return look(() -> findText(text, false)) != null;
    }

    /** The view of this type (a switch, a slider...) in the row labelled ROW, scrolling the lists. */
    public <T extends View> T find(String row, Class<T> type) {
        T view = look(() -> beside(row, type));
        if (view == null) {
            throw new AssertionError("No " + row + " on the screen:\n" + screen());
        }
        return view;
    }

    /** The user flips the switch in the row labelled ROW. */
    public void toggle(String row) {
        find(row, CompoundButton.class).performClick();
        settle();
    }

    /** The user touches the slider in the row labelled ROW at this position (0 to the slider's max). */
    public void slide(String row, int position) {
        SeekBar bar = find(row, SeekBar.class);
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * position / (float) bar.getMax();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(event);
            event.recycle();
        }
        settle();
    }

    public ContactsProvider contacts() {
        return mContacts;
    }

    /** The user allows the permissions that the app asked for last. */
    public void grant() {
        String[] names = lastOutside(PackageManager.ACTION_REQUEST_PERMISSIONS).getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(mApp).grantPermissions(names);
        int[] results = new int[names.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        answer(PackageManager.ACTION_REQUEST_PERMISSIONS, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** The user picks this contact in the open contact picker. */
    public void pick(String name) {
        answer(Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(mContacts.uriOf(name)));
    }

    /** The other app (picker, permission dialog) that the app opened last with this action answers it. */
    public void answer(String action, int resultCode, Intent data) {
        Intent request = lastOutside(action);
        mOutside.remove(request);
        shadowOf(activity()).receiveResult(request, resultCode, data);
        settle();
    }

    private Intent lastOutside(String action) {
        for (int i = mOutside.size() - 1; i >= 0; i--) {
            if (action.equals(mOutside.get(i).getAction())) {
                return mOutside.get(i);
            }
        }
        throw new AssertionError("Nothing open for " + action);
    }

    /** The user leaves the app (Home) until the condition holds, or for at most millis, and then comes back to it. */
    public void away(BooleanSupplier until, long millis) {
        ActivityController<? extends Activity> top = mStack.peek();
        top.pause().stop();
        waitFor(until, millis);
        settle();
        top.restart().resume();
        settle();
    }

    /** The user swipes from the left edge of the screen across it (a drawer follows the finger). */
    public void swipeFromLeftEdge() {
        View screen = activity().getWindow().getDecorView();
        float y = screen.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, y, 0));
        for (int x = 1; x < screen.getWidth(); x += screen.getWidth() / 10) {
            pass(20);
            screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, screen.getWidth() - 1, y, 0));
        pass(500);
    }

    /** The Back key: to the dialog on top if one shows, else to the activity. */
    public void back() {
        List<View> roots = roots();
        if (roots.size() > 1) {
            View dialog = roots.get(roots.size() - 1);
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            activity().onBackPressed();
        }
        settle();
    }

    /** The text dump of the screen: the activity, its shown fragments and the texts on it. */
    public String screen() {
        Activity activity = activity();
        if (activity == null) {
            return "(no activity)";
        }
        StringBuilder text = new StringBuilder("[" + activity.getClass().getSimpleName() + "]");
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager(), text);
        }
        text.append('\n');
        for (View root : roots()) {
            texts(root, text);
        }
        return text.toString();
    }

    /** Runs what the main thread has queued, opens the activities the app started and prints the screen if it changed. */
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        String screen = screen();
        if (activity() != null && !screen.equals(mLastScreen)) {
            mLastScreen = screen;
            mOut.println(screen);
        }
    }

    private void follow() {
        Intent next;
        while ((next = shadowOf(mApp).getNextStartedActivity()) != null) {
            start(next);
        }
        ActivityController<? extends Activity> top = mStack.peek();
        dropFinished();
        if (top != null && mStack.peek() != top && !mStack.isEmpty()) {
            mStack.peek().restart().resume();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void dropFinished() {
        for (ActivityController<? extends Activity> controller : new ArrayList<>(mStack)) {
            if (controller.get().isFinishing()) {
                mStack.remove(controller);
                controller.pause().stop().destroy();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        if (intent.getComponent() == null) {
            mOut.println("(opens " + intent.getAction() + " " + intent.getData() + ")");
            mOutside.add(intent);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        dropFinished();
        if (!mStack.isEmpty()) {
            mStack.peek().pause().stop();
        }
        mStack.push(Robolectric.buildActivity(type, intent).setup());
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(activity().getWindow().getDecorView());
        if (activity() instanceof FragmentActivity) {
            dialogs(((FragmentActivity) activity()).getSupportFragmentManager(), roots);
        }
        return roots;
    }

    private void dialogs(FragmentManager manager, List<View> roots) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment) {
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) {
                    roots.add(dialog.getWindow().getDecorView());
                }
            }
            if (fragment.isAdded()) {
                dialogs(fragment.getChildFragmentManager(), roots);
            }
        }
    }

    private void fragments(FragmentManager manager, StringBuilder text) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                text.append(' ').append(fragment.getClass().getSimpleName());
                fragments(fragment.getChildFragmentManager(), text);
            }
        }
    }

    private void texts(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            text.append("  [").append(edit.getText().length() > 0 ? edit.getText() : "hint: " + edit.getHint()).append("]\n");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append(view.isClickable() ? " (button)" : "")
                    .append(view instanceof CompoundButton && ((CompoundButton) view).isChecked() ? " (on)" : "").append('\n');
        } else if (view instanceof CompoundButton) {
            text.append(((CompoundButton) view).isChecked() ? "  (switch on)\n" : "  (switch off)\n");
        } else if (view instanceof SeekBar) {
            text.append("  [slider ").append(((SeekBar) view).getProgress()).append(" of ").append(((SeekBar) view).getMax()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Finds a view as the user does: on the screen, else scrolling each list on it from the top. */
    private <T extends View> T look(Supplier<T> find) {
        T found = find.get();
        List<View> lists = new ArrayList<>();
        for (View root : roots()) {
            collect(root, RecyclerView.class, lists);
        }
        for (View view : lists) {
            RecyclerView list = (RecyclerView) view;
            if (found == null) {
                list.scrollToPosition(0);
                settle();
                found = find.get();
            }
            while (found == null && list.canScrollVertically(1)) {
                list.scrollBy(0, list.getHeight() / 2);
                settle();
                found = find.get();
            }
        }
        return found;
    }

    private View findTap(String text) {
        String[] row = text.split(" > ", 2);
        String wanted = row[row.length - 1];
        int id = mApp.getResources().getIdentifier(wanted, "id", mApp.getPackageName());
        if (row.length == 1) {
            View view = findText(text, true);
            return view != null ? view : activity().findViewById(id);
        }
        for (View around = findText(row[0], false); around != null; around = parent(around)) {
            View found = findText(around, wanted, true);
            found = found != null ? found : around.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of this type in the row (the nearest view around it, within a list's item) that shows the label. */
    private <T extends View> T beside(String label, Class<T> type) {
        for (View around = findText(label, false); around != null && !(around instanceof RecyclerView); around = parent(around)) {
            List<T> found = new ArrayList<>();
            collect(around, type, found);
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        return null;
    }

    private static View parent(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    private View findText(String wanted, boolean clickable) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = findText(roots.get(i), wanted, clickable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View findText(View view, String wanted, boolean clickable) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if ((view instanceof TextView && wanted.contentEquals(((TextView) view).getText()))
                || wanted.contentEquals(String.valueOf(view.getContentDescription()))) {
            // A finger on a text lands on the innermost clickable view that holds it.
            View target = view;
            while (clickable && !target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            if (!clickable || target.isClickable()) {
                return target;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), wanted, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private EditText findField(String field) {
        List<EditText> fields = new ArrayList<>();
        List<View> roots = roots();
        collect(roots.get(roots.size() - 1), EditText.class, fields);
        if (field.startsWith("#")) {
            int place = Integer.parseInt(field.substring(1)) - 1;
            return place < fields.size() ? fields.get(place) : null;
        }
        int id = mApp.getResources().getIdentifier(field, "id", mApp.getPackageName());
        for (EditText edit : fields) {
            if ((id != 0 && edit.getId() == id) || field.contentEquals(String.valueOf(edit.getHint()))) {
                return edit;
            }
        }
        return beside(field, EditText.class);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> void collect(View view, Class<T> type, List<? super T> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            found.add((T) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
