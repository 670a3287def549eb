/*
 * Shows a dialog of nine images loaded with Glide. Tapping any image passes that image's
 * zero-based position to click and then closes the dialog. The images list and the nine image
 * views are paired by index, so both must keep the same length and order.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDailyCheckInBinding
import unnamed.StringDecoder

class DailyCheckInDialog(
    val dialogContext: Context, val click: (Int) -> Unit
) : BaseDialog<EducationDialogDailyCheckInBinding>(dialogContext) {

    /**
     * Entry n is loaded into the view at position n. initViews reads this list by view index, so
     * fewer than nine entries would throw IndexOutOfBoundsException.
     */
    private val images = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )

    override fun createBinding() =
        EducationDialogDailyCheckInBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initViews() {
        val viewImages = listOf(
            binding.img1,
            binding.img2,
            binding.img3,
            binding.img4,
            binding.img5,
            binding.img6,
            binding.img7,
            binding.img8,
            binding.img9
        )

        viewImages.forEachIndexed { index, imageView ->
            Glide.with(dialogContext.applicationContext).load(images[index]).into(imageView)

            imageView.setOnClickListener {
                // The callback runs before dismiss. For example, tapping img3 passes 2.
                click.invoke(index)
                dismiss()
            }
        }
    }

}
