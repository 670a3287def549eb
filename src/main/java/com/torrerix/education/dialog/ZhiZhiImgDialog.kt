/*
 * Dialog showing fifteen options in a five-column grid, three rows, through ZhiZhiImgAdapter, with
 * the theme colour applied to both buttons. Tapping a cell highlights it in the adapter and
 * records its position. Confirm reports that position to clickCallback and dismisses, or shows a
 * toast if nothing has been tapped yet. Cancel just dismisses.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.adapter.ZhiZhiImgAdapter
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationDialogZhizhiImgBinding
import unnamed.StringDecoder

class ZhiZhiImgDialog(
    dialogContext: Context,
    val viewData: ZhiZhiViewData,
    val clickCallback: (index: Int) -> Unit
) : BaseDialog<EducationDialogZhizhiImgBinding>(dialogContext) {

    val dialogContext:Context = dialogContext

    /**
     * List positions are the indexes passed to clickCallback, so reordering these entries changes
     * what the caller receives.
     */
    private val options = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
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

    /**
     * -1 means nothing has been selected yet; confirm checks for exactly this value.
     */
    private var selectedIndex = -1

    override fun initView() {
        binding.containerButton.setTextColor(Color.parseColor(viewData.themeColor))
        binding.confirmButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        val adapter = ZhiZhiImgAdapter(viewData)
        // Updates the adapter highlight and selectedIndex from the same position, so the confirmed
        // index always matches the highlighted cell.
        adapter.setOnItemClickListener { _adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            adapter.setSelectedPosition(position)
            selectedIndex = position
        }
        adapter.setList(options)
        binding.recyclerView.layoutManager = GridLayoutManager(dialogContext, 5)
        binding.recyclerView.adapter = adapter

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            // Keeps the dialog open with a toast instead of calling back with -1.
            if (selectedIndex == -1) {
                ToastUtils.showShort(StringDecoder.decode(""))
            } else {
                clickCallback(selectedIndex)
                dismiss()
            }
        }
    }

    override fun createViewBinding(): EducationDialogZhizhiImgBinding {
        return EducationDialogZhizhiImgBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
