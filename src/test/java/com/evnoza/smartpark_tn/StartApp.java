package com.evnoza.smartpark_tn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.InputFilter;
import android.text.SpannedString;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.evnoza.smartpark_tn.views.MultiImageSelector.MultiImageSelectorActivity;
import com.leon.lfilepickerlibrary.LFilePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import smartpark.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The start: the backend stand-in with its seed data, then the manifest's launcher activity under
 * Robolectric. Steps come from -Dstart.steps, separated by ';' (see the README): type:, click:, back,
 * select:, open:, answer:, marker:, pick:, search:, tick:, press:, tap:, swipe:. Activities the app starts are followed;
 * when one finishes, its result goes to the one below it, which shows again. Toasts are printed as they show. At the end the
 * screen's texts, an open dialog's or pop-up's texts and the web views' pages are printed, and a PNG
 * is written to target/start/screen.png. Run by start.sh; its name keeps it out of a plain `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The intent each activity of the stack was started with, to hand its result back. */
    private final List<Intent> intents = new ArrayList<>();
    /** The last request to an app outside this one, and the activity that asked. */
    private Intent outsideRequest;
    private Activity outsideAsker;
    private int toastsSeen;
    /** The page (not javascript:) each web view loaded last. */
    private final Map<WebView, String> pages = Collections.synchronizedMap(new IdentityHashMap<>());

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("smartpark.server", server.url());
        Application app = RuntimeEnvironment.getApplication();
        // The device's shared storage holds the apps' external folders (Android/data/<package>), as on a phone.
        File external = app.getExternalFilesDir(null);
        while (!external.getName().equals("Android")) external = external.getParentFile();
        ShadowEnvironment.setExternalStorageDirectory(external.getParentFile().toPath());
        // The person allows what the app asks for in the system's permission dialog.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        settle();
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            if (stack.isEmpty()) throw new IllegalStateException("the app has closed: no screen for " + step);
            System.out.println("> " + step);
            step(step);
            settle();
        }
        if (stack.isEmpty()) {
            System.out.println("== the app closed: no screen is left");
            return;
        }
        Activity top = top();
        System.out.println("== " + top.getClass().getName());
        printTexts(top.getWindow().getDecorView());
        for (View window : windows()) {
            System.out.println("== (over the screen) " + window.getClass().getSimpleName());
            printTexts(window);
        }
        printWebViews(top.getWindow().getDecorView());
        View root = top.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
    }

    private void step(String step) throws Exception {
        if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            type((EditText) find(kv[0]), kv[1]);
        } else if (step.startsWith("click:")) {
            click(find(step.substring(6)));
        } else if (step.equals("back")) {
            back();
        } else if (step.startsWith("select:")) {
            String[] kv = step.substring(7).split("=", 2);
            select((Spinner) find(kv[0]), kv[1]);
        } else if (step.startsWith("open:")) {
            openByName(step.substring(5));
        } else if (step.startsWith("answer:")) {
            answer(new File(step.substring(7)).getAbsoluteFile());
        } else if (step.startsWith("marker:")) {
            marker(Integer.parseInt(step.substring(7).trim()));
        } else if (step.startsWith("pick:")) {
            pick(step.substring(5).trim());
        } else if (step.startsWith("search:")) {
            // the keyboard's search key: the framework hands the field's editor action to its listener
            ((TextView) find(step.substring(7))).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else if (step.startsWith("tick:")) {
            tick(find(step.substring(5)));
        } else if (step.startsWith("press:")) {
            press(find(step.substring(6)));
        } else if (step.startsWith("tap:")) {
            String[] xy = step.substring(4).split(",");
            tap(Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()));
        } else if (step.startsWith("swipe:")) {
            swipe(step.substring(6).trim());
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        System.out.println("-> " + type.getSimpleName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
        intents.add(intent);
    }

    /** The system starts a registered activity by explicit intent: name[?key=value&...], extras as strings. */
    private void openByName(String spec) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String name = spec.contains("?") ? spec.substring(0, spec.indexOf('?')) : spec;
        String found = null;
        for (android.content.pm.ActivityInfo info : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.equals(name) || info.name.endsWith("." + name)) found = info.name;
        }
        if (found == null) throw new IllegalArgumentException("no registered activity " + name);
        Intent intent = new Intent().setComponent(new ComponentName(app, found));
        if (spec.contains("?")) {
            for (String kv : spec.substring(spec.indexOf('?') + 1).split("&")) {
                String[] p = kv.split("=", 2);
                intent.putExtra(p[0], p.length > 1 ? p[1] : "");
            }
        }
        open(intent);
    }

    /** Runs the main looper until nothing has happened for a second: replies, started and finished activities. */
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        while (System.currentTimeMillis() - quietSince < 1000 && System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            printToasts();
            watchWebViews(top().getWindow().getDecorView());
            if (endScrolls(top().getWindow().getDecorView())) busy = true;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Intent inside = inside(next);
                if (inside == null) {
                    System.out.println("-> (outside the app) " + next);
                    outsideRequest = next;
                    outsideAsker = top();
                } else {
                    open(inside);
                }
                busy = true;
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                Activity done = top();
                System.out.println("<- " + done.getClass().getSimpleName());
                stack.remove(stack.size() - 1).pause().stop().destroy();
                Intent started = intents.remove(intents.size() - 1);
                // screens below that finished earlier (as the login screen does) are gone already
                while (!stack.isEmpty() && top().isFinishing()) {
                    stack.remove(stack.size() - 1).destroy();
                    intents.remove(intents.size() - 1);
                }
                if (stack.isEmpty()) return;
                try {
                    shadowOf(top()).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // it was not started for a result
                }
                stack.get(stack.size() - 1).restart().resume();
                busy = true;
            }
            if (busy) quietSince = System.currentTimeMillis();
            Thread.sleep(50);
        }
    }

    /** The intent with this app's activity that it starts, or null when it goes to an app outside this one. */
    private static Intent inside(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (intent.getComponent() != null) {
            return app.getPackageName().equals(intent.getComponent().getPackageName()) ? intent : null;
        }
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
            return null;
        }
        return new Intent(intent).setComponent(new ComponentName(app, info.activityInfo.name));
    }

    private void printToasts() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < shown.size(); toastsSeen++) {
            Toast toast = shown.get(toastsSeen);
            Object text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            if (text == null && toast.getView() != null) text = firstText(toast.getView());
            System.out.println("! " + text);
        }
    }

    /** The dialogs, pop-up windows and pickers shown over the screens, newest last. */
    private List<View> windows() {
        List<View> decors = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) decors.add(c.get().getWindow().getDecorView());
        List<View> out = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (!decors.contains(v) && v.isShown() && v.isAttachedToWindow()) out.add(v);
        }
        return out;
    }

    /**
     * A shown view by id or text: in the newest open dialog, pop-up or picker first, then in the screen;
     * one off the screen is scrolled to, and a list is scrolled down to a row not yet shown.
     */
    private View find(String idOrText) throws Exception {
        Activity top = top();
        int id = top.getResources().getIdentifier(idOrText, "id", top.getPackageName());
        List<View> roots = windows();
        Collections.reverse(roots);
        roots.add(top.getWindow().getDecorView());
        for (View root : roots) {
            View view = id == 0 ? null : withId(root, id, true);
            // What shows on the screen first, then what a person would scroll to (not another pager page's).
            if (view == null) view = withText(root, idOrText, true, true);
            if (view == null) view = withText(root, idOrText, false, true);
            if (view == null && id != 0) view = withId(root, id, false);
            if (view == null) view = withText(root, idOrText, true, false);
            if (view == null) view = withText(root, idOrText, false, false);
            if (view != null && !view.getGlobalVisibleRect(new android.graphics.Rect())) {
                view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (view == null) view = scrolledTo(root, idOrText, id);
            if (view != null) return view;
        }
        throw new IllegalStateException("no view '" + idOrText + "' on " + top.getClass().getSimpleName());
    }

    /**
     * A person taps the view: the tap lands on the nearest clickable view that holds it; a row of a
     * list or grid is clicked as the list clicks it (its item-click listener), or, where the list has
     * none and the row has a check box, ticks it.
     */
    private static void click(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() && v.isEnabled()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView && !(v.getParent() instanceof Spinner)) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                // a row that the list's listener does not take is ticked by the check box beside its text
                android.widget.CheckBox box = first(v, android.widget.CheckBox.class);
                if (list.getOnItemClickListener() == null && box != null && box.isShown()) {
                    box.performClick();
                    return;
                }
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
    }

    /** A person ticks the check box beside the view in the list row that holds it (as beside a name in a people picker). */
    private static void tick(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getParent() instanceof AdapterView) {
                android.widget.CheckBox box = first(v, android.widget.CheckBox.class);
                if (box == null || !box.isShown()) throw new IllegalStateException("no check box in the row");
                box.performClick();
                return;
            }
        }
        throw new IllegalStateException("not in a list row");
    }

    /**
     * A person swipes each list on the screen down, half its height at a time, until a row with that
     * id or text shows whole (or as much of it as the list can show); at a list's end its load-more
     * has its time, and the list goes on if rows came.
     */
    private View scrolledTo(View root, String idOrText, int id) throws Exception {
        List<View> lists = new ArrayList<>();
        lists(root, lists);
        for (View list : lists) {
            boolean waited = false;
            while (true) {
                View view = id == 0 ? null : withId(list, id, true);
                if (view == null) view = withText(list, idOrText, true, true);
                if (view == null) view = withText(list, idOrText, false, true);
                android.graphics.Rect shown = new android.graphics.Rect();
                android.graphics.Rect box = new android.graphics.Rect();
                if (view != null && view.getGlobalVisibleRect(shown) && list.getGlobalVisibleRect(box)
                        && (shown.height() >= view.getHeight() || shown.top <= box.top || !list.canScrollVertically(1))) {
                    return view;
                }
                if (list.canScrollVertically(1)) {
                    waited = false;
                    if (list instanceof RecyclerView) ((RecyclerView) list).scrollBy(0, list.getHeight() / 2);
                    else ((AbsListView) list).scrollListBy(list.getHeight() / 2);
                    shadowOf(Looper.getMainLooper()).idle();
                } else if (!waited) {
                    settle();
                    waited = true;
                } else {
                    break;
                }
            }
        }
        return null;
    }

    /** The shown lists (RecyclerView, ListView, GridView) on the screen, outer ones first. */
    private static void lists(View view, List<View> out) {
        if (!view.isShown()) return;
        if ((view instanceof RecyclerView || view instanceof AbsListView) && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * A person presses the view long: the nearest long-clickable view that holds it, or, for a row of
     * a list or grid, the list's item-long-click listener.
     */
    private static void press(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isLongClickable() && v.isEnabled()) {
                v.performLongClick();
                return;
            }
            if (v.getParent() instanceof AdapterView && !(v.getParent() instanceof Spinner)) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                if (list.getOnItemLongClickListener() != null) {
                    list.getOnItemLongClickListener().onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
                }
                return;
            }
        }
        view.performLongClick();
    }

    /**
     * A person taps the screen at (x, y) pixels from its top left; the newest window takes the touch
     * (on a map, the map's point there, or the marker drawn there).
     */
    private void tap(float x, float y) {
        List<View> open = windows();
        View window = open.isEmpty() ? top().getWindow().getDecorView() : open.get(open.size() - 1);
        int[] at = new int[2];
        window.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x - at[0], y - at[1], 0));
    }

    /**
     * A person drags a finger across the shown pager, right to left for the next page (left to right
     * for the previous one), through the screen's window as the framework hands a touch on; the pager
     * turns a page as the drag ends.
     */
    private void swipe(String direction) {
        if (!direction.equals("next") && !direction.equals("previous")) throw new IllegalArgumentException("swipe:next or swipe:previous");
        View root = top().getWindow().getDecorView();
        List<ViewPager> pagers = new ArrayList<>();
        collect(root, ViewPager.class, pagers);
        android.graphics.Rect box = new android.graphics.Rect();
        ViewPager pager = null;
        for (ViewPager p : pagers) {
            if (p.isShown() && p.getGlobalVisibleRect(box)) {
                pager = p;
                break;
            }
        }
        if (pager == null) throw new IllegalStateException("no pager on " + top().getClass().getSimpleName());
        float from = box.left + box.width() * (direction.equals("next") ? 0.9f : 0.1f);
        float to = box.left + box.width() * (direction.equals("next") ? 0.1f : 0.9f);
        float y = box.exactCenterY();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 110, MotionEvent.ACTION_UP, to, y, 0));
        System.out.println("  (page " + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount() + ")");
    }

    /** The back key: it closes an open dialog or pop-up first, else goes to the top screen. */
    private void back() {
        List<View> open = windows();
        View window = open.isEmpty() ? top().getWindow().getDecorView() : open.get(open.size() - 1);
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        window.dispatchKeyEvent(down);
        window.dispatchKeyEvent(up);
    }

    /** A person picks the spinner's item with that text. */
    private static void select(Spinner spinner, String text) {
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getItemAtPosition(i);
            View row = spinner.getAdapter().getView(i, null, spinner);
            if (text.equals(String.valueOf(item)) || text.equals(firstText(row))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new IllegalStateException("no item '" + text + "' in the spinner");
    }

    /**
     * A person types the text on the keyboard the field asks for: what its key listener has no key for
     * (a letter in a number field) does not go in; the field's own filters apply as they do to any text.
     */
    private static void type(EditText field, String text) {
        CharSequence typed = text;
        if (field.getKeyListener() instanceof InputFilter) {
            CharSequence kept = ((InputFilter) field.getKeyListener()).filter(text, 0, text.length(), new SpannedString(""), 0, 0);
            if (kept != null) typed = kept;
        }
        field.setText(typed);
    }

    /**
     * A person turns the wheels of the open date or time picker to the value (yyyy[-MM[-dd]] and/or HH:mm):
     * the date's parts on its first wheels (year, month, day), the time's on its last two (hour, minute).
     */
    private void pick(String value) {
        List<View> open = windows();
        if (open.isEmpty()) throw new IllegalStateException("no picker is open");
        View window = open.get(open.size() - 1);
        String date = value.contains(":") ? (value.contains(" ") ? value.substring(0, value.indexOf(' ')) : "") : value;
        String time = value.contains(":") ? value.substring(value.lastIndexOf(' ') + 1) : "";
        TimePicker clock = first(window, TimePicker.class);
        if (clock != null) {
            clock.setHour(Integer.parseInt(time.split(":")[0]));
            clock.setMinute(Integer.parseInt(time.split(":")[1]));
            return;
        }
        List<NumberPicker> wheels = new ArrayList<>();
        collect(window, NumberPicker.class, wheels);
        String[] days = date.isEmpty() ? new String[0] : date.split("-");
        String[] hours = time.isEmpty() ? new String[0] : time.split(":");
        if (days.length + hours.length > wheels.size()) throw new IllegalStateException("the picker has " + wheels.size() + " wheels");
        for (int i = 0; i < days.length; i++) turn(wheels.get(i), Integer.parseInt(days[i]));
        for (int i = 0; i < hours.length; i++) turn(wheels.get(wheels.size() - hours.length + i), Integer.parseInt(hours[i]));
    }

    /** The wheel comes to rest on the value and tells its listener, as a turn does. */
    private static void turn(NumberPicker wheel, int value) {
        if (value < wheel.getMinValue() || value > wheel.getMaxValue()) {
            throw new IllegalStateException("no " + value + " on the wheel (" + wheel.getMinValue() + ".." + wheel.getMaxValue() + ")");
        }
        int old = wheel.getValue();
        wheel.setValue(value);
        NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
        if (listener != null && old != value) listener.onValueChange(wheel, old, value);
    }

    /** A pager's page change runs to its end, as its animation does on a phone (here nothing draws its frames). */
    private static boolean endScrolls(View view) {
        boolean ended = false;
        if (view instanceof ViewPager && (int) ReflectionHelpers.getField(view, "mScrollState") == ViewPager.SCROLL_STATE_SETTLING) {
            ReflectionHelpers.callInstanceMethod(view, "completeScroll", ReflectionHelpers.ClassParameter.from(boolean.class, true));
            ended = true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) ended |= endScrolls(((ViewGroup) view).getChildAt(i));
        }
        return ended;
    }

    /**
     * An outside app (or the app's own picker screen) answers the pending request with the file:
     * the file picker with its paths, the camera by writing its output file, the gallery with the
     * file's uri.
     */
    private void answer(File file) throws Exception {
        Activity top = top();
        if (top instanceof LFilePickerActivity || top instanceof MultiImageSelectorActivity) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(file.getPath());
            Intent data = new Intent();
            data.putStringArrayListExtra(top instanceof LFilePickerActivity ? "paths" : MultiImageSelectorActivity.EXTRA_RESULT, paths);
            top.setResult(Activity.RESULT_OK, data);
            top.finish();
            return;
        }
        if (outsideRequest == null) throw new IllegalStateException("no request to an outside app is pending");
        Intent data;
        Uri output = outsideRequest.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            Files.copy(file.toPath(), new File(output.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            data = null;
        } else {
            data = new Intent().setData(Uri.fromFile(file));
        }
        shadowOf(outsideAsker).receiveResult(outsideRequest, Activity.RESULT_OK, data);
        outsideRequest = null;
    }

    /** The person taps the map's n-th marker (from 1, in the order the app added them). */
    private void marker(int n) {
        MapView map = first(top().getWindow().getDecorView(), MapView.class);
        if (map == null) throw new IllegalStateException("no map on " + top().getClass().getSimpleName());
        BaiduMap baiduMap = map.getMap();
        System.out.println("  (" + baiduMap.getMarkers().size() + " markers)");
        if (!baiduMap.clickMarker(n)) throw new IllegalStateException("no marker " + n + " to tap");
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The first shown view with that text or, while empty, that hint (exactly, or else containing it);
     * onScreen: only one that is on the screen now.
     */
    private static View withText(View view, String text, boolean exact, boolean onScreen) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && (!onScreen || view.getGlobalVisibleRect(new android.graphics.Rect()))) {
            TextView tv = (TextView) view;
            String t = tv.getText().length() == 0 && tv.getHint() != null ? tv.getHint().toString() : tv.getText().toString();
            if (exact ? text.equals(t) : t.contains(text)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text, exact, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /**
     * The first shown view with that id; onScreen: only one that is on the screen now. In a pager, only
     * on the page shown (not one built beside it).
     */
    private static View withId(View view, int id, boolean onScreen) {
        if (!view.isShown()) return null;
        if (view.getId() == id && (!onScreen || view.getGlobalVisibleRect(new android.graphics.Rect()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (view instanceof ViewPager && child.getLeft() - view.getScrollX() != view.getPaddingLeft()) continue;
                View found = withId(child, id, onScreen);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null && !text.isEmpty()) return text;
            }
        }
        return null;
    }

    /**
     * Keeps, for each web view, the last page it loaded (a javascript: load does not replace it); each
     * new load of a page (the same page again too) finishes at once, so the page's client hears of it
     * as from a real web view. A load the host recorded is taken once: its record is then cleared.
     */
    private void watchWebViews(View view) {
        if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            if (url != null && !url.startsWith("javascript:")) {
                pages.put((WebView) view, url);
                ReflectionHelpers.setField(shadowOf((WebView) view), "lastUrl", null);
                if (shadowOf((WebView) view).getWebViewClient() != null) {
                    shadowOf((WebView) view).getWebViewClient().onPageStarted((WebView) view, url, null);
                    shadowOf((WebView) view).getWebViewClient().onPageFinished((WebView) view, url);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) watchWebViews(((ViewGroup) view).getChildAt(i));
        }
    }

    /** For each shown web view: the page it loaded and the last JavaScript call the code gave it. */
    private void printWebViews(View view) {
        if (!view.isShown()) return;
        if (view instanceof WebView) {
            String last = shadowOf((WebView) view).getLastLoadedUrl();
            String js = shadowOf((WebView) view).getLastEvaluatedJavascript();
            if (last != null && last.startsWith("javascript:")) js = last.substring(11);
            System.out.println("web: " + pages.get(view));
            if (js != null) System.out.println("js: " + (js.length() > 300 ? js.substring(0, 300) : js));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printWebViews(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) System.out.println(text);
            else if (hint != null && hint.length() > 0) System.out.println("(" + hint + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
