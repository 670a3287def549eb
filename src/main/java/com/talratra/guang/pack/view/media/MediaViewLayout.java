package com.talratra.guang.pack.view.media;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The media area of a native ad's view: a frame holding the inner layout that the ad's image or video goes in. */
public class MediaViewLayout extends FrameLayout {
    private final FrameLayout mediaViewLayout;

    public MediaViewLayout(Context context) {
        super(context);
        mediaViewLayout = new FrameLayout(context);
        addView(mediaViewLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The inner layout the network binds the ad's media to. */
    public ViewGroup getMediaViewLayout() {
        return mediaViewLayout;
    }
}
