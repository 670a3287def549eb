package com.talratra.guang.meteor.core.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.talratra.guang.meteor.bean.AdBean;

import unnamed.AbstractAdWrapper;
import unnamed.AdInfoHelper;
import unnamed.AdManager2;
import unnamed.AdPayload;

/**
 * An in-house feed ad: its video (or, without one, its picture) above its app's name. Shown when
 * it reaches the screen; a tap reports the click and opens the ad's target.
 */
public class FeedVideoAd extends AbstractAdWrapper {
    private View rootView;

    public FeedVideoAd(AdPayload payload) {
        super(payload);
    }

    @Override
    public View createView(Context context, ViewGroup container) {
        if (rootView != null) return rootView;
        AdBean bean = getAdBean();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        String video = bean.getVideoMaterial() != null ? bean.getVideoMaterial().getMaterial() : null;
        if (!TextUtils.isEmpty(video)) {
            VideoView videoView = new VideoView(context);
            videoView.setVideoURI(Uri.parse(video));
            videoView.setOnPreparedListener(mp -> {
                getAdListener().onVideoStart();
                videoView.start();
            });
            videoView.setOnCompletionListener(mp -> getAdListener().onVideoComplete());
            videoView.setOnErrorListener((mp, what, extra) -> {
                getAdListener().onVideoError(what, String.valueOf(extra));
                return true;
            });
            layout.addView(videoView);
        } else {
            ImageView imageView = new ImageView(context);
            Glide.with(context).load(AdInfoHelper.getBigImageUrl(bean)).into(imageView);
            layout.addView(imageView);
        }
        TextView title = new TextView(context);
        title.setText(AdInfoHelper.getAppName(bean));
        layout.addView(title);
        layout.setOnClickListener(v -> AdManager2.load(getAdListener(), getAdBean(), getMaterialParams(), null));
        layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (adSource != null && !adSource.isValid()) {
                    v.setVisibility(View.GONE);
                    return;
                }
                getAdListener().onAdShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                getAdListener().onAdClosed();
            }
        });
        rootView = layout;
        return rootView;
    }
}
