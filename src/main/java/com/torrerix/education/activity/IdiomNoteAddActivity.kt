/*
 * Edits a stored list of idiom notes that is kept as a JSON string in MMKV. When a boolean extra
 * is false, the screen prefills the form from one stored entry and shows the edit and delete
 * buttons. Otherwise it shows only the add button and leaves the form unfilled. initialize gets
 * the MMKV instance before initNoteView, which reads the extras and the stored list, picks the
 * matching entry, styles the screen, and wires the buttons and the observers to IdiomAccViewModel.
 * Each of the three observed results is handled the same way: show a toast, write the string back
 * to MMKV, post a BaseEventData on the default EventBus and finish.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomNoteViewData
import com.torrerix.education.databinding.EducationActivityIdiomNoteBinding
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvCache
import unnamed.StringDecoder

class IdiomNoteAddActivity : BaseActivity<EducationActivityIdiomNoteBinding>() {

    private var noteData: IdiomNoteViewData? = null
    /**
     * false, which is also the default when the extra is missing, selects the prefilled edit mode;
     * true shows only addSure.
     */
    private var isReadOnly: Boolean = false
    private val viewModel by lazy { IdiomAccViewModel() }
    /**
     * Assigned in initialize before initNoteView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mmkv: MMKV
    private var currentIdiom: String = ""
    /**
     * Index into accList of the entry shown for editing; it stays 0 when no entry matches
     * currentIdiom.
     */
    private var selectedIndex: Int = 0
    /**
     * Holds the single string extra added in initNoteView, or "" when that extra is missing, and
     * is passed to both addIdiom and updateIdiom.
     */
    private var idiomList: MutableList<String> = mutableListOf()
    private var accList: MutableList<IdiomAccData> = mutableListOf()

    override fun inflateBinding(): EducationActivityIdiomNoteBinding {
        return EducationActivityIdiomNoteBinding.inflate(layoutInflater)
    }

    private fun onBackClick(activity: IdiomNoteAddActivity, view: View) = with(activity) {
        finish()
    }

    /**
     * Bound to addSure. After validation it passes the form, a single-space fourth argument and
     * both lists to viewModel.addIdiom.
     */
    private fun onUpdateClick(
        binding: EducationActivityIdiomNoteBinding,
        activity: IdiomNoteAddActivity,
        view: View
    ) = with(activity) {
        val title = binding.edTitle.text.toString()
        val mean = binding.edMean.text.toString()
        val remark = binding.edRemark.text.toString()
        // Rejects an empty form or a title that is not exactly four characters
        if ((title.isEmpty() && mean.isEmpty() && remark.isEmpty()) || title.length != 4) {
            ToastUtils.showShort(StringDecoder.decode(""))
        } else {
            // Reached only with a four-character title. For example, "abcd" with an empty meaning
            // and remark passes. String.length counts UTF-16 units, so four common CJK characters
            // also count as four.
            viewModel.addIdiom(
                title,
                mean,
                remark,
                " ",
                idiomList,
                accList
            )
        }
    }

    private fun onDeleteSuccess(activity: IdiomNoteAddActivity, str: String) = with(activity) {
        ToastUtils.showShort(StringDecoder.decode(""))
        saveToCache(str)
    }

    private fun onUpdateSuccess(activity: IdiomNoteAddActivity, str: String) = with(activity) {
        ToastUtils.showShort(StringDecoder.decode(""))
        saveToCache(str)
    }

    /**
     * Bound to editSure. It validates like onUpdateClick and also passes selectedIndex, so
     * updateIdiom receives the position of the entry that was prefilled.
     */
    private fun onAddClick(
        binding: EducationActivityIdiomNoteBinding,
        activity: IdiomNoteAddActivity,
        view: View
    ) = with(activity) {
        val title = binding.edTitle.text.toString()
        val mean = binding.edMean.text.toString()
        val remark = binding.edRemark.text.toString()
        // Rejects an empty form or a title that is not exactly four characters
        if ((title.isEmpty() && mean.isEmpty() && remark.isEmpty()) || title.length != 4) {
            ToastUtils.showShort(StringDecoder.decode(""))
        } else {
            viewModel.updateIdiom(
                title,
                mean,
                remark,
                "",
                idiomList,
                accList,
                selectedIndex
            )
        }
    }

    /**
     * Bound to tvDelete, with no validation, so it acts on whatever entry selectedIndex points at.
     */
    private fun onSaveClick(activity: IdiomNoteAddActivity, view: View) = with(activity) {
        viewModel.removeIdiomAt(selectedIndex, accList)
    }

    private fun initNoteView() {
        noteData = intent.getSerializableExtra(StringDecoder.decode("")) as IdiomNoteViewData
        isReadOnly = intent.getBooleanExtra(StringDecoder.decode(""), false)
        currentIdiom = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        idiomList.add(intent.getStringExtra(StringDecoder.decode("")) ?: "")
        val accStr = mmkv.getString(StringDecoder.decode(""), "")
        // accList is replaced only when the stored string is non-empty, and Gson throws
        // JsonSyntaxException on malformed JSON.
        if (!accStr.isNullOrEmpty()) {
            val typeToken = object : TypeToken<MutableList<IdiomAccData>>() {}
            accList = Gson().fromJson(accStr, typeToken.type)
        }
        // Position of the last stored entry matching the idiom passed in
        for ((index, acc) in accList.withIndex()) {
            // Example: with stored idioms [A, B, A] and currentIdiom A, the loop ends with
            // selectedIndex 2.
            if (acc.idiom == currentIdiom) {
                selectedIndex = index
            }
        }
        with(binding) {
            noteData?.let {
                val bgUrl = it.bgImgUrl
                if (!bgUrl.isBlank()) {
                    GlideUtils.loadBgImage(bgUrl, root)
                } else {
                    root.setBackgroundColor(Color.parseColor(it.themeColor))
                }
                // All three parseColor calls need a valid colour string in themeColor.
                binding.addSure.setBackgroundColor(Color.parseColor(it.themeColor))
                binding.editSure.setBackgroundColor(Color.parseColor(it.themeColor))

                if (!isReadOnly) {
                    tvDelete.visibility = View.VISIBLE
                    editSure.visibility = View.VISIBLE
                    addSure.visibility = View.INVISIBLE
                    // Copies idiom into both the toolbar and edTitle, mean into edMean and scene
                    // into edRemark.
                    with(accList[selectedIndex]) {
                        toolbarTitle.text = this.idiom
                        edTitle.setText(idiom)
                        edMean.setText(mean)
                        edRemark.setText(scene)
                    }
                } else {
                    tvDelete.visibility = View.INVISIBLE
                    editSure.visibility = View.INVISIBLE
                    addSure.visibility = View.VISIBLE
                }
                back.setOnClickListener {
                    onBackClick(this@IdiomNoteAddActivity, it)
                }
                addSure.setOnClickListener {
                    onUpdateClick(binding, this@IdiomNoteAddActivity, it)
                }
                tvDelete.setOnClickListener {
                    onSaveClick(this@IdiomNoteAddActivity, it)
                }
                editSure.setOnClickListener {
                    onAddClick(binding, this@IdiomNoteAddActivity, it)
                }
                // These observers are registered only when noteData is non-null; a null result
                // becomes "" before it reaches a handler.
                viewModel.addResult.observe(this@IdiomNoteAddActivity) {
                    onSaveSuccess(this@IdiomNoteAddActivity, it.orEmpty())
                }
                viewModel.updateResult.observe(this@IdiomNoteAddActivity) {
                    onUpdateSuccess(this@IdiomNoteAddActivity, it.orEmpty())
                }
                viewModel.removeResult.observe(this@IdiomNoteAddActivity){
                    onDeleteSuccess(this@IdiomNoteAddActivity, it.orEmpty())
                }
            }
        }
    }

    private fun onSaveSuccess(activity: IdiomNoteAddActivity, str: String) = with(activity) {
        ToastUtils.showShort(StringDecoder.decode(""))
        saveToCache(str)
    }


    /**
     * The MMKV write happens before the event is posted, so a subscriber that rereads the key on
     * the event sees the new string; finish runs last.
     */
    private fun saveToCache(json: String) {
        mmkv.putString(StringDecoder.decode(""), json)
        EventBus.getDefault().post(BaseEventData(StringDecoder.decode("")))
        finish()
    }

    /**
     * The mmkv assignment must come before initNoteView, which reads from it.
     */
    override fun initialize() {
        mmkv = MmkvCache.getInstance(this)
        initNoteView()
    }

}
