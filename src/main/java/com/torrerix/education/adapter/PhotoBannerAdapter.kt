/*
 * Shows a strip of images in which position 0 always displays one fixed image and ignores its
 * item. Every later position loads its item string through Glide and puts a fixed icon on the
 * cancel view. Taps on the image and cancel views are reported as child clicks, letting the host
 * react by position.
 */
package com.torrerix.education.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemPhotoBannerBinding

import unnamed.StringDecoder

class PhotoBannerAdapter : BaseQuickAdapter<String, PhotoBannerAdapter.ViewHolder>(R.layout.education_item_photo_banner) {
    override fun convert(holder: ViewHolder, item: String) {
        val binding = holder.binding
        if (holder.layoutPosition == 0) {
            Glide.with(context).load(StringDecoder.decode(""))
                .into(binding.img)
        } else {
            Glide.with(context).load(item).into(binding.img)
            Glide.with(context).load(StringDecoder.decode("")).into(binding.cancel)
        }
    }

    init {
        addChildClickViewIds(R.id.cancel, R.id.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemPhotoBannerBinding.bind(view)
    }
}
