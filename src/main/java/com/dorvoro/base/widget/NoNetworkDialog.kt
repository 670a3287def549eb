/*
 * Shows a dialog when the network is unavailable that back presses and outside touches cannot
 * close. Its refresh button calls the listener, closes the dialog through resetAndDismiss, then
 * records the click for tracking. isShowing keeps showIfNotShowing from calling show again while
 * the flag is set. Only resetAndDismiss clears the flag.
 */
package com.dorvoro.base.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.branevan.game.business.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringDecoder

class NoNetworkDialog(val activity: Activity) : AppCompatDialog(activity) {

    private var isShowing = false
    private var refreshListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_no_network_dialog, null as ViewGroup?)
        setContentView(view)
        // Window background colour is parsed from a decoded string. Color.parseColor throws
        // IllegalArgumentException if the string is not a valid colour.
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor(StringDecoder.decode(""))))
        val refreshButton = view.findViewById<View>(R.id.btn_refresh)
        // The listener runs before the dialog is dismissed; a null listener skips straight to
        // dismissal.
        refreshButton?.setOnClickListener { refreshListener?.onClick(it);resetAndDismiss();SensorsDataAutoTrackHelper.trackViewOnClick(it) }
    }

    /**
     * 设置刷新按钮点击监听器
     */
    fun setRefreshListener(listener: View.OnClickListener?): NoNetworkDialog {
        this.refreshListener = listener
        return this
    }

    /**
     * 显示对话框（防重复显示）
     */
    fun showIfNotShowing() {
        if (!isShowing) {
            isShowing = true
            show()
        }
    }

    /**
     * 重置状态并关闭对话框
     */
    fun resetAndDismiss() {
        // Clearing the flag first lets a later showIfNotShowing open the dialog again.
        isShowing = false
        dismiss()
    }
}
