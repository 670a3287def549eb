/*
 * Binds each GoldTopTimerData item into a pager item layout showing its name, its end date and the
 * number of whole days left until that date. The day count comes from two calendars cut to
 * midnight, and the count's text takes its colour from the theme colour held in the view data
 * passed at construction.
 */
package unnamed

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationItemGoldTopViewPagerBinding
import java.util.Calendar

class GoldTopTimerAdapter(asd: GoldTopTimerViewData) : BaseQuickAdapter<GoldTopTimerData, GoldTopTimerAdapter.ViewHolder>(R.layout.education_item_gold_top_view_pager) {
    val viewData = asd

    override fun convert(holder: ViewHolder, item: GoldTopTimerData) {
        // 获取今天日期
        val todayCalendar = Calendar.getInstance()
        // Clearing hour to millisecond puts today at local midnight, so the time of day the item
        // is bound never changes the day count.
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0)
        todayCalendar.set(Calendar.MINUTE, 0)
        todayCalendar.set(Calendar.SECOND, 0)
        todayCalendar.set(Calendar.MILLISECOND, 0)

        // 设置终止日期
        val endDateCalendar = Calendar.getInstance()
        // Calendar.set takes a zero-based month, so endTime.monthOfYear is used as zero-based
        // here, which is why the label below adds 1.
        endDateCalendar.set(item.endTime.year, item.endTime.monthOfYear, item.endTime.dayOfMonth)
        endDateCalendar.set(Calendar.HOUR_OF_DAY, 0)
        endDateCalendar.set(Calendar.MINUTE, 0)
        endDateCalendar.set(Calendar.SECOND, 0)
        endDateCalendar.set(Calendar.MILLISECOND, 0)

        // 计算两个日期之间的天数差
        val neededDays = Math.round((endDateCalendar.timeInMillis - todayCalendar.timeInMillis).toDouble() / (24 * 60 * 60 * 1000))

        holder.binding.days.setTextColor(Color.parseColor(viewData.themeColor))
        holder.binding.name.text = item.name
        holder.binding.endTime.text = "截至时间:" + item.endTime.year + "年" + (item.endTime.monthOfYear + 1) + "月" + item.endTime.dayOfMonth + "日"
        holder.binding.days.text = "$neededDays"
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGoldTopViewPagerBinding.bind(view)
    }
}
