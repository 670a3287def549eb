/*
 * A dialog for adding a new study plan or editing a saved one, using a plan list read once from
 * MMKV as Gson JSON. In edit mode it fills the three input fields from the plan at `position`. The
 * confirm button requires all three fields to be non-empty. It then passes them with the loaded
 * list to `StudyPlanViewModel`, shows a toast, posts a `BaseEventData` on the default EventBus and
 * dismisses. The date and state fields are filled through `StudyPlanDateDialog` and
 * `StudyPlanStateDialog`, whose callbacks write their result back into the field.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.data.StudyPlanViewData
import com.torrerix.education.databinding.EducationDialogStudyPlanAddBinding
import com.torrerix.education.viewmodel.StudyPlanViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvCache
import unnamed.StringDecoder

/**
 * `isEdit` selects update or add on confirm; `position` is used only in edit mode, as an index
 * into `planList`.
 */
class StudyPlanAddDialog(
    private val context: Context,
    private val isEdit: Boolean,
    private var position: Int = -1,
    private val viewData: StudyPlanViewData,
) : BaseDialog<EducationDialogStudyPlanAddBinding>(context) {

    /**
     * The view model is created on first use, which is the first valid confirm click.
     */
    private val viewModel by lazy { StudyPlanViewModel() }
    /**
     * Stays empty when nothing is stored, so add mode starts from an empty list.
     */
    private var planList = mutableListOf<StudyPlanData>()
    private lateinit var mmkv : MMKV

    override fun inflateBinding(): EducationDialogStudyPlanAddBinding {
        return EducationDialogStudyPlanAddBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupView() {
        initView()
    }


    override fun initView(){
        // `mmkv` is lateinit and must be assigned here before it is read.
        mmkv = MmkvCache.getInstance(context)
        val string = mmkv.getString(StringDecoder.decode(""),"")
        // A null or empty stored value skips parsing and keeps `planList` empty.
        if (string != null && string.isNotEmpty()){
            // The `TypeToken` keeps the generic element type, so Gson builds `StudyPlanData`
            // objects instead of generic maps.
            planList = Gson().fromJson<MutableList<StudyPlanData>>(string, object : TypeToken<MutableList<StudyPlanData>>() {}.type)
        }
        val binding = this@StudyPlanAddDialog.binding
        // `Color.parseColor` throws `IllegalArgumentException` if `themeColor` is not a colour
        // string it accepts.
        binding.tvAddNow.setBackgroundColor(Color.parseColor(viewData.themeColor))
        if (isEdit){
            // -1 means the last plan in the list is edited
            if (position == -1) position = planList.size -1
            binding.tvAddTitle.text = StringDecoder.decode("")
            // This needs `position` to be a valid index of `planList` after the -1 substitution.
            binding.edTitle.setText(planList[position].planTitle)
            binding.edDate.setText(planList[position].planDate)
            binding.edComplete.setText(planList[position].planState)
            this@StudyPlanAddDialog.binding.tvAddNow.text = StringDecoder.decode("")
        }


        binding.tvAddNow.setOnClickListener {
            if (!isEdit){

                // If any field is empty, only a toast is shown and the dialog stays open.
                if (binding.edTitle.text.toString().isNotEmpty() && binding.edDate.text.toString().isNotEmpty() && binding.edComplete.text.toString().isNotEmpty()){
                    viewModel.addStudyPlan(context, binding.edTitle.text.toString(),binding.edDate.text.toString(),binding.edComplete.text.toString(),planList)
                    ToastUtils.showShort(StringDecoder.decode(""))
                    // Listeners on the default EventBus get this event before the dialog closes.
                    EventBus.getDefault().post(BaseEventData(StringDecoder.decode("")))
                    dismiss()
                }else{
                    ToastUtils.showShort(StringDecoder.decode(""))
                }

            }else{
                if (binding.edTitle.text.toString().isNotEmpty() && binding.edDate.text.toString().isNotEmpty() && binding.edComplete.text.toString().isNotEmpty()) {
                    // The index is passed along so the view model can target the plan that was
                    // loaded into the fields.
                    viewModel.updateStudyPlan(
                        context,
                        binding.edTitle.text.toString(),
                        binding.edDate.text.toString(),
                        binding.edComplete.text.toString(),
                        position, planList
                    )
                    ToastUtils.showShort(StringDecoder.decode(""))
                    EventBus.getDefault().post(BaseEventData(StringDecoder.decode("")))
                    dismiss()
                }else{
                    ToastUtils.showShort(StringDecoder.decode(""))
                }

            }

        }
        binding.edDate.setOnClickListener {

            StudyPlanDateDialog(context){
                // `monthOfYear` comes straight from `DatePicker.month`, which is zero-based, so
                // index 0 with day 9 is formatted as month 01 and day 09.
                val string = String.format("%d-%02d-%02d", it.year, it.monthOfYear + 1, it.dayOfMonth)
                this@StudyPlanAddDialog.binding.edDate.setText(string)
            }.show()

        }
        // The completion field is set only from the state picker's callback.
        binding.edComplete.setOnClickListener {
            StudyPlanStateDialog(context) {
                this@StudyPlanAddDialog.binding.edComplete.setText(it)
            }.show()
        }

        // Closing discards any edits, and no event is posted.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
