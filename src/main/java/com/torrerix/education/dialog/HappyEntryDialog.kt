/*
 * Shows a dialog with three Glide-loaded images (title, img1, img2) and two buttons.
 * inflateBinding builds the binding from the constructor context, and initView fills the images
 * and wires the buttons. "yes" only closes the dialog. "never" also stores a true flag in
 * MmkvCache under a decoded key before closing.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyEntryBinding
import unnamed.MmkvCache
import unnamed.StringDecoder

class HappyEntryDialog(dialogContext: Context) :
    BaseDialog<EducationDialogHappyEntryBinding>(dialogContext) {

    private val context = dialogContext

    val hostContext: Context
        get() = context

    override fun inflateBinding(): EducationDialogHappyEntryBinding {
        return EducationDialogHappyEntryBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // Loads go through the application context, so Glide ties these requests to the
        // application lifecycle rather than to the host screen.
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.title)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.img1)
        Glide.with(context.applicationContext)
            .load(StringDecoder.decode(""))
            .into(binding.img2)
        binding.yes.setOnClickListener {
            dismiss()
        }
        // The flag is written before dismiss(), so it is stored whenever this button is tapped.
        binding.never.setOnClickListener {
            // Uses the dialog's own context, not the one passed in
            MmkvCache.getInstance(getContext()).putBoolean(StringDecoder.decode(""), true)
            dismiss()
        }
    }
}
