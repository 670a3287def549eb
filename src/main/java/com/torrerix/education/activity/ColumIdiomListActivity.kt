/*
 * Lists the idioms of one study column and opens a detail screen for a tapped item. onViewInflate
 * reads the column data, a title key and a JSON array of idioms from the intent, then bindData
 * sets up the background, title, back button and RecyclerView. A tap sends the item and the column
 * background to ColumIdiomDetailActivity and raises a counter stored through MmkvCache.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.ColumIdiomsAdapter
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationActivityColumIdiomListBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.MmkvCache
import unnamed.StringDecoder

class ColumIdiomListActivity : BaseActivity<EducationActivityColumIdiomListBinding>() {

    private var columnData: StudyColumnViewData ?= null
    private val idiomAdapter by lazy { ColumIdiomsAdapter() }
    private var title = ""
    /**
     * Stays an empty list when the JSON extra is missing or empty, so the list shows no rows and
     * no parse is attempted.
     */
    private var idioms : List<ColumnIdiomItem> = arrayListOf()

    override fun onViewInflate() {
        columnData = intent.getSerializableExtra(StringDecoder.decode("")) as StudyColumnViewData
        title = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        val idiomsStr = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (idiomsStr.isNotEmpty()) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // ColumnIdiomItem objects rather than untyped maps.
            idioms = Gson().fromJson(idiomsStr,object : TypeToken<List<ColumnIdiomItem>>(){}.type)

        }
        bindData()
    }

    override fun inflateBinding(): EducationActivityColumIdiomListBinding {
        return EducationActivityColumIdiomListBinding.inflate(layoutInflater)
    }

    private fun bindData() {
        val data = columnData?: return
       with(binding) {
           // A non-blank image URL takes priority. Otherwise themeColor is parsed, and
           // Color.parseColor throws IllegalArgumentException for anything that is not a valid
           // color string such as "#RRGGBB".
           if (!data.bgImgUrl.isBlank()) {
               GlideUtils.attachBg(data.bgImgUrl, root)
           } else {
               with(binding) {
                   root.setBackgroundColor(Color.parseColor(data.themeColor))
               }
           }
           // A title key that matches no branch leaves titleView with the text it already has from
           // the layout.
           when (title) {
               StringDecoder.decode("") -> {
                   titleView.text = StringDecoder.decode("")
               }
               StringDecoder.decode("") -> {
                   titleView.text = StringDecoder.decode("")
               }
               StringDecoder.decode("") -> {
                   titleView.text = StringDecoder.decode("")
               }
           }
           backView.setOnClickListener {
               finish()
               SensorsDataAutoTrackHelper.trackViewOnClick(it)
           }
           idiomList.layoutManager = LinearLayoutManager(this@ColumIdiomListActivity, LinearLayoutManager.VERTICAL, false)
           idiomList.adapter = idiomAdapter
           // The clicked row is taken from the adapter at the tapped position, so it matches the
           // list last passed to setList.
           idiomAdapter.setOnItemClickListener { adapter, _, position ->
               val item = adapter.getItem(position) as ColumnIdiomItem
               val intent = Intent(this@ColumIdiomListActivity, ColumIdiomDetailActivity::class.java)
               intent.putExtra(StringDecoder.decode(""), item)
               intent.putExtra(StringDecoder.decode(""), data.bgImgUrl)
               intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
               startActivity(intent)

               // Increase the stored counter of opened idioms
               val count = MmkvCache.getInstance(this@ColumIdiomListActivity).getLong(StringDecoder.decode(""), 0L)
               // The value is read and then written under the same key, so a stored 4 becomes 5. A
               // missing key reads as 0, so the first tap stores 1.
               MmkvCache.getInstance(this@ColumIdiomListActivity).putLong(StringDecoder.decode(""), count + 1L)
           }
           // Rows come only from the intent JSON parsed in onViewInflate, and nothing in this
           // class reloads them afterwards.
           idiomAdapter.setList(idioms)
       }
    }

}
