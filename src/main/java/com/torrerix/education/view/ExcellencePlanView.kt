/*
 * A JSON-configured component that shows a plan calendar area, four type cards and an add button,
 * styling them from the parsed data JSON and keeping the cards in step with a selected date held
 * by the viewmodel. setDataJson should come before init, because init reads data only once.
 * Calendar item clicks and the back-to-today button set the date through the viewmodel, and its
 * LiveData observer reloads every card. The roll-back dialog writes lastSelectedDate directly and
 * refreshes the layout and cards itself. Saving a new plan re-sets the selected date, so the cards
 * reload.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ExcellencePlanViewData
import com.torrerix.education.databinding.EducationViewExcellencePlanBinding
import com.torrerix.education.dialog.ExcellenceAddDialog
import com.torrerix.education.dialog.ExcellenceCalendarDialog
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import unnamed.StringDecoder
import unnamed.StringUtil

/**
 * 卓越计划组件
 */
class ExcellencePlanView : JsonBaseView {
    /**
     * Inflated without a parent; the constructor attaches its root as this view's child.
     */
    val binding: EducationViewExcellencePlanBinding = EducationViewExcellencePlanBinding.inflate(LayoutInflater.from(context))

    val viewmodel: ExcellenceViewmodel = ExcellenceViewmodel()

    /**
     * Starts as an empty instance so binding can still run when no data JSON arrived; setDataJson
     * replaces it whole.
     */
    var data: ExcellencePlanViewData = ExcellencePlanViewData()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.addView(binding.root)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the previous data; malformed JSON makes Gson throw.
        if(!StringUtil.isBlank(dataJson)) {
            data = Gson().fromJson(dataJson, ExcellencePlanViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onRelease() {

    }

    /**
     * Each card gets its index label 0 to 3, its image URL (null becomes empty) and the
     * viewmodel's lastSelectedDate. themeColor must be a string Color.parseColor accepts, or it
     * throws.
     */
    private fun bindPlanContent() {
        with(data) {
            binding.type1
                    .setTypeLabel(0)
                    .setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    .setImageUrl(type1.orEmpty())
                    .loadDate(viewmodel.lastSelectedDate)

            binding.type2
                    .setTypeLabel(1)
                    .setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    .setImageUrl(type2.orEmpty())
                    .loadDate(viewmodel.lastSelectedDate)

            binding.type3
                    .setTypeLabel(2)
                    .setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    .setImageUrl(type3.orEmpty())
                    .loadDate(viewmodel.lastSelectedDate)

            binding.type4
                    .setTypeLabel(3)
                    .setCardBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                    .setImageUrl(type4.orEmpty())
                    .loadDate(viewmodel.lastSelectedDate)

            binding.planLayout.setButtonColor(Color.parseColor(themeColor))
            binding.addPlan.setBgColor(Color.parseColor(themeColor))

            //设置背景
            if (!StringUtil.isBlank(bgImgUrl)) {
                binding.planLayout.setBgUrl(bgImgUrl)
                binding.type1.setBackgroundUrl(bgImgUrl)
                binding.type2.setBackgroundUrl(bgImgUrl)
                binding.type3.setBackgroundUrl(bgImgUrl)
                binding.type4.setBackgroundUrl(bgImgUrl)
            } else if (!StringUtil.isBlank(bgColorStart) && !StringUtil.isBlank(bgColorEnd)) {
                binding.planLayout.setGradientBackground(bgColorStart,bgColorEnd)
                binding.type1.setGradientBackground(bgColorStart,bgColorEnd)
                binding.type2.setGradientBackground(bgColorStart,bgColorEnd)
                binding.type3.setGradientBackground(bgColorStart,bgColorEnd)
                binding.type4.setGradientBackground(bgColorStart,bgColorEnd)
            }
        }

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    /**
     * Listeners and the date observer are registered before the cards are first styled.
     */
    override fun init() {
        initListeners()
        bindPlanContent()
    }

    /**
     * Reloads all four cards for one date value.
     */
    private fun setDateData(date: Long) {
        with(binding) {
            type1.loadDate(date)
            type2.loadDate(date)
            type3.loadDate(date)
            type4.loadDate(date)
        }
    }

    private fun initListeners(){
        with(viewmodel){
            binding.planLayout.setItemCalendarClickListener {
                // Only updates the viewmodel; the cards reload through the observer below.
                viewmodel.setSelectedDate(it.date)
            }

            binding.planLayout.setRollBackClickListener {
                // The callback assigns lastSelectedDate directly instead of calling
                // setSelectedDate, so it must update the plan layout and the cards itself.
                ExcellenceCalendarDialog(context, viewmodel.lastSelectedDate,this@ExcellencePlanView,data.themeColor) {
                    viewmodel.lastSelectedDate = it
                    binding.planLayout.setDate(viewmodel.lastSelectedDate)
                    setDateData(it)
                }.show()
            }

            binding.planLayout.setBackTodayClickListener {
                // The layout shows this value, and setting it as selected makes the observer
                // reload the cards.
                val date = CalendarUtil.toDayMillis(System.currentTimeMillis())
                binding.planLayout.setDate(date)
                setSelectedDate(date)
            }

            // Observes with this view as lifecycle owner, so each date posted to selectedDateLive
            // reloads every card.
            selectedDateLive.observe(this@ExcellencePlanView) {
                setDateData(it)
            }

            binding.addPlan.setOnClickListener {
                // The lambda's data is the dialog's result, not the field; it is stamped with
                // lastSelectedDate before saving, then the same date is set again so the cards
                // reload.
                ExcellenceAddDialog(context,data.themeColor) { data ->
                    data.nowDate = viewmodel.lastSelectedDate
                    viewmodel.savePlan(data, viewmodel.lastSelectedDate,context)
                    viewmodel.setSelectedDate(viewmodel.lastSelectedDate)
                }.show()
            }

        }

    }

}
