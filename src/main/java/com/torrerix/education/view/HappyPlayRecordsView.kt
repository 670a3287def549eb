/*
 * Lists saved play records in a RecyclerView and lets the user rename an entry or open it in
 * HappyPlayRecordsActivity. initView must run before initData because it creates the adapter that
 * initData fills and attaches. setDataJson must have set data before any row is tapped, since the
 * click handler reads it. Both the rename handler and the open handler read from lists loaded
 * fresh from HappyPlayViewModel, and each list is held by its own closure.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.HappyPlayRecordsActivity
import com.torrerix.education.adapter.HappyPlayRecordsAdapter
import com.torrerix.education.databinding.EducationViewHappyPlayRecordsBinding
import com.torrerix.education.dialog.HappyStringDialog
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.StringDecoder

class HappyPlayRecordsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private val binding: EducationViewHappyPlayRecordsBinding =
        EducationViewHappyPlayRecordsBinding.inflate(LayoutInflater.from(context))
    private lateinit var data: BaseJsonViewData
    private lateinit var adapter: HappyPlayRecordsAdapter
    override fun initView() {
        addView(binding.root)
        // This list is captured by the rename callback below, so renames edit this copy, not the
        // one loaded in initData.
        val list = HappyPlayViewModel().loadCountList(context)
        adapter = HappyPlayRecordsAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(context)
        // Only taps on the happy_play_img3 child react; other child ids are ignored.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.happy_play_img3 -> {
                    val dialog =
                        HappyStringDialog(context, list[position].name, {
                            list[position].name = it
                            HappyPlayViewModel().updateCountData(context, list[position], position)
                            adapter.setList(list)
                        })
                    dialog.show()
                }
            }
        }
    }

    /**
     * Loads the list again, so rows show the latest stored records each time this runs.
     */
    override fun initData() {
        val list = HappyPlayViewModel().loadCountList(context)
        adapter.setList(list)
        // The tip is only hidden; an empty list leaves it at its layout default.
        if (list.isNotEmpty()) {
            binding.tip.visibility = View.GONE
        }
        // Sends the parsed view data, the tapped record and its index as three extras to the
        // records activity.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, HappyPlayRecordsActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), data)
            intent.putExtra(StringDecoder.decode(""), list[position])
            intent.putExtra(StringDecoder.decode(""), position)
            context.startActivity(intent)
        }
        // The adapter is attached here, after it has its list and click handler.
        binding.recycler.adapter = adapter
    }

    override fun initListener() {}

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        // Gson builds the BaseJsonViewData that later goes to the activity; parsing errors from
        // Gson are not caught here.
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun onDetach() {}
}
