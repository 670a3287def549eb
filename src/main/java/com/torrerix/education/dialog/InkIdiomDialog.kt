/*
 * Builds an image dialog whose picture, message and buttons depend on flag: 1 shows a single
 * confirm button, and 2 shows a restart button beside a confirm button. Images are loaded with
 * Glide, and texts and colors come from StringDecoder.decode. Each visible button reports to the
 * optional listener and then dismisses, so with no listener the buttons only close the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInkIdiomBinding
import unnamed.StringDecoder

/**
 * Flag values other than 1 or 2 match no branch, so no image, text or click listener is set and
 * the layout's defaults remain.
 */
class InkIdiomDialog(val contextDialg: Context, val flag: Int, private val listener: OnInkIdiomListener? = null): BaseDialog<EducationDialogInkIdiomBinding>(contextDialg) {

  override fun inflateBinding(): EducationDialogInkIdiomBinding {
    return EducationDialogInkIdiomBinding.inflate(LayoutInflater.from(contextDialg))
  }

  override fun initView() {

    // All three button labels are colored before the branch, so the buttons that end up hidden are
    // tinted as well.
    binding.inkDiaNext1.inkImgItemText.setTextColor(Color.parseColor(StringDecoder.decode("")))
    binding.inkDiaRestart.inkImgItemText.setTextColor(Color.parseColor(StringDecoder.decode("")))
    binding.inkDiaNext2.inkImgItemText.setTextColor(Color.parseColor(StringDecoder.decode("")))

    when(flag) {
      1 -> {
        Glide.with(contextDialg).load(StringDecoder.decode("")).into(binding.inkDiaImg)
        binding.inkDiaContainer.setText(StringDecoder.decode(""))
        Glide.with(contextDialg).load(StringDecoder.decode("")).into(binding.inkDiaNext1.inkImgItemContainer)
        binding.inkDiaNext1.inkImgItemText.setText(StringDecoder.decode(""))

        binding.inkDiaNext1.root.setOnClickListener {
          listener?.onConfirm()
          dismiss()
        }
        // INVISIBLE rather than GONE keeps the hidden buttons taking up their layout space.
        binding.inkDiaNext1.root.visibility = View.VISIBLE
        binding.inkDiaRestart.root.visibility = View.INVISIBLE
        binding.inkDiaNext2.root.visibility = View.INVISIBLE

      }
      2 -> {
        Glide.with(contextDialg).load(StringDecoder.decode("")).into(binding.inkDiaImg)
        binding.inkDiaContainer.setText(StringDecoder.decode(""))
        Glide.with(contextDialg).load(StringDecoder.decode("")).into(binding.inkDiaNext2.inkImgItemContainer)
        Glide.with(contextDialg).load(StringDecoder.decode("")).into(binding.inkDiaRestart.inkImgItemContainer)
        binding.inkDiaNext2.inkImgItemText.setText(StringDecoder.decode(""))
        binding.inkDiaRestart.inkImgItemText.setText(StringDecoder.decode(""))

        // Restart is mapped to onCancel, the only place that callback is fired.
        binding.inkDiaRestart.root.setOnClickListener {
          listener?.onCancel()
          dismiss()
        }
        binding.inkDiaNext2.root.setOnClickListener {
          listener?.onConfirm()
          dismiss()
        }
        binding.inkDiaNext1.root.visibility = View.INVISIBLE
        binding.inkDiaRestart.root.visibility = View.VISIBLE
        binding.inkDiaNext2.root.visibility = View.VISIBLE
      }
    }

  }

  interface OnInkIdiomListener {

    fun onConfirm()

    fun onCancel()

  }

}
