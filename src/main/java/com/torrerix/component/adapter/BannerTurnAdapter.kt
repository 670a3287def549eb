/*
 * Shows banner pages, each with a top and a middle image loaded through Glide from a
 * BannerTurnViewData entry. The banner library calls onCreateHolder to inflate a page and bind its
 * views, then onBindView to fill it. Tapping the middle image opens the entry's jump link through
 * PageRouter when one is set, and the tap is recorded for analytics.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrerix.component.R
import com.torrerix.component.data.BannerTurnViewData
import com.torrerix.component.databinding.ComponentFragmentBannerTurnBinding
import com.youth.banner.adapter.BannerAdapter
import unnamed.PageRouter

class BannerTurnAdapter(viewList: MutableList<BannerTurnViewData>, private val context: Context) :
    BannerAdapter<BannerTurnViewData, BannerTurnAdapter.BannerViewHolder>(viewList) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.component_fragment_banner_turn, parent, false)
        return BannerViewHolder(inflate)
    }

    override fun onBindView(holder: BannerViewHolder, data: BannerTurnViewData, position: Int, size: Int) {
        // The application context ties these Glide loads to the app rather than to the lifecycle
        // of the hosting screen.
        Glide.with(context.applicationContext).load(data.topImgUrl)
            .into(holder.binding.topImage)

        Glide.with(context.applicationContext).load(data.middleUrl)
            .into(holder.binding.middleImage)

        holder.binding.middleImage.setOnClickListener { view ->
            data.jumpUrl?.let { url ->
                if (url.isBlank().not()) {
                    PageRouter.openUrl(context, url)
                }
            }
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ComponentFragmentBannerTurnBinding = ComponentFragmentBannerTurnBinding.bind(itemView)
    }

}
