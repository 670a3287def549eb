/*
 * Supplies the views of one interaction ad layout to StyledAdView. Most getters look their view up
 * by id in rootView on each call. The bottom button is found once in the constructor and given an
 * endless pulse, and it is also returned as the clickable view. The layout has no main image.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle8Holder extends StyledAdView {
    /**
     * Cached once because the constructor attaches the animation to this exact view instance.
     */
    private final TextView bottomButton;

    public InteractionStyle8Holder(Context context, ViewGroup parent) {
        super(context, parent);
        // rootView must already hold the layout's views here, or the lookup returns null and the
        // animation calls below fail.
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        // Scales both axes from 0.9 to 1.05 of the button's size, with the pivot at its own centre
        // (0.5, 0.5 relative to itself), so it swells evenly in place.
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,ScaleAnimation.RELATIVE_TO_SELF,0.5f,ScaleAnimation.RELATIVE_TO_SELF,0.5f);
        // REVERSE with INFINITE repeats makes the scale run back down after each rise instead of
        // jumping back to 0.9.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());

        // Each leg lasts 200 ms, so one full grow-and-shrink pulse takes 400 ms.
        animation.setDuration(200);
        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698862L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getSubTitleView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.sub_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698862L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698862L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long start = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698862L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public int getViewType() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698862L) {
            System.out.println(elapsed + "ms)");
        }
        return 1;
    }


    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.advanced_view_container);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698862L) {
            System.out.println(elapsed + "ms)");
        }
        return group;
    }

    @Override
    public ImageView getMainImageView() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698862L) {
            System.out.println(elapsed + "ms)");
        }
        return null;
    }

    @Override
    public TextView getBottomButton() {
        long start = System.currentTimeMillis();
        TextView view = bottomButton;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698862L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @NonNull
    @Override
    public View getClickableView() {
        long start = System.currentTimeMillis();
        // Clicks are taken only on the pulsing bottom button, not on the whole ad, so the @NonNull
        // contract depends on R.id.bottom_btn being present in the layout.
        TextView view = getBottomButton();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698862L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public ImageView getAdTagView() {
        long start = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698862L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public TextView getCountdownTextView() {
        long start = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698862L) {
            System.out.println(elapsed + "ms)");
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout resource that supplies every id looked up above; changing it requires the
        // same ids to exist there.
        int layoutId = R.layout.yg_sdk_interction_style_8;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698862L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }
}
