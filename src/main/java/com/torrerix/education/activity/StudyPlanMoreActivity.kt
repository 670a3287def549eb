/*
 * Lists the study plans stored as a JSON array in MMKV, decoded with Gson into StudyPlanData, and
 * shows empty-state views when nothing is stored. The page background is either an image URL or a
 * top-to-bottom gradient, both taken from the StudyPlanViewData intent extra. initPage registers
 * on EventBus before initView runs, and a matching BaseEventData makes onMessageEvent reread the
 * whole list from MMKV and refresh the adapter and empty views, until onDestroy unregisters.
 * Tapping a plan's container opens StudyPlanAddDialog for that row.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.StudyPlanAdapter
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationActivityStudyPlaneMoreBinding
import com.torrerix.education.dialog.StudyPlanAddDialog
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MmkvCache
import unnamed.StringDecoder

class StudyPlanMoreActivity : BaseActivity<EducationActivityStudyPlaneMoreBinding>() {
    /**
     * Assigned in initView; onMessageEvent reads it, so it must be set before any event is
     * handled.
     */
    private lateinit var mmkv : MMKV
    /**
     * Replaced wholesale on each load, never mutated, and stays empty when nothing is stored.
     */
    private var planList : List<StudyPlanData> = arrayListOf()
    private var planViewData : StudyPlanViewData? = null
    private val adapter by lazy { StudyPlanAdapter() }

    override fun createViewBinding(): EducationActivityStudyPlaneMoreBinding {
        return EducationActivityStudyPlaneMoreBinding.inflate(layoutInflater)
    }

    override fun initView() {
        mmkv = MmkvCache.getMmkv(this)
        val studyPlanListStr = mmkv.getString(StringDecoder.decode(""), "")
        // Cast to a non-null type, so a missing extra throws; once it succeeds, the planViewData?.
        // calls below always run.
        planViewData = intent.getSerializableExtra(StringDecoder.decode("")) as StudyPlanViewData

        val bindView = getBinding()
        planViewData?.run {
            // A blank URL falls back to the gradient, and parseColor throws if either color string
            // is invalid.
            if (!bgImgUrl.isBlank()) {
                GlideUtils.loadBackground(this.bgImgUrl, getBinding().root)
            } else {
                val startColor = Color.parseColor(this.bgColorStart)
                val endColor = Color.parseColor(this.bgColorEnd)
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(startColor, endColor))
                getBinding().root.background = gradientDrawable
            }
        }

        bindView.back.setOnClickListener {
            finish()
        }

        //取数据
        if(studyPlanListStr != null && studyPlanListStr.isNotEmpty()) {
            val gson = Gson()
            // The anonymous TypeToken keeps the List<StudyPlanData> element type, which a plain
            // class literal would lose to erasure.
            val studyPlanMoreInitViewType = gson.fromJson<List<StudyPlanData>>(
                studyPlanListStr,
                object : TypeToken<List<StudyPlanData>>() {}.type
            )
            planList = studyPlanMoreInitViewType
        }
        else {
            bindView.empty.visibility = View.VISIBLE
            bindView.tvEmpty.visibility = View.VISIBLE
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        getBinding().planRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        getBinding().planRv.adapter = adapter
        adapter.addChildClickViewIds(R.id.planContainer)
        // i is the adapter position of the tapped row, handed to the dialog together with the
        // page's view data.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            val dialog = planViewData?.run {
                StudyPlanAddDialog(this@StudyPlanMoreActivity, true, i, this)
            }
            dialog?.show()
        }
        adapter.setList(planList)
    }

    override fun initPage() {
        // Registration comes before initView, which assigns the mmkv that the event handler reads.
        EventBus.getDefault().register(this)
        initView()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBus: BaseEventData?) {
        //订阅更新
        if(eventBus?.event?.equals(StringDecoder.decode(""), false) == true) {
            // Rereads the full stored list instead of applying a change, so the screen always
            // mirrors MMKV.
            var studyPlanList = mmkv.getString(StringDecoder.decode(""), "")
            val gson = Gson()
            val studyPlanMoreOnMessageType = gson.fromJson<List<StudyPlanData>>(
                studyPlanList,
                object : TypeToken<List<StudyPlanData>>() {}.type)
            planList = studyPlanMoreOnMessageType
            // Both branches hand the new list to the adapter and differ only in hiding or showing
            // the empty-state views.
            if(planList.size > 0) {
                getBinding().empty.visibility = View.GONE
                getBinding().tvEmpty.visibility = View.GONE
                adapter.setList(planList)
            }
            else {
                adapter.setList(planList)
                getBinding().empty.visibility = View.VISIBLE
                getBinding().tvEmpty.visibility = View.VISIBLE
            }
        }
    }
}
