package com.branevan.game.business.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/** Base of the game's fragments: inflates [layoutId], then [initView] once the view exists. */
abstract class GameBaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    open fun initView() {}

    /** Whether the hosting activity is alive (not finishing or destroyed). */
    open fun isActivityRunning(): Boolean {
        val activity = activity ?: return false
        return isAdded && !activity.isFinishing && !activity.isDestroyed
    }

    /** Handles back; true when consumed. */
    open fun onBackPressed(): Boolean = false
}
