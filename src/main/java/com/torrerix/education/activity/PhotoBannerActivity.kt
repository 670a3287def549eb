package com.torrerix.education.activity

import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.PhotoBannerAdapter
import com.torrerix.education.databinding.EducationActivityPhotoBannerBinding
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import unnamed.StringDecoder

/**
 * The good-deeds record's photos: the first cell adds a picture picked from the device, each other
 * cell shows one and removes it with its cancel mark. The list is what the record's banner shows.
 */
class PhotoBannerActivity : BaseActivity<EducationActivityPhotoBannerBinding>() {
    private val viewModel = GoodDeedsRecordViewModel()
    private val adapter = PhotoBannerAdapter()
    private var photos: MutableList<String> = mutableListOf()

    private val pickPhoto = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        if (uri != null) {
            contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            photos.add(uri.toString())
            save()
        }
    }

    override fun initView() {
        val viewData = intent.getSerializableExtra(StringDecoder.decode("")) as? BaseJsonViewData
        viewData?.bgImgUrl?.let { GlideUtils.loadBackground(it, getBinding().getRoot()) }
        photos = viewModel.getDeedTitles(this).toMutableList()
        getBinding().recyclerView.layoutManager = GridLayoutManager(this, 3)
        getBinding().recyclerView.adapter = adapter
        show()
        getBinding().backView.setOnClickListener { finish() }
        adapter.setOnItemChildClickListener { _, view, position ->
            when {
                position == 0 && view.id == R.id.img -> pickPhoto.launch(arrayOf("image/*"))
                position > 0 && view.id == R.id.cancel -> {
                    photos.removeAt(position - 1)
                    save()
                }
            }
        }
    }

    private fun save() {
        viewModel.saveDeedTitles(this, photos)
        show()
    }

    /** The add cell first, then the photos. */
    private fun show() {
        adapter.setList(listOf("") + photos)
    }
}
