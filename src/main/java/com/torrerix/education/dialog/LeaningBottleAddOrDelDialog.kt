/*
 * Shows a list built from a fixed set of options checked against the caller's current dataList.
 * With type 1 it lists the options that are not in dataList; with type 2 it lists those that are.
 * Tapping an item's btn opens a DeleteOrAddDialog of the same type and closes this dialog. When
 * that second dialog invokes its callback, the tapped item is passed to clickListener.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.adapter.LeaningBottleDialogAdapter
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.databinding.EducationDialogLeaningBottleAddOrDelBinding
import unnamed.StringDecoder

class LeaningBottleAddOrDelDialog(val dialogContext: Context,
                                  val type: Int,
                                  val dataList: MutableList<String>,
                                  val viewData: LeaningBottleViewData,
                                  val clickListener: (String) -> Unit)
    : BaseDialog<EducationDialogLeaningBottleAddOrDelBinding>(dialogContext) {

    // type=1 表示添+
    // type=2 表示删-
    override fun inflateBinding(): EducationDialogLeaningBottleAddOrDelBinding {
        return EducationDialogLeaningBottleAddOrDelBinding.inflate(LayoutInflater.from(dialogContext))
    }

    /**
     * The order of this list sets the order of the rows, because both filters walk it from first
     * to last and keep that order.
     */
    private val options = mutableListOf(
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

    override fun onViewInflate() {

        val adapter = LeaningBottleDialogAdapter(type, viewData)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        // For any type other than 1 or 2, no header text is set and setList is never called.
        when (type) {
            1 -> {
                binding.container.text = StringDecoder.decode("")
                val validDataList = mutableListOf<String>()
                options.forEach {
                    // contains compares with equals, so an option repeated here would appear twice
                    // in the filtered list.
                    if (!dataList.contains(it)) {
                        validDataList.add(it)
                    }
                }
                adapter.setList(validDataList)
            }
            2 -> {
                binding.container.text = StringDecoder.decode("")
                val validDataList = mutableListOf<String>()
                options.forEach {
                    if (dataList.contains(it)) {
                        validDataList.add(it)
                    }
                }
                adapter.setList(validDataList)
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btn) {
                DeleteOrAddDialog(context, type) {
                    // The item is read inside the second dialog's callback, using the position
                    // captured at click time, after this dialog has already been dismissed.
                    val emoji = adapter.getItem(position) as String
                    clickListener.invoke(emoji)
                }.show()
                // This runs right after show, so only the second dialog stays open. clickListener
                // fires later, and only if that dialog calls back.
                dismiss()
            }
        }

    }

}
