/*
 * LiveData helpers: one observes a single id's load state in a map, and two assign values on the
 * main dispatcher.
 */
@file:JvmName("BaseViewModelKt")

package com.torrerix.education.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun LiveData<ConcurrentMap<Any, BaseViewModel.LoadState>>.observeLoadState(owner: LifecycleOwner,
                                                      id: Any?,
                                                      observer: (BaseViewModel.LoadState?) -> Unit) = this.observe(owner) {
    // Passes null when the map is null or has no entry for id.
    observer.invoke(it?.get(id))
}

fun <T> MutableLiveData<T>.safeSetValue(value: T) {
    // runBlocking holds the calling thread until the main dispatcher has applied the value.
    runBlocking(Dispatchers.Main) {
        this@safeSetValue.value = value
    }
}

suspend fun <T> MutableLiveData<T>.suspendSetValue(value: T) {
    withContext(Dispatchers.Main) {
        this@suspendSetValue.value = value
    }
}
