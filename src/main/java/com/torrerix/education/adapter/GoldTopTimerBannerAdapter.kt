/*
 * Feeds a banner of countdown cards: each GoldTopTimerData becomes one page showing its name, its
 * end date and the whole number of days from today to that date. The banner library creates
 * holders through onCreateHolder and fills them through onBindView, and updateData replaces the
 * list through setDatas. The day count is coloured with the shared view data's themeColor, which
 * must be a string Color.parseColor accepts.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.R
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationItemGoldTopViewPagerBinding
import com.youth.banner.adapter.BannerAdapter
import java.util.Calendar
import unnamed.StringDecoder

class GoldTopTimerBannerAdapter(val asd: GoldTopTimerViewData, ivList: List<GoldTopTimerData>) :
    BannerAdapter<GoldTopTimerData, GoldTopTimerBannerAdapter.viewHolder>(ivList) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): viewHolder {
        val inflate =
            LayoutInflater.from(parent?.context).inflate(R.layout.education_item_gold_top_view_pager, parent, false)
        return viewHolder(inflate)
    }

    /** 更新数据*/
    fun updateData(list: List<GoldTopTimerData>){
        setDatas(list)
    }

    override fun onBindView(holder: viewHolder?, data: GoldTopTimerData?, position: Int, size: Int) {
        // Both calendars are cut to local midnight, so the difference counts calendar days rather
        // than the hours left today.
        var now = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        var eventDay = Calendar.getInstance().apply {
            // monthOfYear goes straight into Calendar.set, so it must be zero-based like
            // Calendar.MONTH. When endTime is null, eventDay stays today and the page shows 0.
            data?.endTime?.run {
                set(this.year, this.monthOfYear, this.dayOfMonth)
            }

        }
        eventDay.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val correntyLong = eventDay.timeInMillis - now.timeInMillis
        // Rounding instead of truncating absorbs a daylight-saving hour: a 23-hour span between
        // midnights gives 82800000 / 86400000 ≈ 0.96, which rounds to 1 day. Dates in the past
        // give negative counts.
        val result = Math.round(correntyLong.toDouble() / (1000 * 60 * 60 * 24))

        holder?.apply {
            binding.days.setTextColor(Color.parseColor(asd.themeColor))
            binding.name.text = data?.name
            // The month is shown plus one, turning the zero-based value into the usual 1 to 12.
            binding.endTime.text = StringDecoder.decode("")+"${data?.endTime?.year}年${data?.endTime?.monthOfYear?.plus(1)}月${data?.endTime?.dayOfMonth}日"
            binding.days.text = "$result"
        }
    }

    class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: EducationItemGoldTopViewPagerBinding = EducationItemGoldTopViewPagerBinding.bind(itemView)
    }
}
