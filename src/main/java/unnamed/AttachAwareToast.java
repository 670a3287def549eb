/*
 * Keeps one application-wide Toast and shows text through it without showing again while its view
 * is on screen. When the toast has a view, this object listens for that view's attach and detach
 * events, which set and clear the attached flag. show checks the flag and sets it itself, so later
 * calls are ignored until a detach clears it. Each method times itself and prints only when the
 * elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public class AttachAwareToast implements View.OnAttachStateChangeListener {

    private final Toast toast;
    /**
     * Stays false when toast.getView() returned null; attach events then never arrive, and show
     * displays on every call.
     */
    private boolean hasView = false;
    private boolean attached;
    private static AttachAwareToast instance;

    private AttachAwareToast() {
        // Built once with empty text and a short duration; show replaces the text before each
        // display.
        toast = Toast.makeText(AppContext2.getApplication(), "", Toast.LENGTH_SHORT);
        View view = toast.getView();
        if (view != null) {
            view.addOnAttachStateChangeListener(this);
            hasView = true;
        }
    }

    public static AttachAwareToast getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AttachAwareToast.class) {
                try {
                    // The second null check inside the lock keeps two racing threads from each
                    // building a toast.
                    if (instance == null) {
                        instance = new AttachAwareToast();
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1765423696715L) {
                        System.out.println(elapsed + "");
                    }
                    // Construction failures reach the caller after timing, and instance stays null
                    // so a later call retries.
                    throw e;
                }
            }
        }
        AttachAwareToast result = instance;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423696715L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        long start = System.currentTimeMillis();
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        attached = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423696715L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        long start = System.currentTimeMillis();
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        attached = false;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423696715L) {
            System.out.println(elapsed + "");
        }
    }

    public synchronized void show(String text) {
        long start = System.currentTimeMillis();
        if (!attached || !hasView) {
            // Set before showing so calls between show and the real attach event are dropped; only
            // onViewDetachedFromWindow clears it again.
            attached = true;
            this.toast.setText(text);
            this.toast.show();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423696715L) {
            System.out.println(elapsed + "");
        }
    }
}
