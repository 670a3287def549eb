/*
 * Asks the user to confirm deleting one idiom entry. It shows a decoded prompt followed by the
 * idiom and tints the buttons from the view data's theme color. The constructor's position goes to
 * the optional listener only when the confirm button is pressed, while cancel and the close icon
 * just dismiss. Binding also reads the stored record list from MMKV into items.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationDialogIdiomDeleteBinding
import com.tencent.mmkv.MMKV
import unnamed.MmkvCache
import unnamed.StringDecoder

class IdiomDeleteDialog(private val dialogContext: Context, private val position:Int, private val idiom:String,private val viewData:IdiomAccViewData, private val callback: OnDeleteListener?):BaseDialog<EducationDialogIdiomDeleteBinding>(dialogContext){
    private lateinit var mmkv:MMKV
    private var items: List<IdiomAccData> = ArrayList()


    interface OnDeleteListener{
        fun onDelete(position: Int)
    }

    // Restores the saved records from MMKV, then sets up texts, clicks and theme colors.
    private fun loadItems(){
        mmkv = MmkvCache.getInstance(dialogContext)
        var json = mmkv.getString(StringDecoder.decode(""), "")
        // A null or empty stored value leaves items as the empty list.
        if(json!=null && json.isNotEmpty()){
            // The TypeToken keeps the list's element type for Gson; malformed JSON throws instead
            // of falling back to the empty list.
            items = Gson().fromJson(json,object :TypeToken<List<IdiomAccData>>(){}.type) as List<IdiomAccData>
        }
        binding.tvTip.text=StringDecoder.decode("")+idiom
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.sure.setOnClickListener {
            // With a null callback, confirming only closes the dialog.
            callback?.onDelete(position)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // themeColor is a color string; Color.parseColor throws IllegalArgumentException if it
        // cannot be parsed.
        binding.cancel.setTextColor(Color.parseColor(viewData.themeColor))
        binding.cancelCir.strokeColor=Color.parseColor(viewData.themeColor)
        binding.sure.setBackgroundColor(Color.parseColor(viewData.themeColor))

    }

    override fun inflateBinding(): EducationDialogIdiomDeleteBinding {
        return EducationDialogIdiomDeleteBinding.inflate(layoutInflater)
    }

    override fun onBindView() {
        loadItems()
    }

}
