package com.torrerix.education.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

/**
 * Lazily inflates the binding with the activity's inflater and, if [setContent] is set,
 * makes its root the activity's content view.
 */
fun <VB : ViewBinding> Activity.bindActivity(
    setContent: Boolean = true,
    inflate: (LayoutInflater) -> VB
) = lazy {
    val binding = inflate(this.layoutInflater)
    if (setContent) {
        setContentView(binding.root)
    }
    binding
}

fun <VB : ViewBinding> Context.bindContext(inflate: (LayoutInflater) -> VB) = lazy {
    val binding = inflate(LayoutInflater.from(this))
    binding
}
