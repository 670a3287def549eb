/*
 * Picks and constructs the view object that renders a native ad from an integer style code and the
 * ad's content. createViewByType returns StyledAdView subclasses and createBannerByType returns
 * AdView subclasses. createStyledView and createBannerStyledView call them with the content check
 * switched on. With the check on, an ad that has no images and no video URL gets a fixed fallback
 * view, whatever the code is. No state is kept between calls: every call builds a new view from
 * the given context and parent, and every path times itself and prints the elapsed milliseconds
 * only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * Has no fields and only static methods, so calls never affect one another and need no set-up
 * order.
 */
public class AdViewFactory {

    /**
     * Forwards to createViewByType with isCheckAdvert set to true. An ad with no images and no
     * video therefore gets InteractionStyle6Holder even if newsType is, for example, 33. A null
     * nativeAdData skips that check and is resolved by newsType alone.
     */
    public static StyledAdView createStyledView(int newsType, Context context, ViewGroup parent,
                                                NativeAdData<?> nativeAdData) {
        // The inner call times itself too, so this span covers the whole lookup, including that
        // inner timing work.
        long start = System.currentTimeMillis();
        StyledAdView styledAdView = createViewByType(newsType, context, parent, nativeAdData, true);
        long end = System.currentTimeMillis();
        long cost = end - start;
        // The message is only printed when the elapsed time is larger than this constant. The
        // value returned is the same either way.
        if (cost > 1765423698864L) {
            System.out.println(cost + "ms)");
        }
        return styledAdView;
    }

    /**
     * Forwards to createBannerByType with the content check switched on. An ad with no images and
     * no video gets NativeNoBannerAdView whatever newsType is. A null nativeAdData falls through
     * to the switch on newsType.
     */
    public static AdView createBannerStyledView(int newsType, Context context, ViewGroup parent,
                                                NativeAdData<?> nativeAdData) {
        long start = System.currentTimeMillis();
        AdView adView = createBannerByType(newsType, context, parent, nativeAdData, true);
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698864L) {
            System.out.println(cost + "ms)");
        }
        return adView;
    }

    /**
     * With isCheckAdvert false, the view always follows newsType, even for content with nothing to
     * show. With it true and news non-null, empty content takes priority over the code.
     */
    public static StyledAdView createViewByType(int newsType, Context context, ViewGroup parent, NativeAdData<?> news,
                                                boolean isCheckAdvert) {
        long start = System.currentTimeMillis();
        // The null test must come before isEmptyAd. That method dereferences its argument, and the
        // short-circuit && keeps it from ever receiving null.
        if (isCheckAdvert && news != null && isEmptyAd(news)) {
            StyledAdView view = new InteractionStyle6Holder(context, parent);
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765423698864L) {
                System.out.println(cost + "ms)");
            }
            return view;
        }
        // Every branch returns, so no case falls through into the next. Codes without a label,
        // such as 0 or 12, reach the default branch and get DefaultInteractionAdView.
        switch (newsType) {
            case 6:
                StyledAdView view = new NativeInteractionAdView(context, parent);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if (cost > 1765423698864L) {
                    System.out.println(cost + "ms)");
                }
                return view;
            case 7:
                StyledAdView view2 = new NativeInteractionAdView2(context, parent);
                long end2 = System.currentTimeMillis();
                long cost2 = end2 - start;
                if (cost2 > 1765423698864L) {
                    System.out.println(cost2 + "ms)");
                }
                return view2;
            case 8:
                StyledAdView view3 = new InteractionStyle7Holder(context, parent);
                long end3 = System.currentTimeMillis();
                long cost3 = end3 - start;
                if (cost3 > 1765423698864L) {
                    System.out.println(cost3 + "ms)");
                }
                return view3;
            case 9:
                StyledAdView view4 = new InteractionAdViewHolder(context, parent);
                long end4 = System.currentTimeMillis();
                long cost4 = end4 - start;
                if (cost4 > 1765423698864L) {
                    System.out.println(cost4 + "ms)");
                }
                return view4;
            case 17:
                StyledAdView view5 = new InteractionAdView(context, parent);
                long end5 = System.currentTimeMillis();
                long cost5 = end5 - start;
                if (cost5 > 1765423698864L) {
                    System.out.println(cost5 + "ms)");
                }
                return view5;
            case 18:
                StyledAdView view6 = new InteractionStyle8Holder(context, parent);
                long end6 = System.currentTimeMillis();
                long cost6 = end6 - start;
                if (cost6 > 1765423698864L) {
                    System.out.println(cost6 + "ms)");
                }
                return view6;
            case 19:
                StyledAdView view7 = new InteractionAdView2(context, parent);
                long end7 = System.currentTimeMillis();
                long cost7 = end7 - start;
                if (cost7 > 1765423698864L) {
                    System.out.println(cost7 + "ms)");
                }
                return view7;
            case 20:
                StyledAdView view8 = new InteractionAdView3(context, parent);
                long end8 = System.currentTimeMillis();
                long cost8 = end8 - start;
                if (cost8 > 1765423698864L) {
                    System.out.println(cost8 + "ms)");
                }
                return view8;
            case 26:
                StyledAdView view9 = new InteractionAdView4(context, parent);
                long end9 = System.currentTimeMillis();
                long cost9 = end9 - start;
                if (cost9 > 1765423698864L) {
                    System.out.println(cost9 + "ms)");
                }
                return view9;
            // Code 16 builds the same class as the empty-ad fallback above. A caller therefore
            // cannot tell from the class alone which of the two paths produced it.
            case 16:
                StyledAdView view10 = new InteractionStyle6Holder(context, parent);
                long end10 = System.currentTimeMillis();
                long cost10 = end10 - start;
                if (cost10 > 1765423698864L) {
                    System.out.println(cost10 + "ms)");
                }
                return view10;
            case 25:
                StyledAdView view11 = new NativeStyle25Holder(context, parent);
                long end11 = System.currentTimeMillis();
                long cost11 = end11 - start;
                if (cost11 > 1765423698864L) {
                    System.out.println(cost11 + "ms)");
                }
                return view11;
            case 33:
                StyledAdView view12 = new InteractionStyle33Holder(context, parent);
                long end12 = System.currentTimeMillis();
                long cost12 = end12 - start;
                if (cost12 > 1765423698864L) {
                    System.out.println(cost12 + "ms)");
                }
                return view12;
            // The default label comes before case 50 in the source, but Java matches case labels
            // by value, not by position. Default is taken only when no label equals newsType, so
            // 50 still reaches the branch below.
            default:
                StyledAdView view13 = new DefaultInteractionAdView(context, parent);
                long end13 = System.currentTimeMillis();
                long cost13 = end13 - start;
                if (cost13 > 1765423698864L) {
                    System.out.println(cost13 + "ms)");
                }
                return view13;
            // Only newsType 50 reaches this branch, even though it is written after default.
            case 50:
                StyledAdView view14 = new InteractionStyle50Holder(context, parent);
                long end14 = System.currentTimeMillis();
                long cost14 = end14 - start;
                if (cost14 > 1765423698864L) {
                    System.out.println(cost14 + "ms)");
                }
                return view14;
        }
    }

    /**
     * This is the banner counterpart of createViewByType. It uses the same empty-content rule, but
     * its fallback is NativeNoBannerAdView. Setting isCheckAdvert to false makes the choice depend
     * only on newsType, except in case 4, which also reads the image list.
     */
    public static AdView createBannerByType(int newsType, Context context, ViewGroup parent, NativeAdData<?> nativeAdData,
                                            boolean isCheckAdvert) {
        long start = System.currentTimeMillis();
        // nativeAdData is checked for null first, so isEmptyAd never receives null.
        if (isCheckAdvert && nativeAdData != null && isEmptyAd(nativeAdData)) {
            AdView view = new NativeNoBannerAdView(context, parent);
            long end = System.currentTimeMillis();
            long cost = end - start;
            if (cost > 1765423698864L) {
                System.out.println(cost + "ms)");
            }
            return view;
        }
        // Codes without a label, such as 2, 5 or 12, go to the default branch and get
        // DefaultNativeStyleHolder. Case 4 is the only branch whose result depends on the ad's
        // content as well as the code.
        switch (newsType) {
            case 1:
                AdView view = new NativeAdStyle1Layout(context, parent);
                long end = System.currentTimeMillis();
                long cost = end - start;
                if (cost > 1765423698864L) {
                    System.out.println(cost + "ms)");
                }
                return view;
            case 3:
                AdView view2 = new NewsAdView(context, parent);
                long end2 = System.currentTimeMillis();
                long cost2 = end2 - start;
                if (cost2 > 1765423698864L) {
                    System.out.println(cost2 + "ms)");
                }
                return view2;
            // Only an image list of size two or more chooses NativeStyle4Holder. For example,
            // three images give NativeStyle4Holder, while one image, an empty list, a null list or
            // a null nativeAdData give NewsAdView, the same class as case 3. getImageList is
            // called twice, so both calls must return the same list for the size test to match the
            // null test.
            case 4:
                // multi-image ads get their own layout
                if (nativeAdData != null && nativeAdData.getImageList() != null
                        && nativeAdData.getImageList().size() > 1) {
                    AdView view3 = new NativeStyle4Holder(context, parent);
                    long end3 = System.currentTimeMillis();
                    long cost3 = end3 - start;
                    if (cost3 > 1765423698864L) {
                        System.out.println(cost3 + "ms)");
                    }
                    return view3;
                } else {
                    AdView view3 = new NewsAdView(context, parent);
                    long end3 = System.currentTimeMillis();
                    long cost3 = end3 - start;
                    if (cost3 > 1765423698864L) {
                        System.out.println(cost3 + "ms)");
                    }
                    return view3;
                }
            case 10:
                AdView view4 = new NativeAdStyleFiveView(context, parent);
                long end4 = System.currentTimeMillis();
                long cost4 = end4 - start;
                if (cost4 > 1765423698864L) {
                    System.out.println(cost4 + "ms)");
                }
                return view4;
            case 11:
                AdView view5 = new NativeStyle6Holder(context, parent);
                long end5 = System.currentTimeMillis();
                long cost5 = end5 - start;
                if (cost5 > 1765423698864L) {
                    System.out.println(cost5 + "ms)");
                }
                return view5;
            case 13:
                AdView view6 = new NativeAdStyle7Holder(context, parent);
                long end6 = System.currentTimeMillis();
                long cost6 = end6 - start;
                if (cost6 > 1765423698864L) {
                    System.out.println(cost6 + "ms)");
                }
                return view6;
            // Codes 22 and 21 build the same class and differ only in the third constructor
            // argument, 2 and 3. Codes 23 and 24 below do the same with NativeStyleAdView.
            case 22:
                AdView view7 = new MarqueeNativeAdView(context, parent, 2);
                long end7 = System.currentTimeMillis();
                long cost7 = end7 - start;
                if (cost7 > 1765423698864L) {
                    System.out.println(cost7 + "ms)");
                }
                return view7;
            case 21:
                AdView view8 = new MarqueeNativeAdView(context, parent, 3);
                long end8 = System.currentTimeMillis();
                long cost8 = end8 - start;
                if (cost8 > 1765423698864L) {
                    System.out.println(cost8 + "ms)");
                }
                return view8;
            case 23:
                AdView view9 = new NativeStyleAdView(context, parent, 2);
                long end9 = System.currentTimeMillis();
                long cost9 = end9 - start;
                if (cost9 > 1765423698864L) {
                    System.out.println(cost9 + "ms)");
                }
                return view9;
            case 24:
                AdView view10 = new NativeStyleAdView(context, parent, 3);
                long end10 = System.currentTimeMillis();
                long cost10 = end10 - start;
                if (cost10 > 1765423698864L) {
                    System.out.println(cost10 + "ms)");
                }
                return view10;
            case 14:
                AdView view11 = new NativeStyle13View(context, parent);
                long end11 = System.currentTimeMillis();
                long cost11 = end11 - start;
                if (cost11 > 1765423698864L) {
                    System.out.println(cost11 + "ms)");
                }
                return view11;
            // Code 15 builds the same class as the empty-ad fallback. An empty ad and code 15
            // therefore produce the same kind of view.
            case 15:
                AdView view12 = new NativeNoBannerAdView(context, parent);
                long end12 = System.currentTimeMillis();
                long cost12 = end12 - start;
                if (cost12 > 1765423698864L) {
                    System.out.println(cost12 + "ms)");
                }
                return view12;
            case 34:
                AdView view13 = new ShakeBannerAdView(context, parent);
                long end13 = System.currentTimeMillis();
                long cost13 = end13 - start;
                if (cost13 > 1765423698864L) {
                    System.out.println(cost13 + "ms)");
                }
                return view13;
            case 35:
                AdView view14 = new NewsSingleImageAdView(context, parent);
                long end14 = System.currentTimeMillis();
                long cost14 = end14 - start;
                if (cost14 > 1765423698864L) {
                    System.out.println(cost14 + "ms)");
                }
                return view14;
            case 36:
                AdView view15 = new NewsSingleImageAdView2(context, parent);
                long end15 = System.currentTimeMillis();
                long cost15 = end15 - start;
                if (cost15 > 1765423698864L) {
                    System.out.println(cost15 + "ms)");
                }
                return view15;
            case 37:
                AdView view16 = new NativeStyle37Holder(context, parent);
                long end16 = System.currentTimeMillis();
                long cost16 = end16 - start;
                if (cost16 > 1765423698864L) {
                    System.out.println(cost16 + "ms)");
                }
                return view16;
            case 38:
                AdView view17 = new NativeStyle38Holder(context, parent);
                long end17 = System.currentTimeMillis();
                long cost17 = end17 - start;
                if (cost17 > 1765423698864L) {
                    System.out.println(cost17 + "ms)");
                }
                return view17;
            case 39:
                AdView view18 = new NewsAdStyleView(context, parent);
                long end18 = System.currentTimeMillis();
                long cost18 = end18 - start;
                if (cost18 > 1765423698864L) {
                    System.out.println(cost18 + "ms)");
                }
                return view18;
            case 40:
                AdView view19 = new NativeStyle40Holder(context, parent);
                long end19 = System.currentTimeMillis();
                long cost19 = end19 - start;
                if (cost19 > 1765423698864L) {
                    System.out.println(cost19 + "ms)");
                }
                return view19;
            // Code 41 builds BannerAdBinder and code 43 builds BannerAdHolder. Both are used only
            // through the AdView type that the method returns.
            case 41:
                AdView view20 = new BannerAdBinder(context, parent);
                long end20 = System.currentTimeMillis();
                long cost20 = end20 - start;
                if (cost20 > 1765423698864L) {
                    System.out.println(cost20 + "ms)");
                }
                return view20;
            case 42:
                AdView view21 = new NativeStyle42Holder(context, parent);
                long end21 = System.currentTimeMillis();
                long cost21 = end21 - start;
                if (cost21 > 1765423698864L) {
                    System.out.println(cost21 + "ms)");
                }
                return view21;
            case 43:
                AdView view22 = new BannerAdHolder(context, parent);
                long end22 = System.currentTimeMillis();
                long cost22 = end22 - start;
                if (cost22 > 1765423698864L) {
                    System.out.println(cost22 + "ms)");
                }
                return view22;
            case 44:
                AdView view23 = new NativeStyle44Holder(context, parent);
                long end23 = System.currentTimeMillis();
                long cost23 = end23 - start;
                if (cost23 > 1765423698864L) {
                    System.out.println(cost23 + "ms)");
                }
                return view23;
            case 45:
                AdView view24 = new NativeStyle45Holder(context, parent);
                long end24 = System.currentTimeMillis();
                long cost24 = end24 - start;
                if (cost24 > 1765423698864L) {
                    System.out.println(cost24 + "ms)");
                }
                return view24;
            case 46:
                AdView view25 = new NativeStyle46Holder(context, parent);
                long end25 = System.currentTimeMillis();
                long cost25 = end25 - start;
                if (cost25 > 1765423698864L) {
                    System.out.println(cost25 + "ms)");
                }
                return view25;
            case 47:
                AdView view26 = new NativeStyle47Holder(context, parent);
                long end26 = System.currentTimeMillis();
                long cost26 = end26 - start;
                if (cost26 > 1765423698864L) {
                    System.out.println(cost26 + "ms)");
                }
                return view26;
            case 48:
                AdView view27 = new NativeStyle48Holder(context, parent);
                long end27 = System.currentTimeMillis();
                long cost27 = end27 - start;
                if (cost27 > 1765423698864L) {
                    System.out.println(cost27 + "ms)");
                }
                return view27;
            case 49:
                AdView view28 = new NativeStyle49Holder(context, parent);
                long end28 = System.currentTimeMillis();
                long cost28 = end28 - start;
                if (cost28 > 1765423698864L) {
                    System.out.println(cost28 + "ms)");
                }
                return view28;
            case 55:
                AdView view29 = new NativeStyle55Holder(context, parent);
                long end29 = System.currentTimeMillis();
                long cost29 = end29 - start;
                if (cost29 > 1765423698864L) {
                    System.out.println(cost29 + "ms)");
                }
                return view29;
            case 56:
                AdView view30 = new NativeStyle56Holder(context, parent);
                long end30 = System.currentTimeMillis();
                long cost30 = end30 - start;
                if (cost30 > 1765423698864L) {
                    System.out.println(cost30 + "ms)");
                }
                return view30;
            // Code 57 is the only branch whose class comes from the imported style package and not
            // from this package.
            case 57:
                AdView view31 = new NativeAdStyle29(context, parent);
                long end31 = System.currentTimeMillis();
                long cost31 = end31 - start;
                if (cost31 > 1765423698864L) {
                    System.out.println(cost31 + "ms)");
                }
                return view31;
            // Unlisted codes, including negative ones, end here. No code makes this method return
            // null.
            default:
                AdView view32 = new DefaultNativeStyleHolder(context, parent);
                long end32 = System.currentTimeMillis();
                long cost32 = end32 - start;
                if (cost32 > 1765423698864L) {
                    System.out.println(cost32 + "ms)");
                }
                return view32;
        }
    }

    /**
     * 检查广告无效
     */
    private static boolean isEmptyAd(@NonNull NativeAdData<?> nativeAdData) {
        // Returns true only when there are no images (a null or empty list) and the video URL is
        // null. For example, no images with a video URL gives false, and one image with no video
        // also gives false. Both cases then get the view chosen by the style code. The null test
        // on the list comes before isEmpty so that a null list never has isEmpty called on it.
        long start = System.currentTimeMillis();
        boolean boo = (nativeAdData.getImageList() == null || nativeAdData.getImageList().isEmpty()) && nativeAdData
                .getVideoUrl() == null;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if (cost > 1765423698864L) {
            System.out.println(cost + "ms)");
        }
        return boo;
    }
}
