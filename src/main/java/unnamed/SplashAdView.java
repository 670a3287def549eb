/*
 * Shows a full-screen splash ad whose big image is loaded with Glide and runs a 5-second countdown
 * on the main thread. When the countdown ends, when the image is missing or fails, or when skip is
 * tapped in style 3, the view swaps to a landing card that asks for a download. createView
 * inflates the layout once and hooks attach to showSplash and detach to closeAd; showSplash binds
 * the clicks and starts the countdown, and every path to the card goes through postLandingCard to
 * showLandingCard on the main thread. Clicks, shakes and the try-play callback end in
 * requestAdByType, and show reports go through requestAd; both build their request with
 * buildExtraBundle, which reads the shared clickSource and renderStyle. onPause, onResume and
 * onDestroy stop, restart and tear down the countdown and the looping sound.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.adsource.meteorsource.R;
import com.talratra.guang.meteor.bean.AdBean;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 开屏广告视图：倒计时进度、落地卡片展示及点击处理
 */
public class SplashAdView extends AbstractAdWrapper {
    /**
     * Total countdown length; also used as the progress ring's max.
     */
    private static final int DURATION_MS = 5000;
    /**
     * Each tick subtracts this from remainingMs: from 5000 the ring steps 50 times down to 0, and
     * the 51st tick, about 5.1 s in, drops below zero and opens the landing card.
     */
    private static final int TICK_MS = 100;
    private View rootView;

    /**
     * 渲染样式，决定布局与交互，3 对应 pic2 布局
     */
    private int renderStyle = 1;

    /**
     * 进入落地卡片的来源
     * 1:倒计时结束
     * 2:开屏的跳过
     * 4:大图为空或加载失败
     */
    private int clickSource;

    /**
     * 剩余倒计时毫秒数，用于进度环展示
     */
    private int remainingMs = DURATION_MS;
    /**
     * True while a tick is posted; startCountdown checks it so a second call (e.g. onResume after
     * attach) does not post the task twice.
     */
    private final AtomicBoolean isRunning = new AtomicBoolean(false);
    /**
     * Only created in showLandingCard for render style 3; closeAd stops, releases and nulls it,
     * and onPause and onResume check for null before using it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Built only for render style 3 in showSplash, and released when the landing card opens.
     */
    private SplashAnimController splashAnimator;
    private final ShakeDetector.OnShakeListener shakeListener;
    {
        // Kept in a field so that the same instance added to ShakeDetector for the style-3 landing
        // card can be removed again in closeAd.
        this.shakeListener = (accelX, accelY, accelZ) -> {
            onShake(accelX, accelY, accelZ);
        };
    }

    /** 金额文案 */
    private String amountText;


    {
        // Replaced in showSplash by the amount text from AdInfoHelper.getAmountInfo, then written
        // into the landing card by bindAppInfo.
        this.amountText = StringDecoder.decode("");
    }

    /* ======================== 统一点击监听器 ======================== */
    private final View.OnClickListener downloadClickListener = view -> {
        // Shared by the root view, the reward card button, the landing view and the download
        // button; the clicked view's id becomes the ad type.
        onDownloadClick(view);
    };

    private final View.OnClickListener skipClickListener = view -> {
        onSkipClick(view);
    };

    /* ======================== 倒计时 Runnable ======================== */
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Once the countdown has run out the task does nothing, so a later post after the
            // landing card opened has no effect.
            if (remainingMs < 0) {
                return;
            }
            remainingMs -= TICK_MS;
            //进度环展示剩余时间
            ProgressBar progressBar = rootView.findViewById(R.id.meteor_progress_ring);
            if (progressBar != null) {
                progressBar.setMax(DURATION_MS);
                progressBar.setProgress(remainingMs);
            }
            // Cleared before startCountdown below, otherwise its running check would stop the next
            // tick from being posted.
            isRunning.set(false);
            // Only going below zero ends it: at exactly 0 the ring shows empty and one more tick
            // still runs.
            if (remainingMs < 0) {
                int sourceType = 1;
                postLandingCard(rootView, sourceType);
                //通知广告业务方
                getAdListener().onVideoComplete();
                return;
            }
            startCountdown();
        }
    };

    private void startCountdown() {
        if (isRunning.get()){
            return;
        }
        isRunning.set(true);
        // Runs countdownTask once after one tick; the task keeps the countdown going by calling
        // this method again.
        HandlerUtils.postToMainDelayed(countdownTask, TICK_MS);
    }

    private void stopCountdown() {
        // Clears the flag as well as the pending post, so a later startCountdown can schedule
        // again from the current remainingMs, which is never reset.
        isRunning.set(false);
        HandlerUtils.removeFromMainThread(countdownTask);
    }
    /* ======================== 构造 ======================== */
    public SplashAdView(AdPayload adPayload) {
        super(adPayload);
    }

    /* ======================== 视图创建 ======================== */

    @Override
    public View createView(Context context, ViewGroup container) {
        // Inflates only on the first call; later calls return the same view, so renderStyle and
        // the attach listener are set up once.
        if (rootView == null) {
            // renderStyle must be read before inflating, because getLayoutId picks the layout from
            // it.
            if(getAdBean() != null && getAdBean().getRenderStyle() != null ){
                renderStyle = getAdBean().getRenderStyle();
            }
            rootView = LayoutInflater.from(context).inflate(getLayoutId(getAdBean()), container, false);
            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    // Each attach runs the splash flow, and each detach closes the ad through
                    // closeAd.
                    showSplash(rootView);
                }
                @Override
                public void onViewDetachedFromWindow(View v) {
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    closeAd(rootView);
                }
            });
        }
        return rootView;
    }

    /**
     * 根据渲染样式选择 pic1 / pic2 布局
     */
    private int getLayoutId(AdBean adBean){
        // Style 3 gets pic2 with the reward card and animation container; every other value,
        // including the default 1, gets pic1.
        return renderStyle == 3 ? R.layout.meteor_splash_pic2 : R.layout.meteor_splash_pic1;
    }

    /* ======================== 展示开屏 ======================== */
    private void showSplash(View rootView) {
        if (rootView == null) {
            stopCountdown();
            getAdListener().onAdError(2001, StringDecoder.decode(""));
            return;
        }
        // An ad source reported invalid hides the whole view without an error callback.
        if (adSource != null && !adSource.isValid()) {
            stopCountdown();
            rootView.setVisibility(View.GONE);
            return;
        }
        String imgUrl = AdInfoHelper.getBigImageUrl(getAdBean());
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + imgUrl);
        // With no image URL the countdown is never started: the ad reports error 2001 and goes
        // straight to the landing card with source 4.
        if (TextUtils.isEmpty(imgUrl)) {
            stopCountdown();
            getAdListener().onAdError(2001, StringDecoder.decode(""));
            //没有大图时直接进入落地卡片
            postLandingCard(this.rootView, 4);
            return;
        }

        ImageView bigImg = rootView.findViewById(R.id.meteor_big_img);

        // Without a big image view nothing is loaded, so the onAdShow report from here is skipped,
        // yet the countdown below still starts.
        if(bigImg != null ){
            Glide.with(AdAppHelper.getAppContext())
                    .load(imgUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                            //统计广告展示
                            getAdListener().onAdShow();
                            // Reports the splash show with ad type 1000 once the image is ready.
                            requestAd(1000);
                            // Returning false lets Glide still set the drawable into bigImg.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + e);
                            String message = AdAppHelper.buildLimitedString(StringDecoder.decode(""), e != null ? e.getMessage() : null);
                            getAdListener().onAdError(2005, message);
                            // A failed image falls back to the landing card with source 4 after
                            // reporting error 2005.
                            postLandingCard(SplashAdView.this.rootView, 4);
                            return false;
                        }
                    })
                    .into(bigImg);
        }

        // When blackTech is 2 the root view gets no click listener, so tapping the splash image
        // itself does nothing.
        if (!isBlackTechType2()) {
            rootView.setOnClickListener(downloadClickListener);
        }
        // 跳过按钮
        TextView skipTv = rootView.findViewById(R.id.meteor_skip);
        if (skipTv != null) {
            skipTv.setOnClickListener(skipClickListener);
        }

        // 金额文案与提示图片
        Pair<String, Integer> pair = AdInfoHelper.getAmountInfo();
        // Kept for bindAppInfo, which shows it on the landing card.
        amountText = pair.first;
        ImageView tipAmountImg = rootView.findViewById(R.id.meteor_tip_amount_img);
        if (tipAmountImg != null) {
            tipAmountImg.setImageResource(pair.second);
        }
        // Style 3 also binds the reward card and builds the animation controller; a try-play click
        // in it sends its display type as the ad type.
        if (renderStyle==3){
            bindRewardCard(rootView);
           splashAnimator =  new SplashAnimController((FrameLayout) rootView.findViewById(R.id.meteor_anim_container), getAdBean(),
                    new ClickListener() {
                        @Override
                        public void onClickForTryPlay(int displayType) {
                            ClickListener.super.onClickForTryPlay(displayType);
                            requestAdByType(displayType);
                        }
                    });
            splashAnimator.setPlayOnAttach(false);
        }
        // The countdown starts right away and does not wait for the image to load.
        startCountdown();
    }
    private void requestAdByType(int adType) {
        // The extra bundle is built by buildExtraBundle each time the provider is asked, so it
        // carries clickSource as it is at that moment.
        AdManager2.load(getAdListener(), getAdBean(), getMaterialParams(), new AdManager2.ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                return buildExtraBundle(adType);
            }
        });

    }
    private boolean isBlackTechType2() {
        // A null ad bean counts as not type 2.
        return getAdBean() != null && getAdBean().getBlackTech() == 2;
    }
    private void bindRewardCard(View rootView) {
        ImageView cardBigImg = rootView.findViewById(R.id.reward_card_img);
        TextView rewardCardSubmit = rootView.findViewById(R.id.reward_card_submit);
        TextView rewardCardTitle = rootView.findViewById(R.id.reward_card_title);
        ImageView rewardCardLogo = rootView.findViewById(R.id.reward_card_logo);
        TextView rewardCardSummary = rootView.findViewById(R.id.reward_card_summary);
        if (rewardCardSubmit != null) {
            rewardCardSubmit.setText(StringDecoder.decode(""));
            rewardCardSubmit.setOnClickListener(downloadClickListener);
        }
        if (rewardCardLogo != null) {
            rewardCardLogo.setImageResource(R.mipmap.meteor_logo);
        }
        // Icon and title are filled only when the bean has app info; the summary only when it has
        // a text material.
        if (getAdBean().getApp() != null) {
            if (cardBigImg != null) {
                Glide.with(AdAppHelper.getAppContext())
                        .load(getAdBean().getApp().getAppIcon())
                        .into(cardBigImg);
            }
            if (rewardCardTitle != null) {
                rewardCardTitle.setText(getAdBean().getApp().getAppName());
            }
        }

        if (rewardCardSummary != null && getAdBean().getTextMaterial() != null) {
            rewardCardSummary.setText(getAdBean().getTextMaterial().getMaterial());
        }
    }
    /* ======================== 点击事件 ======================== */
    @SensorsDataInstrumented
    private void onDownloadClick(View v) {
        // Passing the view id as the ad type lets each clickable view identify itself in the
        // request.
        requestAdByType(v.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    private void onSkipClick(View v) {
        // In style 3 skip does not close: it opens the landing card with source 2 and hands over
        // through onSkip, while other styles close the ad.
        if (renderStyle == 3){
            postLandingCard(rootView, 2);
            //移交控制权
            getAdListener().onSkip();
        } else {
            closeAd(rootView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        // Only when blackTech is 7, the ad is an app download and it has no landing page does
        // closing also send a request with ad type -99 before closeAd.
        if (getAdBean() != null && getAdBean().getBlackTech() == 7 && AdInfoHelper.isAppDownload(getAdBean())
                && !AdInfoHelper.hasLandingPage(getAdBean())) {
            requestAdByType(-99);
        }
        closeAd(rootView);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /* ======================== 请求参数与上报 ======================== */
    private Bundle buildExtraBundle(int adType){
        AdRequest2 request2 = AdManager2.newRequest()
                .setTimeout(5000L)
                .setCountdownMs(5000L - remainingMs * 1000L)
                .setClickSource(clickSource)
                .setAdType(adType);
        // Style and display type are 9 once the landing card has set clickSource (1, 2 or 4) and 8
        // while it is still 0; other styles set neither.
        if (renderStyle==3){
            // 已进入落地卡片时为 9，否则为 8
            int typeValue ;
            if (clickSource > 0 ){
                typeValue  = 9;
            }else{
                typeValue = 8;
            }
            request2.setStyle(typeValue).setDisplayType(typeValue);
        }
        Bundle extra = request2.build();
        return extra;
    }
    private void requestAd(int adType){
        // The adType argument (1000 or 1001) goes straight to show, while the bundle always
        // carries ad type 0.
        AdManager2.show(adType, getAdListener(), new AdManager2.ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                return buildExtraBundle(0);
            }
        });
    }
    private void postLandingCard(View rootView, int clickSource) {
        // Does nothing without a root view.
        if (rootView == null) {
            return;
        }
        // showLandingCard changes visibility, starts animations and plays sound, so it is run on
        // the main thread.
        HandlerUtils.runOnMainThread(() -> {
          showLandingCard(clickSource,rootView);
        });

    }

    /* ======================== 关闭广告 ======================== */
    private void closeAd(View rootView) {
        // Removing the listener first stops shakes from sending more -98 requests after close.
        ShakeDetector.getInstance().removeListener(shakeListener);
       if ( mediaPlayer != null ){
           mediaPlayer.stop();
           mediaPlayer.release();
           mediaPlayer = null;
       }
        stopCountdown();
        getAdListener().onAdClosed();
    }
    /**
     * 展示落地卡片
     * @param position 进入来源
     * @param rootView 开屏根视图
     */
    private void showLandingCard(int position,View rootView){
        // The splash animation is released on every call, even when the card is already showing.
        if (splashAnimator != null ){
            splashAnimator.release();
        }
        // Set before the visibility check, so a repeat call still overwrites clickSource.
        this.clickSource = position;
        View landView = rootView.findViewById(R.id.meteor_land);
        if (landView != null) {
            // An already visible card means it was opened before (e.g. image failure then
            // countdown end), so the steps below run once.
            if (landView.getVisibility() == View.VISIBLE) {
                return;
            }
            String symbol = StringDecoder.decode("");
            Logger3.info(symbol, StringDecoder.decode("") + position);
            // 展示落地页时暂停开屏倒计时
            stopCountdown();
            Group groupGoneWhenLand = rootView.findViewById(R.id.meteor_group_gone_when_land);
            if (groupGoneWhenLand != null) {
                groupGoneWhenLand.setVisibility(View.GONE);
            }

            landView.setVisibility(View.VISIBLE);
            landView.setOnClickListener(downloadClickListener);

            View cardLandView = rootView.findViewById(R.id.meteor_land_card);
            if (cardLandView != null) {
                cardLandView.setVisibility(View.VISIBLE);
            }

            View maskView = rootView.findViewById(R.id.meteor_mask);
            if (maskView != null) {
                maskView.setVisibility(View.VISIBLE);
            }

            View closeButtonView = rootView.findViewById(R.id.meteor_land_close);
            if (closeButtonView != null) {
                closeButtonView.setVisibility(View.VISIBLE);
                closeButtonView.setOnClickListener(this::onCloseClick);
            }
            // 卡片从铺满根视图的比例缩放回原始大小
            if (cardLandView != null) {
                // Fallbacks used when either view has not been measured yet.
                float scaleXValue = 1.2f;
                if (rootView.getMeasuredWidth() > 0 && cardLandView.getMeasuredWidth() > 0) {
                    // The ratio makes the card start at root size: a 1080x1920 root with a
                    // 900x1200 card gives 1.2 and 1.6, and both shrink to 1 over 300 ms.
                    scaleXValue = 1.0F * rootView.getMeasuredWidth() / cardLandView.getMeasuredWidth();
                }
                float scaleYValue = 1.65f;
                if (rootView.getMeasuredHeight() > 0 && cardLandView.getMeasuredHeight() > 0) {
                    scaleYValue = 1.0F * rootView.getMeasuredHeight() / cardLandView.getMeasuredHeight();
                }
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + scaleXValue + StringDecoder.decode("") + scaleYValue);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(cardLandView, StringDecoder.decode(""), scaleXValue, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(cardLandView,  StringDecoder.decode(""), scaleYValue, 1f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(scaleX, scaleY);
                animatorSet.setDuration(300L);
                animatorSet.start();
                // Added after start, but the end callback still fires when the 300 ms run ends,
                // and only then are the app details bound.
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        bindAppInfo(rootView);
                    }
                });
            } else {
                // Without a card view the app details are bound at once.
                bindAppInfo(rootView);
            }
            ImageView bigImg = rootView.findViewById(R.id.meteor_land_img_big);
            if (bigImg != null) {
                Glide.with(AdAppHelper.getAppContext())
                        .load(AdInfoHelper.getBigImageUrl(getAdBean()))
                        .into(bigImg);
            }

            // Reports the landing card show with ad type 1001.
            requestAd(1001);

            // Style 3 also listens for shakes, loops the sound and sends another show report with
            // ad type 1000.
            if (renderStyle==3){
                // 摇一摇添加
                ShakeDetector.getInstance().addListener(shakeListener, true);

                mediaPlayer = MediaPlayer.create(rootView.getContext(), R.raw.meteor_splash_red_packet);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
                Logger3.info(StringDecoder.decode(""),StringDecoder.decode("") + mediaPlayer.getDuration());
                requestAd(1000);
            }

        }
    }

    /**
     * Fills the landing card's app name, summary, icon, download button and amount text, each only
     * if the layout has that view.
     */
    private void bindAppInfo(View rootView) {
        TextView appNameView = rootView.findViewById(R.id.meteor_land_app_name);
        if (appNameView != null) {
            appNameView.setText(AdInfoHelper.getAppName(getAdBean()));
        }
        TextView appSummaryView = rootView.findViewById(R.id.meteor_land_app_summary);
        if (appSummaryView != null) {
            appSummaryView.setText(AdInfoHelper.getAppSummary(getAdBean()));
        }
        ImageView appImgView = rootView.findViewById(R.id.meteor_land_app_img);
        if (appImgView != null) {
            Glide.with(AdAppHelper.getAppContext())
                    .load(AdInfoHelper.getAppIconUrl(getAdBean()))
                    .into(appImgView);
        }
        TextView appDownloadView = rootView.findViewById(R.id.meteor_land_app_download);
        if (appDownloadView != null) {
            appDownloadView.setText(AdInfoHelper.getDownloadText(getAdBean()));
            appDownloadView.setOnClickListener(downloadClickListener);
        }

        TextView amountView = rootView.findViewById(R.id.meteor_land_amount);
        if (amountView != null) {
            amountView.setText(amountText);
        }


        LottieAnimationView  lottieAnimationView =  rootView.findViewById(R.id.meteor_lottie_view);
        if (lottieAnimationView != null) {
            String[] animationFiles = {StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")};
            // 无限循环，每次从头播放；随机选取一个动画
            lottieAnimationView.setRepeatCount(-1);
            lottieAnimationView.setRepeatMode(1);
            // Math.random() is below 1, so the index is always 0 to 3.
            lottieAnimationView.setAnimation(animationFiles[(int) (Math.random() * animationFiles.length)]);
            lottieAnimationView.playAnimation();
        }
    }
    @Override
    public void onPause(){
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        // 暂停倒计时和音乐
        stopCountdown();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }
    @Override
    public void onResume(){
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + (rootView != null && rootView.isAttachedToWindow()));
        // Only restarts while attached; remainingMs is kept, so the countdown resumes where
        // onPause left it.
        if (rootView!=null && rootView.isAttachedToWindow()){
            // 恢复倒计时
            startCountdown();
        }
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
    @Override
    public void onDestroy() {
        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
        // closeAd below stops it again, releases the sound and reports onAdClosed.
        stopCountdown();
        // 关闭广告并释放资源
        closeAd(rootView);
    }
    private void onShake(float accelX, float accelY, float accelZ) {
        // A shake sends a request with ad type -98.
        requestAdByType(-98);
    }
}
