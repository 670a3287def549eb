/*
 * Shows the most recent study plan, read as a JSON list from an MMKV cache, and switches between
 * an "add" button and an "edit" button depending on that plan's state. setDataJson supplies the
 * view data that sets the theme colour, opens the add/edit dialog and is passed to the "more"
 * screen. onInitialize registers with EventBus and binds the buttons, and onDetach unregisters. A
 * matching event re-runs refreshPlans, so the card updates after the cache changes elsewhere.
 * setDataJson has to run before onInitialize, because the listeners are bound only once.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StudyPlanMoreActivity
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationStudyPlanViewBinding
import com.torrerix.education.dialog.StudyPlanAddDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MmkvCache
import unnamed.StringDecoder

class StudyPlanView(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    /**
     * Null until setDataJson runs. While it is null, bindClickListeners sets no colours or click
     * handlers.
     */
    private var studyPlanViewData: StudyPlanViewData? = null
    private val binding = EducationStudyPlanViewBinding.inflate(LayoutInflater.from(context))
    /**
     * Starts empty, so an empty cache shows the "add" state. A blank cached string leaves the
     * previously parsed list in place.
     */
    private var studyPlans: List<StudyPlanData> = ArrayList()
    init {
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    override fun onInitialize() {
        // Pairs with the unregister call in onDetach. Registering requires this class to have a
        // @Subscribe method, which onMessageEvent provides.
        EventBus.getDefault().register(this)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Without view data this block is skipped, but refreshPlans still runs.
        studyPlanViewData?.let { viewData ->
            binding.addNow.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.editPlan.setBackgroundColor(Color.parseColor(viewData.themeColor))
            binding.addNow.setOnClickListener {
                // The field is read again when the button is clicked, not captured. addNow passes
                // false and editPlan passes true.
                StudyPlanAddDialog(context, false, viewData = studyPlanViewData!!).show()
            }
            binding.editPlan.setOnClickListener {
                StudyPlanAddDialog(context, true, viewData = studyPlanViewData!!).show()
            }
            binding.more.setOnClickListener {
                context.startActivity(Intent(context, StudyPlanMoreActivity::class.java).apply {
                    // putExtra accepts this object only because StudyPlanViewData is Serializable
                    // or Parcelable.
                    putExtra(StringDecoder.decode(""), studyPlanViewData)
                })
            }
        }
        refreshPlans()
    }

    // Reloads the stored plans and shows the most recent one
    private fun refreshPlans(){
        // Returns an empty string as the default. The null-safe check below treats null and empty
        // the same way.
        val planData = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "")
        if(planData?.isNotEmpty() == true) {
           studyPlans = Gson().fromJson(planData, object : TypeToken<List<StudyPlanData>>() {}.type)
        }
        // Only the last element is shown. For example, with three cached plans, index 2 fills the
        // title, date and state.
        if(studyPlans.size > 0){
            binding.planContainer.visibility = View.VISIBLE
            binding.editPlan.visibility = View.VISIBLE
            binding.addNow.visibility = View.GONE
            binding.planTitle.text = studyPlans.get(studyPlans.size-1).planTitle
            binding.planDate.text = studyPlans.get(studyPlans.size-1).planDate
            binding.planState.text = studyPlans.get(studyPlans.size-1).planState
            // The last plan's state, compared with a decoded constant, decides the layout: a match
            // shows addNow with new text, and any other state shows editPlan. Both branches set
            // the state colour.
            if(studyPlans.get(studyPlans.size-1).planState == StringDecoder.decode("")){
                binding.planState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.addNow.text = StringDecoder.decode("")
                binding.addNow.visibility = View.VISIBLE
                binding.editPlan.visibility = View.GONE
            }else{
                binding.planState.setTextColor(Color.parseColor(StringDecoder.decode("")))
                binding.addNow.visibility = View.GONE
                binding.editPlan.visibility = View.VISIBLE
            }
        }else{
            // No plans: the plan card and edit button are hidden, and only addNow is shown.
            binding.addNow.text = StringDecoder.decode("")
            binding.planContainer.visibility = View.GONE
            binding.editPlan.visibility = View.GONE
            binding.addNow.visibility = View.VISIBLE
            binding.addNow.visibility = View.VISIBLE
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Gson throws JsonSyntaxException on malformed input. Call this before onInitialize so the
     * buttons get their handlers.
     */
    override fun setDataJson(dataJson: String) {
        studyPlanViewData = Gson().fromJson(dataJson, StudyPlanViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onStart() {

    }

    override fun onStop() {
    }

    override fun onDetach() {
        // Without this, EventBus would keep a reference to the detached view.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because refreshPlans changes views. Only an event whose name equals
     * the decoded constant triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        if(event?.event.equals(StringDecoder.decode(""))){
            refreshPlans()
        }
    }

}
