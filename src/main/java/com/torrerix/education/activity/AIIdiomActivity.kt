/*
 * Loads an idiom list from an asset and checks the text the user types against it when the button
 * is pressed. A match shows a tip, waits 300 ms in the lifecycle coroutine scope, then opens
 * AIIdiom2Activity with the typed text and the view data. A miss opens AIIdiomEndActivity with
 * result code 3 and the view data. Both paths finish this screen, so it does not stay on the back
 * stack.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.data.IdiomList
import com.torrerix.education.databinding.EducationActivityAiIdiom1Binding
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AssetJsonHelper
import unnamed.StringDecoder

/**
 * 成语 输入页
 */
class AIIdiomActivity : BaseActivity<EducationActivityAiIdiom1Binding>() {

    override fun inflateBinding(): EducationActivityAiIdiom1Binding {
        return EducationActivityAiIdiom1Binding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The list is loaded once per inflation and captured by the click listener below, so each
        // lookup reuses it.
        val jsonList = AssetJsonHelper.loadJsonAsset(
            this@AIIdiomActivity,
            StringDecoder.decode(""),
            IdiomList::class.java
        )
        // The cast is unchecked, so a missing or differently typed extra throws here before any
        // view is set up.
        val aiIdiomViewData = intent.getSerializableExtra(StringDecoder.decode("")) as AIIdiomViewData
        Glide.with(this@AIIdiomActivity).load(aiIdiomViewData.frontImgUrl).into(binding.img)
        GlideUtils.loadBackground(aiIdiomViewData.bgImgUrl, binding.root)

        binding.edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only the button colour follows blankness and the button stays clickable, so the
                // click handler repeats the blank check. The `!!` makes a null Editable throw.
                binding.btn.setBackgroundColor(if (s?.isBlank()!!) Color.parseColor(StringDecoder.decode("")) else Color.parseColor(StringDecoder.decode("")))
            }

        })

        binding.btn.setOnClickListener {
            val inputText = binding.edit.text.toString()
            if (inputText.isBlank()) {
                ToastUtils.showShort(StringDecoder.decode(""))
                return@setOnClickListener
            }
            // The match is exact string equality with no trimming, so input with a trailing space
            // misses and goes to the end page.
            if (jsonList.any{it.idiom==inputText}){ // 输入了正确的词
                lifecycleScope.launch {
                    binding.tip.visibility = View.VISIBLE
                    // The delay keeps the tip visible for 300 ms before navigating. Because it
                    // runs in lifecycleScope, it is cancelled if the activity is destroyed first.
                    delay(300)
                    val intent = Intent(this@AIIdiomActivity, AIIdiom2Activity::class.java)
                    intent.putExtra(StringDecoder.decode(""), inputText)
                    intent.putExtra(StringDecoder.decode(""), aiIdiomViewData)
                    startActivity(intent)
                    finish()
                }
            } else {
                val intent = Intent(this@AIIdiomActivity, AIIdiomEndActivity::class.java)
                // Code 3 selects the wrong-idiom branch in AIIdiomEndActivity.
                intent.putExtra(StringDecoder.decode(""), 3)
                intent.putExtra(StringDecoder.decode(""), aiIdiomViewData)
                startActivity(intent)
                finish()
            }
        }
    }
}
