package com.evnoza.smartpark_tn.ui.works.oa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.views.treelist.Node;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/** The office modules' tests: tabs, list rows, the org tree picker's answer and the stand-in's rows (a tall screen shows several rows). */
@Config(qualifiers = "h1600dp")
public abstract class OaTest extends StandInTest {

    /** The tab (fragment) of that class on a tabbed module screen. */
    protected static <T extends Fragment> T tab(FragmentActivity activity, Class<T> type) {
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.viewpager);
        for (int page = 0; page <= pager.getAdapter().getCount(); page++) {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.getClass() == type && f.getView() != null) return type.cast(f);
            }
            if (page < pager.getAdapter().getCount()) {
                pager.setCurrentItem(page);
                idle(300);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** Whether the view shows the text once the pending frames are drawn (list rows are laid out on a frame). */
    protected static boolean shows(View view, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return texts(view).contains(text);
    }

    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Clicks a list's row as a person does; the intent the app then starts. */
    protected static Intent clickRow(Activity activity, View list, int position) {
        ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The org tree picker (TreeActivity2) answers the request the app just started with these people. */
    protected static void pick(Activity activity, String... nameIdPairs) {
        ArrayList<Node> nodes = new ArrayList<>();
        for (int i = 0; i < nameIdPairs.length; i += 2) nodes.add(new Node(nameIdPairs[i], nameIdPairs[i + 1]));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("222", nodes));
    }

    /** Clicks the "add file" tile (a grant of storage as a person gives it) and the file picker answers with a new file of that name. */
    protected static void attach(Activity activity, View addTile, String name) throws java.io.IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addTile.performClick();
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), "附件内容".getBytes("UTF-8"));
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
    }

    /** The stand-in's first row of the table whose fields have these values (field, value, ...), or null. */
    protected JsonObject row(String table, Object... fieldValues) {
        for (JsonElement e : server.store().rows(table)) {
            JsonObject r = e.getAsJsonObject();
            boolean ok = true;
            for (int i = 0; i < fieldValues.length; i += 2) {
                JsonElement v = r.get((String) fieldValues[i]);
                ok &= v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(fieldValues[i + 1]));
            }
            if (ok) return r;
        }
        return null;
    }
}
