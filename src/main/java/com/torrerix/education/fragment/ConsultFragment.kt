/*
 * Shows the given ConsultData items in a vertical RecyclerView and, when a tapped item has
 * non-blank content, opens ConsultContentActivity with that item and the shared BaseJsonViewData
 * passed as Gson JSON strings.
 */
package com.torrerix.education.fragment

import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.education.activity.ConsultContentActivity
import com.torrerix.education.adapter.ConsultAdapter
import com.torrerix.education.data.ConsultData
import com.torrerix.education.databinding.EducationFragmentRecyclerBinding
import unnamed.StringDecoder

class ConsultFragment(private val consultList: List<ConsultData>,
                      private val jsonViewData: BaseJsonViewData): BaseFragment<EducationFragmentRecyclerBinding>() {

    private val adapter = ConsultAdapter()

    override fun setupRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(this@ConsultFragment.context)
        binding.recycler.adapter = adapter
        // Clicks look items up in consultList by adapter position, so the adapter must keep
        // showing this same list in the same order.
        adapter.setList(consultList)
        adapter.setOnItemClickListener { adapter, view, position ->
            val consultData = consultList[position]
            val jsonBean = Gson().toJson(consultData)
            val viewData = Gson().toJson(jsonViewData)
            // Only items with content open the detail page
            if(consultData.content.isNullOrBlank())return@setOnItemClickListener
            val intent = Intent(this@ConsultFragment.requireContext(), ConsultContentActivity::class.java)
            // The first extra carries the tapped item's JSON and the second carries the view
            // data's JSON.
            intent.putExtra(StringDecoder.decode(""), jsonBean)
            intent.putExtra(StringDecoder.decode(""), viewData)
            startActivity(intent)
        }
    }

    override fun inflateBinding(): EducationFragmentRecyclerBinding {
        return EducationFragmentRecyclerBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Replacing this adapter's data from outside would make click positions index the wrong
     * consultList items.
     */
    fun getAdapter(): ConsultAdapter {
        return adapter
    }
}
