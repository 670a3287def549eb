/*
 * Dialog that adds a user-named idiom note type to a map of type names to selected flags. The map
 * is stored as JSON in MMKV, and a BaseEventData is posted once it is saved. Colours come from
 * viewData's themeColor; Color.parseColor throws on a malformed colour string.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationDialogAddIdiomTypeBinding
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvCache
import unnamed.StringDecoder

class AddIdiomTypeDialog(
    private val context: Context,
    private val viewData: IdiomNoteViewData?
) : BaseDialog<EducationDialogAddIdiomTypeBinding>(context) {

    override fun createBinding(): EducationDialogAddIdiomTypeBinding {
        return EducationDialogAddIdiomTypeBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        bindTypeViews()
    }

    private fun bindTypeViews() {
        binding.apply {
            // When viewData is null, no colours or click listeners are set, so even the close
            // controls do nothing.
            viewData?.let {
                backCir.setStrokeColor(Color.parseColor(it.themeColor))
                addSure.setBackgroundColor(Color.parseColor(it.themeColor))
                addBack.setTextColor(Color.parseColor(it.themeColor))

                ivClose.setOnClickListener { dismiss() }
                addBack.setOnClickListener { dismiss() }
                addSure.setOnClickListener {
                    // Empty input only shows a toast and keeps the dialog open.
                    if (typeEd.text.toString().isEmpty()) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    } else {
                        // An empty stored value means no types have been saved yet, and the map
                        // starts empty.
                        val sg: String? = MmkvCache.getMmkv(context)
                            .getString(StringDecoder.decode(""), "")
                        var typeHashMap: MutableMap<String, Boolean> = mutableMapOf()
                        var typeList = mutableListOf<BaseMultiItemData>()
                       if (!sg.equals("")){
                           typeHashMap = Gson().fromJson<MutableMap<String, Boolean>>(
                               sg,
                               object : TypeToken<Map<String, Boolean>>() {}.type
                           )
                           // Each stored pair is turned back into an IdiomNoteTypeTitle so that
                           // the new entry can be appended after them.
                           for ((key, value) in typeHashMap) {
                               typeList.add(IdiomNoteTypeTitle(key, value))
                           }
                       }
                       // The new entry is added last, so in the loop below it overwrites a stored
                       // type of the same name, resetting its flag to whatever the one-argument
                       // constructor gives.
                       typeList.add(IdiomNoteTypeTitle(typeEd.text.toString()))

                        // For example, stored {"A":true} plus input "B" writes A back as true and
                        // then B with its default flag.
                        for (d in typeList) {
                            if (d is IdiomNoteTypeTitle) {
                                typeHashMap[d.title] = d.isSelect
                            }
                        }
                        // The whole rebuilt map replaces the earlier JSON under the same decoded
                        // key.
                        MmkvCache.getMmkv(context)
                            .putString(StringDecoder.decode(""), Gson().toJson(typeHashMap))

                        // The event is posted only after the save, so a listener that reloads from
                        // MMKV sees the new type.
                        EventBus.getDefault().post(BaseEventData(StringDecoder.decode("")))
                        dismiss()
                    }
                }


            }
        }
    }


}
