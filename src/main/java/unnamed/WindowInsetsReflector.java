/*
 * Reaches a view's hidden window attach-info object through reflection and reads inset rectangles
 * from it, and separately picks an overlay window type by API level. The inset getters first call
 * getAttachInfo, then read a named Rect field, and return null if any step fails, so reflection
 * errors never reach the caller.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;

public class WindowInsetsReflector {

    public static final int DEFAULT_INSET_VALUE = 100;

    @Nullable
    public static Rect getVisibleInsets(@NonNull View view) {
        Object attachInfoObj = getAttachInfo(view);
        if (attachInfoObj == null) return null;
        try {
            // getDeclaredField searches only the runtime class itself. The Rect returned is the
            // attach info's own object, so changes made to it are seen through that field.
            Field visibleInsetsField = attachInfoObj.getClass().getDeclaredField("mVisibleInsets");
            visibleInsetsField.setAccessible(true);
            Object rectObj = visibleInsetsField.get(attachInfoObj);
            if (rectObj instanceof Rect) return (Rect) rectObj;
        } catch (Throwable ignore) {}
        return null;
    }

    @Nullable
    public static Rect getContentInsets(@NonNull View view) {
        Object attachInfoObj = getAttachInfo(view);
        if (attachInfoObj == null) return null;
        try {
            Field contentInsetsField = attachInfoObj.getClass().getDeclaredField("mContentInsets");
            contentInsetsField.setAccessible(true);
            Object rectObj = contentInsetsField.get(attachInfoObj);
            if (rectObj instanceof Rect) return (Rect) rectObj;
        } catch (Throwable ignore) {}
        return null;
    }

    /**
     * Returns null when the root view has no parent or any reflective step throws; the inset
     * methods rely on this null to return early.
     */
    public static Object getAttachInfo(@NonNull View view) {
        Object attachInfoObj = null;
        // Above Android P the attach info is read from the root view's parent
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            View rootView = view.getRootView();
            if (rootView != null) {
                ViewParent viewParent = rootView.getParent();
                if (viewParent != null) {
                    try {
                        // The field is looked up on the parent's runtime class, not on View.
                        Field attachInfoField = viewParent.getClass().getDeclaredField("mAttachInfo");
                        attachInfoField.setAccessible(true);
                        attachInfoObj = attachInfoField.get(viewParent);
                    } catch (Throwable ignore) {}
                }
            }
        } else {
            try {
                // On P and earlier, the field is read from View itself on the given view.
                Field attachInfoField = View.class.getDeclaredField("mAttachInfo");
                attachInfoField.setAccessible(true);
                attachInfoObj = attachInfoField.get(view);
            } catch (Throwable ignore) {}
        }
        return attachInfoObj;
    }

    public static void setOverlayWindowType(WindowManager.LayoutParams lp) {
        // Changes only the type of the given params, in place: API 26 and above get
        // TYPE_APPLICATION_OVERLAY, older versions TYPE_TOAST.
        lp.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_TOAST;
    }

}
