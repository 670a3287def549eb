/*
 * Feeds a list of image URLs to a banner carousel. Each page inflates the banner item layout, and
 * onBindView loads that page's URL into the item's image with Glide, using the context passed to
 * the constructor. updateData hands a new list to the base adapter to replace the pages.
 */
package com.torrerix.education.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemGoodDeedsRecordBannerBinding
import com.youth.banner.adapter.BannerAdapter

class GoodDeedsRecordBannerAdapter(val adapterContext: Context, ivList: List<String>) :
    BannerAdapter<String, GoodDeedsRecordBannerAdapter.viewHolder>(ivList){
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): viewHolder{
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.education_item_good_deeds_record_banner, parent, false)
        return viewHolder(view)
    }

    fun updateData(list: List<String>) {
        setDatas(list)
    }

    override fun onBindView(holder: viewHolder?, data: String?, position: Int, size: Int) {
        // A null holder is skipped, so nothing is bound for that page.
        holder?.let {
            val img= it.binding.img
            Glide.with(adapterContext).load(data).into(img)
        }
    }

    class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val binding = EducationItemGoodDeedsRecordBannerBinding.bind(itemView)
    }
}
