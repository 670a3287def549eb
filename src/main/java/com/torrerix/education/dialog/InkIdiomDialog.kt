package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInkIdiomBinding
import unnamed.ImageLoader
import unnamed.StringDecoder

class InkIdiomDialog(val contextDialg: Context, val flag: Int, private val listener: OnInkIdiomListener? = null): BaseDialog<EducationDialogInkIdiomBinding>(contextDialg) {

  override fun inflateBinding(): EducationDialogInkIdiomBinding {
    return EducationDialogInkIdiomBinding.inflate(LayoutInflater.from(contextDialg))
  }

  override fun initView() {

    binding.nextItem1.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
    binding.restartItem.text.setTextColor(Color.parseColor(StringDecoder.decode("")))
    binding.nextItem2.text.setTextColor(Color.parseColor(StringDecoder.decode("")))

    when(flag) {
      1 -> {
        ImageLoader.with(contextDialg).load(StringDecoder.decode("")).into(binding.inkDiaImage)
        binding.inkDiaContainer.setText(StringDecoder.decode(""))
        ImageLoader.with(contextDialg).load(StringDecoder.decode("")).into(binding.nextItem1.image)
        binding.nextItem1.text.setText(StringDecoder.decode(""))

        binding.nextItem1.root.setOnClickListener {
          listener?.onConfirm()
          dismiss()
        }
        binding.nextItem1.root.visibility = View.VISIBLE
        binding.restartItem.root.visibility = View.INVISIBLE
        binding.nextItem2.root.visibility = View.INVISIBLE

      }
      2 -> {
        ImageLoader.with(contextDialg).load(StringDecoder.decode("")).into(binding.inkDiaImage)
        binding.inkDiaContainer.setText(StringDecoder.decode(""))
        ImageLoader.with(contextDialg).load(StringDecoder.decode("")).into(binding.nextItem2.image)
        ImageLoader.with(contextDialg).load(StringDecoder.decode("")).into(binding.restartItem.image)
        binding.nextItem2.text.setText(StringDecoder.decode(""))
        binding.restartItem.text.setText(StringDecoder.decode(""))

        binding.restartItem.root.setOnClickListener {
          listener?.onCancel()
          dismiss()
        }
        binding.nextItem2.root.setOnClickListener {
          listener?.onConfirm()
          dismiss()
        }
        binding.nextItem1.root.visibility = View.INVISIBLE
        binding.restartItem.root.visibility = View.VISIBLE
        binding.nextItem2.root.visibility = View.VISIBLE
      }
    }

  }

  interface OnInkIdiomListener {

    fun onConfirm()

    fun onCancel()

  }

}
