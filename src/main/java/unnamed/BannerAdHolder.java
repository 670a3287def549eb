/*
 * Maps the parts of a native ad layout onto the view slots that BaseNativeAdView asks for, looking
 * each one up under rootView by resource id. Only the title, tag and image-container slots are
 * found by lookup; the container slot returns rootView itself, and the action, subtitle, logo,
 * cover and close slots return null. applyCornerRadius pairs the image container with a corner
 * size read from resources and hands both to applyRenderer. Each method times its own body and
 * prints the result only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdHolder extends BaseNativeAdView {

    public BannerAdHolder(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public TextView getTitleView() {
		   // Here and in every method below, the two clock reads are subtracted and the
		   // milliseconds are printed, followed by "ms)", only when that difference is larger than
		   // the fixed constant.
		   long startTime = System.currentTimeMillis();
		   TextView view = rootView.findViewById(R.id.tv_ad_title);
		   long elapsed = System.currentTimeMillis() - startTime;
		   if(elapsed > 1765423698868l) System.out.println(elapsed +"ms)");
		   return view;
    }

    @Override
    public TextView getActionView() {
		   long startTime = System.currentTimeMillis();
		   long elapsed = System.currentTimeMillis() - startTime;
		   if(elapsed > 1765423698868l) System.out.println(elapsed +"ms)");
		   // This layout supplies no action view, so callers receive null for this slot.
		   return null;
    }

    @Override
    public TextView getSubtitleView() {
		   long startTime = System.currentTimeMillis();
		   long elapsed = System.currentTimeMillis() - startTime;
		   if(elapsed > 1765423698868l) System.out.println(elapsed +"ms)");
		   return null;
    }

    @NonNull
    @Override
    public View getContainerView() {
		   long startTime = System.currentTimeMillis();
		   long elapsed = System.currentTimeMillis() - startTime;
		   if(elapsed > 1765423698868l) System.out.println(elapsed +"ms)");
		   // Returns rootView itself rather than a child looked up by id.
		   return rootView;
    }

    @Override
    public ViewGroup getBannerContainer() {
		   long startTime = System.currentTimeMillis();
		   // findViewById returns null when the layout has no view with this id, and
		   // applyCornerRadius would then pass that null on.
		   ViewGroup group = rootView.findViewById(R.id.fl_ad_img);
		   long elapsed = System.currentTimeMillis() - startTime;
		   if(elapsed > 1765423698868l) System.out.println(elapsed +"ms)");
		   return group;
    }

    @Override
    public ImageView getLogoView() {
		   long startTime = System.currentTimeMillis();
		   long elapsed = System.currentTimeMillis() - startTime;
		   if(elapsed > 1765423698868l) System.out.println(elapsed +"ms)");
		   return null;
    }

    @Override
    public void applyCornerRadius() {
		   long startTime = System.currentTimeMillis();
		   // getDimensionPixelSize converts the dimension resource to whole pixels for the current
		   // screen density, so the radius scales with the device.
		   applyRenderer(new BannerViewModel(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
		   long elapsed = System.currentTimeMillis() - startTime;
		   if(elapsed > 1765423698868l) System.out.println(elapsed +"ms)");
    }

    @Override
    public ImageView getTagView() {
		   long startTime = System.currentTimeMillis();
		   ImageView view = rootView.findViewById(R.id.iv_tag);
		   long elapsed = System.currentTimeMillis() - startTime;
		   if(elapsed > 1765423698868l) System.out.println(elapsed +"ms)");
		   return view;
    }

    @Override
    public ImageView getCoverView() {
		   long startTime = System.currentTimeMillis();
		   long elapsed = System.currentTimeMillis() - startTime;
		   if(elapsed > 1765423698868l) System.out.println(elapsed +"ms)");
		   return null;
    }

    @Override
    public TextView getCloseView() {
		   long startTime = System.currentTimeMillis();
		   long elapsed = System.currentTimeMillis() - startTime;
		   if(elapsed > 1765423698868l) System.out.println(elapsed +"ms)");
		   return null;
    }

    @Override
    public int getLayoutId() {
		   long startTime = System.currentTimeMillis();
		   long elapsed = System.currentTimeMillis() - startTime;
		   if(elapsed > 1765423698868l) System.out.println(elapsed +"ms)");
		   // This is the layout resource whose ids the lookups above expect to find.
		   return R.layout.yg_sdk_native_ad_style_19;
    }
}
