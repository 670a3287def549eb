package com.torrerix.component.util

import android.content.Context

/** Reads the app's files; init hands it the application context. */
object FileReadUtils {
    private var appContext: Context? = null

    fun init(context: Context) {
        appContext = context
    }
}
