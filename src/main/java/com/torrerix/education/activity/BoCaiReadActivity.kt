/*
 * Shows one reading item's text, image and name over a background taken from a theme object, and
 * lets the user toggle the item's read state. initViews reads both objects from intent extras,
 * paints the background, fills the views and wires the button. A click flips the state, redraws
 * the button and writes the change into ReadBookManager's list before saving it. updateButtonState
 * needs both lateinit fields set before it runs.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiReadLookActivityBinding
import com.torrerix.education.view.ReadBookView

import unnamed.StringDecoder

class BoCaiReadActivity: BaseActivity<EducationBoCaiReadLookActivityBinding>() {

    lateinit var boCaiData: BoCaiData

    lateinit var readBookItem: ReadBookItemData

    /**
     * The button follows readBookItem.state: when false it takes boCaiData's theme color, and when
     * true a fixed decoded color.
     */
    private fun updateButtonState(){
        if(!readBookItem.state){
            binding.button.text = StringDecoder.decode("")
            binding.button.setBackgroundColor(Color.parseColor(boCaiData.themeColor))
        }else{
            binding.button.text = StringDecoder.decode("")
            binding.button.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    override fun initViews() {

        ReadBookView.refreshEnabled = true

        binding.linear.setOnClickListener {
            onBackPressed()
        }

        // A missing extra or one of another type makes this cast throw.
        boCaiData = intent.getSerializableExtra(StringDecoder.decode("")) as BoCaiData

        readBookItem = intent.getSerializableExtra(StringDecoder.decode("")) as ReadBookItemData

        val item = boCaiData
        val requestData = item
        run {
            val binding = binding
            val secondUrl = requestData.secondUrl
            // Background image takes precedence; otherwise a gradient when both colors are set
            if(secondUrl==null||secondUrl.isBlank()){
                val bgColorStart = requestData.bgColorStart
                if(!(bgColorStart==null||bgColorStart.isBlank())){
                    val bgColorEnd = requestData.bgColorEnd
                    if(!(bgColorEnd==null||bgColorEnd.isBlank())){
                        // Both colors must be strings that Color.parseColor accepts, or it throws
                        // IllegalArgumentException.
                        val shape = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                            Color.parseColor(requestData.bgColorStart),
                            Color.parseColor(requestData.bgColorEnd)))
                        binding.root.background = shape
                    }
                }
            }else{
                binding.root.let { GlideUtils.load(requestData.secondUrl, it) }
            }
            with(binding){
                val item2 = readBookItem
                content.text = item2.content
                GlideUtils.load(this@BoCaiReadActivity,imageView,item2.img)
                textView.text = item2.name
                updateButtonState()
                button.setOnClickListener {
                    updateButtonState()
                    val dataList = ReadBookManager.requestData()
                    // Matching uses ReadBookItemData's equals, and a miss gives -1.
                    val indexOf = dataList.indexOf(readBookItem)
                    readBookItem.state = !readBookItem.state
                    updateButtonState()
                    if(indexOf!=-1){
                        // toList() copies the list but keeps the same element objects, so this
                        // sets state on the element stored in dataList.
                        dataList.toList()[indexOf].state = readBookItem.state
                    }
                    // The list is saved even when no match was found.
                    ReadBookManager.saveDataList(dataList)
                }
            }
        }
    }

    override fun createBinding(): EducationBoCaiReadLookActivityBinding {
        return EducationBoCaiReadLookActivityBinding.inflate(LayoutInflater.from(this))
    }
}
