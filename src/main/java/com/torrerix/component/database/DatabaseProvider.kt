package com.torrerix.component.database

import android.content.Context

/** The context the component's databases are opened with. */
object DatabaseProvider {
    var context: Context? = null
}
