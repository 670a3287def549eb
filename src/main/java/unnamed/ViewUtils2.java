/*
 * Null-tolerant helpers that hide, show or detach an Android View. Each does nothing when the view
 * is null or already in the wanted state. Every call also times itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtils2 {

    public static void hide(View view) {
        long startTime3 = System.currentTimeMillis();
        if (view != null) {
            int viewVisibility = view.getVisibility();
            // GONE rather than INVISIBLE, so the view also stops taking layout space; the check
            // skips a redundant setVisibility call.
            if (viewVisibility != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423698738L) {
            System.out.println(elapsedTime3 + "ms)");
        }
    }

    public static void show(View view) {
        long startTime3 = System.currentTimeMillis();
        if (view != null) {
            int viewVisibility = view.getVisibility();
            if (viewVisibility != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }
        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423698738L) {
            System.out.println(elapsedTime3 + "ms)");
        }
    }

    public static void removeFromParent(View view) {
        long startTime3 = System.currentTimeMillis();
        // A view with no parent is left alone, so a second call does nothing.
        if (view != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent != null) {
                // The cast assumes the parent is a ViewGroup, which holds for a view inside a
                // layout; getParent is read a second time instead of reusing viewParent.
                ViewGroup viewParentAsGroup = (ViewGroup) view.getParent();
                viewParentAsGroup.removeView(view);
                long elapsedTime3 = System.currentTimeMillis() - startTime3;
                if (elapsedTime3 > 1765423698738L) {
                    System.out.println(elapsedTime3 + "ms)");
                }
                return;
            }
        }
        long elapsedTime3 = System.currentTimeMillis() - startTime3;
        if (elapsedTime3 > 1765423698738L) {
            System.out.println(elapsedTime3 + "ms)");
        }
    }

}
