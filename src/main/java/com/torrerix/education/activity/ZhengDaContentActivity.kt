/*
 * Hosts one fragment chosen by a content id taken from the launching intent. If the id is missing
 * or blank, the activity shows a toast and closes. Otherwise PageRouter builds the fragment from
 * the id, and that fragment replaces whatever sits in the root view's container.
 */
package com.torrerix.education.activity

import android.view.LayoutInflater
import android.widget.Toast

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.databinding.EducationActivityZhengDaContentBinding

import unnamed.PageRouter
import unnamed.StringDecoder

class ZhengDaContentActivity : BaseActivity<EducationActivityZhengDaContentBinding>() {
    private lateinit var contentId: String

    override fun initData() {
        val extra = intent.getStringExtra(
            StringDecoder.decode("")
        )?.takeIf { it.isNotBlank() }
        // A blank value such as "  " is turned into null by takeIf, so it takes the same path as a
        // missing extra. The return keeps contentId unassigned and skips the transaction.
        if (extra == null) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            this@ZhengDaContentActivity.finish()
            return
        }
        contentId = extra
        supportFragmentManager.beginTransaction().apply {
            replace(
                binding.root.id,
                PageRouter.createFragment(
                    contentId
                )
            )
            commit()
        }
    }

    override fun createViewBinding(): EducationActivityZhengDaContentBinding {
        return EducationActivityZhengDaContentBinding.inflate(LayoutInflater.from(this))
    }
}
