/*
 * Lets the learner write a remark, attach images from the system document picker and save both as
 * a natively recorded error-note entry. The initData override reads a KnowledgeParkourViewData
 * extra, and setupViews uses it for the background and the save text color. It also wires the back
 * controls, the save action, a live character counter and a three-column image grid. The items
 * list is the shared state. It starts with one ErrorNoteBooksAddTitle entry, gains an
 * ErrorNoteBooksAddContent for each picked image, and is passed to the adapter again after every
 * change. On save, entries with item type 1 become the note's image URLs.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ErrorNoteBooksAddAdapter
import com.torrerix.education.data.ErrorNoteBooksAddContent
import com.torrerix.education.data.ErrorNoteBooksAddTitle
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityErrorNotebooksAddBinding
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.component.activity.BaseActivity
import unnamed.PermissionHelper
import unnamed.StringDecoder
import unnamed.StringUtils3

class ErrorNoteBooksAddActivity : BaseActivity<EducationActivityErrorNotebooksAddBinding>() {

    private val noteBooksAdapter by lazy { ErrorNoteBooksAddAdapter() }

    private var viewData: KnowledgeParkourViewData? = null

    private val viewModel by lazy { ErrorNoteBooksViewModel() }

    /**
     * The grid's backing list is seeded with the title entry before any image is picked;
     * onImageSelected appends to it, and the save handler reads it.
     */
    private val items = mutableListOf<BaseMultiItemData>(
        ErrorNoteBooksAddTitle(
            0,
            R.layout.education_item_notebooks_add
        )
    )

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. OpenDocument returns the chosen document's
     * content URI, or null when the picker is dismissed.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> // 处理用户选择的图片
        onImageSelected(uri)
    }

    override fun initData() {
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as KnowledgeParkourViewData
        setupViews()
    }

    @SuppressLint("")
    private fun setupViews() {
        binding.apply {
            viewData?.let {
                // 设置背景图
                if (!StringUtils3.isBlank(it.bgImgUrl)) {
                    GlideUtils.loadImage(it.bgImgUrl, root)
                } else {
                    val startColor = Color.parseColor(it.bgColorStart)
                    val endColor = Color.parseColor(it.bgColorEnd)
                    val drawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(startColor, endColor)
                    )
                    root.background = drawable
                }
                // 保存按钮颜色
                tvSave.setTextColor(Color.parseColor(it.themeColor))
                back.setOnClickListener {
                    finish()
                }
                toolbarTitle.setOnClickListener {
                    finish()
                }
                // 提交按钮
                tvSave.setOnClickListener {
                    val descText = edRemark.text.toString()
                    // Only an empty remark blocks saving; images are optional, so a note with text
                    // and no pictures is still saved.
                    if (descText.isEmpty()) {
                        // 提示为空
                        ToastUtils.showShort(StringDecoder.decode(""), *arrayOf<Any>())
                        return@setOnClickListener
                    }
                    // 提交内容
                    val imgUris = mutableListOf<ErrorNoteBooksData.NotesUrls>()
                    // Only entries with item type 1 are cast to ErrorNoteBooksAddContent, so the
                    // title entry is skipped. For example, the title plus two picks yields two
                    // NotesUrls in the order they were picked.
                    items.forEach { des ->
                        if (des.itemType == 1) {
                            imgUris.add((des as ErrorNoteBooksAddContent).imgUri)
                        }
                    }
                    // The note is stored under the key from getNativeKey, with the NATIVE_LOAD way
                    // and the current time in milliseconds as its date.
                    viewModel.saveNote(
                        this@ErrorNoteBooksAddActivity,
                        viewModel.getNativeKey(), ErrorNoteBooksData(
                            recordWay = ErrorNoteBooksEnum.NATIVE_LOAD,
                            recordRemark = edRemark.text.toString(),
                            recordDate = System.currentTimeMillis(),
                            imgUrls = imgUris
                        )
                    )
                    // The toast and finish follow as soon as saveNote returns; no result from it
                    // is checked here.
                    ToastUtils.showShort(StringDecoder.decode(""), *arrayOf<Any>())
                    finish()
                }

                edRemark.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // The counter shows the current text length, or 0 when the editable is
                        // null.
                        tvInputNumber.text = (s?.length ?: 0).toString()
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                })

                setupRecyclerView()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.addRv.layoutManager = GridLayoutManager(this, 3)
        binding.addRv.adapter = noteBooksAdapter
        noteBooksAdapter.addChildClickViewIds(R.id.addRoot)
        // A click on any item's registered addRoot view opens the picker.
        noteBooksAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (PermissionUtils.isGranted(StringDecoder.decode(""))) {
                imagePickerLauncher.launch(arrayOf(StringDecoder.decode("")))
            } else {
                PermissionHelper.requestPermissionNoCancel(
                    this, StringDecoder.decode(""),
                    StringDecoder.decode("")
                ) {
                    imagePickerLauncher.launch(arrayOf(StringDecoder.decode("")))
                }
            }
        }
        // The grid shows the seeded title entry at first; onImageSelected calls setNewData again
        // after each append so new images appear.
        noteBooksAdapter.setNewData(items)
    }

    private fun onImageSelected(uri: Uri?) {
        // A null uri, as from a dismissed picker, leaves the list and grid unchanged.
        if (uri != null) {
            // 显示选中的图片
            applicationContext?.contentResolver?.takePersistableUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
            // Each pick appends one entry, and choosing the same document twice adds two entries
            // with the same URI.
            items.add(
                ErrorNoteBooksAddContent(
                    ErrorNoteBooksData.NotesUrls(uri.toString()),
                    layoutId = R.layout.education_item_notebooks_iv_small
                )
            )
            noteBooksAdapter.setNewData(items)
        }
    }

    override fun createBinding(): EducationActivityErrorNotebooksAddBinding {
        return EducationActivityErrorNotebooksAddBinding.inflate(layoutInflater)
    }
}
