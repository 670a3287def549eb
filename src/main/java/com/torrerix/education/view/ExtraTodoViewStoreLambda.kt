/*
 * Hands out the activity's ViewModelStore through a zero-argument function, reading it on each
 * call.
 */
package com.torrerix.education.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ExtraTodoViewStoreLambda(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
