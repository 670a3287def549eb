/*
 * Reports whether the app process is in the foreground by observing ProcessLifecycleOwner through
 * one shared, lazily created instance; register() must run first, and until then isInBackground()
 * returns true.
 */
package com.dalvaza.start.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.LazyThreadSafetyMode

/**
 * App生命生命周期
 */
class YuGuStartAppLifecycle : LifecycleEventObserver {

    private var inBackground = true

    companion object {
        val instance: YuGuStartAppLifecycle by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            YuGuStartAppLifecycle()
        }
    }

    fun register(){
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Other events such as ON_RESUME or ON_PAUSE leave the flag unchanged, so it flips only on
     * process start and stop.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_START->{
                inBackground = false
            }
            Lifecycle.Event.ON_STOP->{
                inBackground = true
            }
            else->{
            }
        }
    }
    fun isInBackground():Boolean{
        return inBackground
    }
}
