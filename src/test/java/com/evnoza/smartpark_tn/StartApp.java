package com.evnoza.smartpark_tn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import smartpark.server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the backend stand-in with its seed data, then the manifest's launcher activity under
 * Robolectric. Steps come from -Dstart.steps, separated by ';': "type:<field id>=<text>" and
 * "click:<view id or text>". Activities the app starts are followed; when one finishes, the one
 * below it shows again. At the end the screen's texts are printed and a PNG is written to
 * target/start/screen.png. Run by start.sh; its name keeps it out of a plain `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("smartpark.server", server.url());
        Application app = RuntimeEnvironment.getApplication();
        // The person allows what the app asks for in the system's permission dialog.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        settle();
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) find(kv[0])).setText(kv[1]);
            } else if (step.startsWith("click:")) {
                find(step.substring(6)).performClick();
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            settle();
        }
        Activity top = top();
        System.out.println("== " + top.getClass().getName());
        printTexts(top.getWindow().getDecorView());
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

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        System.out.println("-> " + type.getSimpleName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs the main looper until nothing has happened for a second: replies, started and finished activities. */
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20000;
        while (System.currentTimeMillis() - quietSince < 1000 && System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("-> (outside the app) " + next);
            } else if (next != null) {
                open(next);
                busy = true;
            }
            while (stack.size() > 1 && top().isFinishing()) {
                System.out.println("<- " + top().getClass().getSimpleName());
                stack.remove(stack.size() - 1).pause().stop().destroy();
                stack.get(stack.size() - 1).restart().resume();
                busy = true;
            }
            if (busy) quietSince = System.currentTimeMillis();
            Thread.sleep(50);
        }
    }

    private View find(String idOrText) {
        Activity top = top();
        int id = top.getResources().getIdentifier(idOrText, "id", top.getPackageName());
        View view = id == 0 ? null : top.findViewById(id);
        if (view == null) {
            // A person taps the text; the tap lands on the nearest clickable view that holds it.
            view = withText(top.getWindow().getDecorView(), idOrText);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        }
        if (view == null) throw new IllegalStateException("no view '" + idOrText + "' on " + top.getClass().getSimpleName());
        return view;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
