/*
 * Shows a greeting-card template screen. initData reads the serialized view data and template data
 * from the intent, applies the theme color and background, fills the title and statement, and
 * wires the click handlers. Tapping either photo slot records the chosen slot in selectBackground,
 * requests a permission and opens the picture picker; the picked image is scaled and loaded into
 * that slot. The download button scrolls to the top and saves the scroll view as an image,
 * requesting a permission first when it is missing.
 */
package com.torrerix.component.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.widget.Toast
import com.bumptech.glide.Glide
import com.torrerix.component.data.GreetingCardTempleData
import com.torrerix.component.data.GreetingCardTempleViewData
import com.torrerix.component.data.GreetingData
import com.torrerix.component.databinding.ComponentActivityGreetingCommonTempleTypeBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.fileSelection.SelectPicture
import unnamed.BitmapUtil
import unnamed.PermissionHelper
import unnamed.ScreenshotUtil
import unnamed.StringDecoder
import unnamed.StringUtils3

class GreetingCommonTempleActivity: BaseActivity<ComponentActivityGreetingCommonTempleTypeBinding>() {
    private var templeData: GreetingCardTempleData.TempleData? = null
    private var selectedUri: Uri? = null
    private var viewData:GreetingCardTempleViewData? = null
    /**
     * true sends the next picked picture to photoImage1 and false to photoImage2; each photo click
     * handler sets it just before the picker opens.
     */
    private var selectBackground = true
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires; a failed pick or a null uri leaves both slots unchanged.
     */
    private val pickPictureLauncher = registerForActivityResult(SelectPicture()) { uriResult ->
        if (uriResult.isSuccess && uriResult.uri != null) {
            val uri = uriResult.uri
            selectedUri = uri
            // If scaling returns null, selectedUri is still updated but no image is shown.
            val scaledBitmap: Bitmap? = BitmapUtil.loadScaledBitmap(this, uri.toString())
            if (scaledBitmap != null){
                if (selectBackground){
                    Glide.with(this)
                        .load(scaledBitmap)
                        .into(binding.photoImage1)
                }else {
                    Glide.with(this)
                        .load(scaledBitmap)
                        .into(binding.photoImage2)
                }
            }
        }
    }

    override fun inflateBinding(): ComponentActivityGreetingCommonTempleTypeBinding {
        return ComponentActivityGreetingCommonTempleTypeBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Order matters: bindTitle looks up the title by viewData.type, which readIntentExtras
        // sets.
        readIntentExtras()
        bindTitle()
    }
    private fun bindTitle(){
        val dataMap = GreetingData.getDataMap()
        // A null viewData or an unknown type yields null data, so both text views are left without
        // text.
        val data = dataMap[viewData?.type]
        binding.attrView1.text = data?.title
        binding.attrView6.text = data?.statement
    }
    private fun readIntentExtras() {
        // The cast to a non-null type throws if the extra is missing or of another type, so both
        // extras are required.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as GreetingCardTempleViewData
        templeData = intent.getSerializableExtra(StringDecoder.decode("")) as GreetingCardTempleData.TempleData
        with(binding){
            viewData?.let { data ->
                templeData?.let { model ->
                    attrView1.setThemeColor(data.themeColor)
                    attrView4.setThemeColor(data.themeColor)
                    attrView5.setThemeColor(data.themeColor)
                    attrView6.setThemeColor(data.themeColor)
                    // Color.parseColor throws IllegalArgumentException on a malformed string, so
                    // themeColor must be a valid color such as a #RRGGBB value.
                    downLoadButton.setTextColor(Color.parseColor(data.themeColor))
                    GlideUtils.loadImage(model.templeBgImg,backgroundImage)
                    // A non-empty bgImgUrl takes precedence; otherwise a gradient from
                    // bgColorStart to bgColorEnd fills the root.
                    if (!StringUtils3.isNullOrEmpty(data.bgImgUrl)) {
                        GlideUtils.loadImage(data.bgImgUrl,binding.root)
                    } else {
                        val gradient = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM, // 渐变方向
                            intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd)) // 渐变颜色
                        )
                        binding.root.background = gradient
                    }
                    photoImage1.setOnClickListener {
                        selectBackground = true
                        pickPicture()
                    }
                    photoImage2.setOnClickListener {
                        selectBackground = false
                        pickPicture()
                    }
                    backButton.setOnClickListener {
                        finish()
                    }
                    downLoadButton.setOnClickListener {
                        saveScreenshot()
                    }
                }
            }
        }
    }
    private fun pickPicture() {
        PermissionHelper.requestPermission(this, StringDecoder.decode(""),
            StringDecoder.decode("")) {
            pickPictureLauncher.launch(null)
        }
    }
    private fun saveScreenshot() {
        if (PermissionHelper.hasPermission(this, StringDecoder.decode(""))) {
            binding.scrollView.scrollTo(0,0)
            ScreenshotUtil.saveScrollView(this, binding.scrollView)
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        } else {
            // 请求权限
            PermissionHelper.requestPermission(this, StringDecoder.decode(""), StringDecoder.decode("")) {
                binding.scrollView.scrollTo(0,0)
                ScreenshotUtil.saveScrollView(this, binding.scrollView)
                Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }

        }
    }
}
