package com.torrerix.component.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import unnamed.PageRouter
import unnamed.StringDecoder

/**
 * Shows one JSON page that PageRouter opens by url: the page's fragment (PageRouter.createFragment)
 * fills the whole screen.
 */
class ComponentTabActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = View.generateViewId()
        setContentView(container)
        if (savedInstanceState == null) {
            val url = intent.getStringExtra(StringDecoder.decode("")) ?: ""
            supportFragmentManager.beginTransaction()
                .replace(container.id, PageRouter.createFragment(url))
                .commit()
        }
    }
}
