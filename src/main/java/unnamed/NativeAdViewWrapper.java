/*
 * Wraps an AdView so that its ad container sits inside a NativeAdContainer. The constructor moves
 * the wrapped container into the new one and, if the wrapped container had a parent, puts the new
 * container in its place. getAdContainer then returns the new container. Every other method
 * forwards to the wrapped view, times the call and prints the elapsed milliseconds only above a
 * fixed limit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdViewWrapper implements AdView {

	public final AdView wrapped;
	/**
	 * Holds the wrapped view's container as its child and is built with that container's context.
	 */
	public final NativeAdContainer container;

	public NativeAdViewWrapper(AdView view) {
		this.wrapped = view;
		ViewGroup viewGroup = view.getAdContainer();
		this.container = new NativeAdContainer(viewGroup.getContext());


		// A container without a parent is only wrapped, so callers must add the returned container
		// to a layout themselves.
		if(viewGroup.getParent() != null) {
			ViewGroup parent = (ViewGroup) viewGroup.getParent();
			// An Android view that has a parent cannot be added elsewhere, so it must be removed
			// first. addView without an index appends the new container at the end of the parent,
			// with default layout params rather than the old ones.
			parent.removeView(viewGroup);
			parent.addView(container);
		}

		container.addView(viewGroup);
	}

	@Override
	public void setClickEnabled(boolean clickEnabled) {
		// Measures wall-clock time around the forwarded call; the same pattern repeats in every
		// forwarding method below.
		long time = System.currentTimeMillis();
		wrapped.setClickEnabled(clickEnabled);
		long end = System.currentTimeMillis() - time;
		// Prints only when the elapsed milliseconds exceed this fixed limit; otherwise nothing is
		// logged.
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
	}

	@Override
	public View getMediaView() {
		long time = System.currentTimeMillis();
		View mediaView = wrapped.getMediaView();
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
		return mediaView;
	}

	@Override
	public TextView getTitleView() {
		long time = System.currentTimeMillis();
		TextView titleView = wrapped.getTitleView();
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
		return titleView;
	}

	@Override
	public TextView getDescView() {
		long time = System.currentTimeMillis();
		TextView descView = wrapped.getDescView();
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
		return descView;
	}

	@Override
	public ImageView getLogoView() {
		long time = System.currentTimeMillis();
		ImageView logoView = wrapped.getLogoView();
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
		return logoView;
	}

	@Override
	public ViewGroup getBannerContainer() {
		long time = System.currentTimeMillis();
		ViewGroup bannerContainer = wrapped.getBannerContainer();
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
		return bannerContainer;
	}

	@Override
	public Context getContext() {
		long time = System.currentTimeMillis();
		Context context = wrapped.getContext();
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
		return context;
	}

	@Override
	public void setVideoMuted(boolean videoMuted) {
		long time = System.currentTimeMillis();
		wrapped.setVideoMuted(videoMuted);
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
	}

	@Override
	public void setNativeDate(NativeAdData<?> data) {
		long time = System.currentTimeMillis();
		// The data goes straight to the wrapped view, and this wrapper keeps no reference to it.
		wrapped.setNativeDate(data);
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
	}

	@Override
	public <T extends ViewGroup> T getAdContainer() {
		long time = System.currentTimeMillis();
		// Returns the NativeAdContainer, not the wrapped view's container. Because the cast is
		// unchecked, a caller that asks for a type it does not fit gets a ClassCastException where
		// the result is assigned.
		T cast = (T) container;
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
		return cast;
	}

	@Override
	public ImageView getIconView() {
		long time = System.currentTimeMillis();
		ImageView iconView = wrapped.getIconView();
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
		return iconView;
	}

	@Override
	public TextView getButtonView() {
		long time = System.currentTimeMillis();
		TextView buttonView = wrapped.getButtonView();
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
		return buttonView;
	}

	@NonNull
	@Override
	public View getAdView() {
		long time = System.currentTimeMillis();
		View adView = wrapped.getAdView();
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
		return adView;
	}

	@Override
	public void setBannerShown(boolean bannerShown) {
		long time = System.currentTimeMillis();
		wrapped.setBannerShown(bannerShown);
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
	}

	@Override
	public ImageView getCoverView() {
		long time = System.currentTimeMillis();
		ImageView coverView = wrapped.getCoverView();
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
		return coverView;
	}

	@Override
	public int getAdStyle() {
		long time = System.currentTimeMillis();
		int adStyle = wrapped.getAdStyle();
		long end = System.currentTimeMillis() - time;
		if(end > 1765423704234L) {
			System.out.println(end + "ms)");
		}
		return adStyle;
	}
}
