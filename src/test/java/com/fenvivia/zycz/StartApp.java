package com.fenvivia.zycz;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the manifest's launcher activity, or the one named by
 * -Dstart.activity=CLASS (extras as -Dstart.extras=key=value,key=value), under Robolectric, and writes
 * target/start/screen.png and target/start/texts.txt with what its window and its dialogs show.
 * -Dstart.tap=TEXT,TEXT taps, one after the other, the shown view with that text (as a user would,
 * e.g. an audit tab's "Settings"); #ID taps the view with that id, #ID=WORDS types the words into that field.
 * Robolectric records a started activity and starts none: as Android would, an activity of the app that a tap
 * starts is started from its intent and the next taps go to it; one that a tap finishes goes back to the one
 * that started it, with the result it set. Robolectric's WebView draws no page: texts.txt names its address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void startsTheLauncherAndShowsItsScreen() throws Exception {
        // the backend stand-in (stubs/): the app's base URL points at it
        stubs.backend.BackendServer.start();
        android.content.Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        String name = System.getProperty("start.activity", "");
        if (!name.isEmpty()) {
            intent = new Intent().setClassName(context, name);
        }
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        java.util.Deque<org.robolectric.android.controller.ActivityController<? extends Activity>> stack = new java.util.ArrayDeque<>();
        java.util.Deque<org.robolectric.shadows.ShadowActivity.IntentForResult> started = new java.util.ArrayDeque<>();
        stack.push(controller);
        List<String> texts = new ArrayList<>();
        texts.add("opens: " + cls.getName());
        Activity activity = controller.setup().get();
        run(3000);
        for (String tap : System.getProperty("start.tap", "").split(",")) {
            if (tap.isEmpty()) continue;
            while (shadowOf(activity).getNextStartedActivityForResult() != null) { }
            while (shadowOf(activity).getNextStartedActivity() != null) { }
            int eq = tap.indexOf('=');
            boolean typed = tap.startsWith("#") && eq > 0;
            String text = typed ? tap.substring(0, eq) : tap;
            int id = text.startsWith("#") ? context.getResources().getIdentifier(text.substring(1), "id", context.getPackageName()) : 0;
            View target = null;
            for (View window : windows(activity)) {
                View found = find(window, text, id);
                if (found != null) target = found;
            }
            assertNotNull("a shown view says " + text, target);
            if (typed) {
                ((TextView) target).setText(tap.substring(eq + 1));
                continue;
            }
            target.performClick();
            run(3000);
            while (activity.isFinishing() && stack.size() > 1) {
                // the tap finished it (a back or save button): back to the one that started it, with its result
                int code = shadowOf(activity).getResultCode();
                Intent data = shadowOf(activity).getResultIntent();
                stack.pop().pause().stop().destroy();
                activity = stack.peek().restart().get();
                texts.add("back to: " + activity.getClass().getName());
                org.robolectric.shadows.ShadowActivity.IntentForResult request = started.pop();
                if (request.requestCode >= 0) shadowOf(activity).receiveResult(request.intent, code, data);
                stack.peek().resume();
                run(3000);
            }
            for (org.robolectric.shadows.ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; run(3000)) {
                while (shadowOf(activity).getNextStartedActivity() != null) { }
                android.content.pm.ResolveInfo info = pm.resolveActivity(next.intent, 0);
                if (info == null || !info.activityInfo.packageName.equals(context.getPackageName())) break;
                stack.peek().pause().stop();
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextCls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
                texts.add("opens: " + nextCls.getName());
                stack.push(Robolectric.buildActivity(nextCls, next.intent));
                started.push(next);
                activity = stack.peek().setup().get();
            }
        }

        int width = 1080;
        int height = 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        texts.add("activity: " + activity.getClass().getName() + (activity.isFinishing() ? " (it finished as it started)" : ""));
        for (View root : windows(activity)) {
            drawWindow(root, root == activity.getWindow().getDecorView(), canvas, width, height);
            collectTexts(root, texts);
        }
        File dir = new File("target/start");
        assertTrue(dir.isDirectory() || dir.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(dir, "texts.txt").toPath(), texts, StandardCharsets.UTF_8);
        stack.pop().pause().stop().destroy();
        while (!stack.isEmpty()) stack.pop().destroy();
    }

    /** Lets the main looper and the app's background work (backend calls) run for about [ms]. */
    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** The activity's window, then the dialogs shown over it. */
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) roots.add(dialog.getWindow().getDecorView());
        }
        return roots;
    }

    /** Lays out a window at its own size (the activity's fills the screen), dims behind a dialog, draws it. */
    private static void drawWindow(View root, boolean fill, Canvas canvas, int width, int height) {
        android.view.WindowManager.LayoutParams lp = fill ? null : (android.view.WindowManager.LayoutParams) root.getLayoutParams();
        int w = fill || lp == null ? width : lp.width;
        int h = fill || lp == null ? height : lp.height;
        int max = fill ? 10 : 9;
        root.measure(spec(w, width * max / 10), spec(h, height * max / 10));
        int left = (width - root.getMeasuredWidth()) / 2;
        int top = (height - root.getMeasuredHeight()) / 2;
        if (lp != null && (lp.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
            canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
        }
        root.layout(left, top, left + root.getMeasuredWidth(), top + root.getMeasuredHeight());
        canvas.save();
        canvas.translate(left, top);
        root.draw(canvas);
        canvas.restore();
    }

    private static int spec(int size, int max) {
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        return View.MeasureSpec.makeMeasureSpec(size < 0 ? max : Math.min(size, max), View.MeasureSpec.EXACTLY);
    }

    /** The last shown view (drawn last, on top) with that id, or else with that text. */
    private static View find(View view, String text, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (id != 0 ? view.getId() == id : view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof android.webkit.WebView && ((android.webkit.WebView) view).getUrl() != null) {
            out.add("web: " + ((android.webkit.WebView) view).getUrl());
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
