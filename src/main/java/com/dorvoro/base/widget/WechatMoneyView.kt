package com.dorvoro.base.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap

import com.dorvoro.base.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.io.ByteArrayOutputStream

import unnamed.AppInfo2
import unnamed.DimensionUtils
import unnamed.GameConfigStore
import unnamed.StringDecoder

class WechatMoneyView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.view_wechat_money, this)
        this.initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_wechat_money, this)
        this.initViews()
    }

    private var showAnimator: ValueAnimator? = null
    private fun cancelShowAnimator() {
        showAnimator?.removeAllUpdateListeners()
        showAnimator?.removeAllListeners()
        showAnimator?.cancel()
    }
    private fun startShowAnimation() {
        showAnimator = ValueAnimator.ofInt(-(notificationView.height), DimensionUtils.dpToPx(context, 45))
        showAnimator?.interpolator = AccelerateInterpolator()
        showAnimator?.duration = 360L
        showAnimator?.addUpdateListener { animation ->
            onShowAnimationUpdate(this, animation)
        }
        showAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                scheduleHide(this@WechatMoneyView)
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        showAnimator?.startDelay = 1000L
        showAnimator?.start()
    }

    private var hideAnimator: ValueAnimator? = null
    private fun cancelHideAnimator() {
        hideAnimator?.removeAllUpdateListeners()
        hideAnimator?.removeAllListeners()
        hideAnimator?.cancel()
    }
    private fun startHideAnimation() {
        val height = notificationView.height
        hideAnimator = ValueAnimator.ofInt(DimensionUtils.dpToPx(context, 45), -height)
        hideAnimator?.interpolator = OvershootInterpolator(1f)
        hideAnimator?.duration = 360L
        hideAnimator?.addUpdateListener { animation ->
            onHideAnimationUpdate(this, animation)
        }
        hideAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                visibility = View.GONE
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        hideAnimator?.startDelay = 6000L
        hideAnimator?.start()
    }

    private lateinit var notificationView: View
    private lateinit var moneyButton: View
    private fun initViews() {
        notificationView = findViewById(R.id.iv_notification)
        moneyButton = findViewById(R.id.btn_money)
        moneyButton.setOnClickListener { view ->
            onMoneyClick(this@WechatMoneyView, view)
        }
        notificationView.setOnClickListener { view ->
            onNotificationClick(this@WechatMoneyView, view)
        }
    }

    companion object {
        @JvmStatic
        private fun onShowAnimationUpdate(view: WechatMoneyView, animator: ValueAnimator) {
            val animatedValue = animator.animatedValue as Int
            view.notificationView.translationY = animatedValue.toFloat()
        }

        @JvmStatic
        fun scheduleHide(view: WechatMoneyView) {
            view.startHideAnimation()
        }

        @JvmStatic
        private fun onHideAnimationUpdate(view: WechatMoneyView, animator: ValueAnimator) {
            val animatedValue = animator.animatedValue as Int
            view.notificationView.translationY = animatedValue.toFloat()
        }

        @JvmStatic
        @SensorsDataInstrumented
        private fun onMoneyClick(view: WechatMoneyView, clickedView: View) {
            view.moneyButton.visibility = View.GONE

            // send broadcast
            val intent = Intent()
            intent.action = StringDecoder.decode("")
            intent.`package` = StringDecoder.decode("")
            intent.putExtra(StringDecoder.decode(""), view.context.packageName)
            val appInfo = AppInfo2
            val appName = appInfo.getAppLabel(view.context)
            if (appName != null) {
                intent.putExtra(StringDecoder.decode(""), appName)
            }
            val app = appInfo.getAppIcon(view.context)
            if (app != null) {
                val bitmap = app.toBitmap()
                val outputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                val data = outputStream.toByteArray()
                bitmap.recycle()
                intent.putExtra(StringDecoder.decode(""), data)
            }
            view.context.sendBroadcast(intent)

            // start show animation
            view.startShowAnimation()

            GameConfigStore.setOpen(false)
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }

        @JvmStatic
        @SensorsDataInstrumented
        private fun onNotificationClick(view: WechatMoneyView, clickedView: View) {
            view.visibility = View.GONE
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decode(""),
                StringDecoder.decode("")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            view.context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
        }
    }
}
