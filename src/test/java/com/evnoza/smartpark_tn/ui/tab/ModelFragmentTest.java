/*
 * Drives the main screen to its third tab, finds the apps fragment, and checks it against the
 * menus table in the server field's store: it expects one list for each distinct group name among
 * rows typed "app". The row helper searches the view tree depth-first for the first TextView
 * showing exactly the given text, then climbs to its nearest clickable ancestor, so the tap lands
 * where a user's finger would. Tapping one app must start the module activity, which is read from
 * the main activity's shadow together with the menu name it was given.
 */
package com.evnoza.smartpark_tn.ui.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnoza.smartpark_tn.MainActivity2;
import com.evnoza.smartpark_tn.R;
import com.evnoza.smartpark_tn.StandInTest;
import com.evnoza.smartpark_tn.ui.works.qygl.QYGLActivity;
import com.evnoza.smartpark_tn.utils.SharedPreferencesUtils;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/** The Apps tab: the groups and apps of the served menus; an app opens its module. */
public class ModelFragmentTest extends StandInTest {

    /** The clickable row holding the text, as a person taps it. */
    public static View row(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View v = root;
            while (!v.isClickable()) v = (View) v.getParent();
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                // The first match in child order wins, so when two rows show the same text the
                // earlier one in the layout is returned.
                if (found != null) return found;
            }
        }
        // Null when neither this view nor any child shows the exact text; a leaf that is not a
        // TextView also ends here.
        return null;
    }

    @Test
    public void theAppsTabListsTheServedGroupsAndAnAppOpensItsModule() {
        // Stored before the activity is built, so the value is already present while MainActivity2
        // runs its setup.
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "isScan", "1");
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class, login("demo", "demo123")).setup().get();
        ((View) main.findViewById(R.id.tv_3).getParent()).performClick();
        idle(300);
        ModelFragment apps = null;
        // If several ModelFragment instances are present, the last one listed is kept; if none is,
        // apps stays null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ModelFragment) apps = (ModelFragment) f;
        }
        Set<String> groups = new HashSet<>();
        // The HashSet drops repeated group names, so three app rows spread over two groups give an
        // expected size of 2.
        for (JsonElement m : server.store().rows("menus")) {
            if ("app".equals(m.getAsJsonObject().get("type").getAsString())) groups.add(m.getAsJsonObject().get("groupName").getAsString());
        }
        // A copy that the lambda below can capture.
        ModelFragment tab = apps;
        assertTrue(waitUntil(() -> tab.lists.size() == groups.size()));
        View view = apps.getView();
        // Waits for both a group heading and an app inside it.
        assertTrue(waitUntil(() -> texts(view).contains("经发类应用") && texts(view).contains("企业信息")));
        row(view, "企业信息").performClick();
        Intent module = shadowOf(main).getNextStartedActivity();
        assertEquals(QYGLActivity.class.getName(), module.getComponent().getClassName());
        assertEquals("企业信息", module.getStringExtra("menuName"));
    }
}
