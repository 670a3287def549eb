package com.dorvoro.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** The target of the app's dynamic shortcuts: hands the tap on to the uninstall page and closes. */
class TransferActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, UninstallActivity::class.java).apply { intent.extras?.let { putExtras(it) } })
        finish()
    }
}
