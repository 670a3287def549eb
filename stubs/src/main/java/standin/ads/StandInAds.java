package standin.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the ad networks' servers, shared by the ad SDK stand-ins in stubs/ (Pangle/CSJ, GDT, Baidu,
 * Kuaishou, Sigmob, iQiyi). A request is filled with a plain placeholder ad (a solid block with the word AD)
 * at the network's price, unless a test's own call to {@link #setNoFill} asked that network for no fill.
 * The SDK stand-ins report their events through the app's listeners on the main thread, as the SDKs do.
 */
public final class StandInAds {
    public static final String CSJ = "csj";
    public static final String GDT = "gdt";
    public static final String BAIDU = "baidu";
    public static final String KUAISHOU = "kuaishou";
    public static final String SIGMOB = "sigmob";
    public static final String IQIYI = "iqiyi";
    /** Error code the stand-ins report with no fill. */
    public static final int NO_FILL_CODE = 20001;
    public static final String NO_FILL_MESSAGE = "no fill";
    /** How long a stand-in splash stays before it reports its end. */
    public static final long SPLASH_MILLIS = 3000;

    private static final Set<String> NO_FILL = new HashSet<>();
    private static final Map<String, Integer> PRICES = new HashMap<>();
    private static final Set<String> STARTED = new HashSet<>();
    private static Handler handler;

    private StandInAds() {
    }

    /** Makes the network answer each request with no fill (true) or fill it again (false). */
    public static synchronized void setNoFill(String network, boolean noFill) {
        if (noFill) NO_FILL.add(network); else NO_FILL.remove(network);
    }

    /** Sets the bid price (in cents, per mille) the network's ads carry. */
    public static synchronized void setPrice(String network, int cents) {
        PRICES.put(network, cents);
    }

    /** Back to the start: every network fills, at the default price, none started. */
    public static synchronized void reset() {
        NO_FILL.clear();
        PRICES.clear();
        STARTED.clear();
    }

    public static synchronized boolean fills(String network) {
        return !NO_FILL.contains(network);
    }

    public static synchronized int price(String network) {
        Integer p = PRICES.get(network);
        return p == null ? 100 : p;
    }

    /** Marks the network's SDK as started by the app. */
    public static synchronized void markStarted(String network) {
        STARTED.add(network);
    }

    public static synchronized boolean isStarted(String network) {
        return STARTED.contains(network);
    }

    /** Runs the task on the main thread later, as an SDK's callback. */
    public static void post(Runnable task) {
        postDelayed(task, 0);
    }

    public static synchronized void postDelayed(Runnable task, long millis) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(task, millis);
    }

    /** The placeholder ad: a solid block with the word AD; a tap on it runs onClick. */
    public static View placeholder(Context context, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setTextSize(28);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
        view.setMinimumHeight(120);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (onClick != null) view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /** Runs onShown when the view is first put on screen (attached to a window). */
    public static void onFirstAttach(View view, Runnable onShown) {
        if (view.isAttachedToWindow()) {
            post(onShown);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                onShown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /**
     * Plays a full-screen ad (reward video, interstitial, full-screen video): the placeholder covers the
     * activity, onShown runs, a tap runs onClick, and when the "video" ends onComplete then onClosed run and
     * the placeholder goes away.
     */
    public static void showFullScreen(Activity activity, Runnable onShown, Runnable onClick, Runnable onComplete, Runnable onClosed) {
        View view = activity == null ? null : placeholder(activity, onClick);
        ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        post(() -> {
            if (onShown != null) onShown.run();
            post(() -> {
                if (onComplete != null) onComplete.run();
                if (content != null) content.removeView(view);
                if (onClosed != null) onClosed.run();
            });
        });
    }
}
