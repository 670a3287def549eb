package com.torrerix.education.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * 动画监听器适配器，用于简化动画结束的回调处理。
 * 它继承自AnimatorListenerAdapter，专门用于处理动画结束事件。
 *
 * @property onFinished 动画结束时执行的回调函数。
 */
class AnimationEndListener(private val onFinished: () -> Unit) : AnimatorListenerAdapter() {
    /**
     * 当动画结束时调用。
     * 重写此方法以在动画结束时执行特定操作。
     *
     * @param animation 触发结束事件的动画对象。
     */
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        // 当动画结束时，执行注册的回调函数
        onFinished.invoke()
    }
}
