/*
 * Shows one wrong-answer notebook entry in read-only form. initData reads two serializable intent
 * extras and then calls bindView. bindView paints the root background from an image URL, or from a
 * top-to-bottom gradient when there is none, and makes both the back button and the title close
 * the page. It then fills the photo, remark, date and way fields, hiding the photo and remark
 * groups when their data is empty. Photos go through setupImageList, which wraps each URL in a
 * large-image item and hands the list to a lazily created adapter laid out as a two-column grid.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.ErrorNoteBooksAddAdapter
import com.torrerix.education.data.ErrorNoteBooksAddContent
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityErrorNotebooksDetailBinding
import com.torrerix.component.activity.BaseActivity
import unnamed.DateUtils2
import unnamed.StringDecoder
import unnamed.StringUtils3

class ErrorNoteBooksDetailActivity : BaseActivity<EducationActivityErrorNotebooksDetailBinding>() {
    /**
     * Set in initData from intent extras; bindView copies both into non-null locals so the rest of
     * the binding can use them directly.
     */
    private var parkourData: KnowledgeParkourViewData? = null
    private var errorNoteData: ErrorNoteBooksData? = null

    override fun inflateBinding() = EducationActivityErrorNotebooksDetailBinding.inflate(layoutInflater)

    override fun initData() {
        // read the page data passed in the intent
        parkourData = intent.getSerializableExtra(StringDecoder.decode("")) as KnowledgeParkourViewData

        errorNoteData = intent.getSerializableExtra(StringDecoder.decode("")) as ErrorNoteBooksData

        // bind view
        bindView()
    }

    // 绑定视图
    @SuppressLint("")
    private fun bindView() {
        // bind view
        val parkourData = parkourData ?: return
        val errorNoteData = errorNoteData ?: return
        binding.run {

            if (!StringUtils3.isEmpty(parkourData.bgImgUrl)) {
                GlideUtils.loadBackground(parkourData.bgImgUrl, binding.root)
            } else {
                // Gradient fallback, used only when bgImgUrl is empty; Color.parseColor throws
                // IllegalArgumentException for strings it cannot read, while a value like
                // "#FF8800" parses.
                val startColor = Color.parseColor(parkourData.bgColorStart)
                val endColor = Color.parseColor(parkourData.bgColorEnd)
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                binding.root.background = gradientDrawable
            }

            // 关闭按钮点击事件
            back.setOnClickListener {
                finish()
            }
            // Tapping the title closes the page the same way the back button does.
            toolbarTitle.setOnClickListener {
                finish()
            }

            // 照片
            if (errorNoteData.imgUrls.isNotEmpty()) {
                // setupImageList reads errorNoteData with !!, which holds here because bindView
                // has already returned early if it was null.
                setupImageList()
            } else {
                // 隐藏照片栏
                binding.photoGp.visibility = View.GONE
            }

            // 备注
            if (errorNoteData.recordRemark.isNotEmpty()) {
                // The remark group stays visible only when there is text to show in it.
                binding.edRemark.text = errorNoteData.recordRemark
            } else {
                // 隐藏备注栏
                binding.remarkGp.visibility = View.GONE
            }

            // 记录日期
            tvDate.text = StringDecoder.decode("") + DateUtils2.formatTimestampDate(errorNoteData.recordDate)

            // 记录方式
            tvWay.text = StringDecoder.decode("") + errorNoteData.recordWay.type

        }
    }

    /**
     * Built on first access, which only happens in setupImageList, so entries without photos never
     * create it.
     */
    private val booksAdapter by lazy { ErrorNoteBooksAddAdapter() }

    private fun setupImageList() {
        val newList = mutableListOf<BaseMultiItemData>()
        // Each URL becomes one item using the large image layout, and its NotesUrls is rebuilt
        // from imgUrl alone.
        errorNoteData!!.imgUrls.forEach {
            ErrorNoteBooksAddContent(
                imgUri = ErrorNoteBooksData.NotesUrls(it.imgUrl),
                layoutId = R.layout.education_item_notebooks_iv_large
            ).let { data ->
                newList.add(data)
            }

        }

        // Two columns, so for example three photos fill two rows, with the second row holding one
        // photo.
        binding.rvPhoto.layoutManager = GridLayoutManager(this, 2)
        binding.rvPhoto.adapter = booksAdapter

        // setNewData replaces whatever the adapter held before with the freshly built list.
        booksAdapter.setNewData(newList)
    }

}
