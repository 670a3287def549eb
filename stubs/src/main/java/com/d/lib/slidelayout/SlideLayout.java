package com.d.lib.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the unserved SlideLayout library (com.d.lib:slidelayout): a row that slides open to
 * show its action buttons. Here a plain FrameLayout that keeps its open state; no sliding gesture.
 */
public class SlideLayout extends FrameLayout {
    private boolean open;

    public SlideLayout(Context context) {
        super(context);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpen() {
        return open;
    }

    /** Opens or closes the row; {@code withAnim} is ignored. */
    public void setOpen(boolean open, boolean withAnim) {
        this.open = open;
    }
}
