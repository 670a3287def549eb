package com.branevan.game.business.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * The game's second splash screen: a plain container for a splash ad that the business SDK opens.
 * [com.dorvoro.common.MyApplication] shows no warm-start splash over it.
 */
class SecondSplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
    }
}
