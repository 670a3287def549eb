/*
 * Shows one idiom in a dialog: the title goes into one text view, while the explanation and its
 * source are joined between decoded strings into a second view, and both are tinted with
 * themeColor. inflateBinding supplies the layout and onBindView fills it through refreshViews.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogIdiomBannerBinding
import unnamed.StringDecoder

class IdiomBannerDialog(
    context: Context,
    val title: String, val explain: String, val from: String,
    val themeColor: Int,
) : BaseDialog<EducationDialogIdiomBannerBinding>(context) {
    private fun refreshViews() {
        binding.tvIdiomName.setTextColor(themeColor)
        binding.tvContent.setTextColor(themeColor)

        binding.tvIdiomName.text = title
        binding.tvContent.text = StringDecoder.decode("") + explain + StringDecoder.decode("") + from
    }

    override fun inflateBinding() =
        EducationDialogIdiomBannerBinding.inflate(LayoutInflater.from(context))

    override fun onBindView() {
        refreshViews()
    }
}
