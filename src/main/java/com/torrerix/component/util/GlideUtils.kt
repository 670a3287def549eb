package com.torrerix.component.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Image loading for the content pages (Glide): a url into an ImageView, or as a view's background,
 * or as a bitmap of a given size.
 */
object GlideUtils {

    /** Loads [url] into [view] when it is an ImageView, else as its background. */
    @JvmStatic
    fun loadImage(url: String?, view: View) {
        if (view is ImageView) {
            if (url.isNullOrEmpty()) return
            Glide.with(view).load(url).into(view)
        } else {
            loadBackground(url, view)
        }
    }

    @JvmStatic
    fun loadImage(context: Context, imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(context).load(url).into(imageView)
    }

    @JvmStatic
    fun load(url: String?, view: View) = loadImage(url, view)

    @JvmStatic
    fun load(context: Context, imageView: ImageView, url: String?) = loadImage(context, imageView, url)

    @JvmStatic
    fun loadInto(url: String?, view: View) = loadImage(url, view)

    @JvmStatic
    fun setImageURI(url: String?, view: View) = loadImage(url, view)

    @JvmStatic
    fun loadUrl(url: String?, view: View) = loadImage(url, view)

    /** Loads [url] as the background of [view]. */
    @JvmStatic
    fun loadBackground(url: String?, view: View) {
        if (url.isNullOrEmpty()) return
        Glide.with(view).load(url).into(object : CustomViewTarget<View, Drawable>(view) {
            private var shown: Drawable? = null

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                shown = resource
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                if (view.background === shown) view.background = placeholder
                shown = null
            }
        })
    }

    @JvmStatic
    fun loadBg(url: String?, view: View) = loadBackground(url, view)

    @JvmStatic
    fun loadBgImage(url: String?, view: View) = loadBackground(url, view)

    @JvmStatic
    fun loadBgImg(url: String?, view: View) = loadBackground(url, view)

    @JvmStatic
    fun attachBg(url: String?, view: View) = loadBackground(url, view)

    @JvmStatic
    fun bg(url: String?, view: View) = loadBackground(url, view)

    @JvmStatic
    fun bindBackgroundImage(url: String?, view: View) = loadBackground(url, view)

    @JvmStatic
    fun display(url: String?, view: View) = loadBackground(url, view)

    @JvmStatic
    fun setBackground(url: String?, view: View) = loadBackground(url, view)

    @JvmStatic
    fun setSuccessUrl(url: String?, view: View) = loadBackground(url, view)

    @JvmStatic
    fun toGlide(url: String?, view: View) = loadBackground(url, view)

    /** Loads [url] as a bitmap of [width] x [height] pixels. */
    @JvmStatic
    fun loadBitmap(
        context: Context, url: String?, width: Int, height: Int,
        onSuccess: (Bitmap) -> Unit, onError: () -> Unit = {}
    ) {
        if (url.isNullOrEmpty()) {
            onError()
            return
        }
        Glide.with(context).asBitmap().load(url).override(width, height)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onSuccess(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onError()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
