/*
 * Shows a wrong-answer notebook's subject grid and its add-note button, driven by a
 * WrongNotesViewModel scoped to the hosting activity. setDataJson must run before setupView,
 * because the colours, dialogs and adapter all read the lateinit viewData. setupView wires clicks
 * and dialogs, and then observes the view model. Subject lists, edit mode and default subject data
 * flow back from those observers into the adapter and drag helper. A stored flag in MmkvCache
 * makes sure default subjects are seeded only while it still reads true, whether they come from
 * the data-list JSON or from a built-in fallback.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast

import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.education.activity.WrongNotesAddNoteActivity
import com.torrerix.education.adapter.DragSortCallback
import com.torrerix.education.adapter.WrongNotesSubjectAdapter
import com.torrerix.education.data.SubjectWithNoteCount
import com.torrerix.education.data.WrongNoteSubjectIconType
import com.torrerix.education.data.WrongNotesDefaultData
import com.torrerix.education.data.WrongNotesSubjectEntity
import com.torrerix.education.data.WrongNotesViewData
import com.torrerix.education.databinding.EducationViewWrongNotesBinding
import com.torrerix.education.db.notes.WrongNotesDatabase
import com.torrerix.education.dialog.WrongNotesAddIconDialog
import com.torrerix.education.dialog.WrongNotesAddSubjectDialog
import com.torrerix.education.viewmodel.WrongNotesViewModel
import com.torrerix.education.viewmodel.WrongNotesViewModelFactory

import unnamed.MmkvCache
import unnamed.StringDecoder

/**
 * 错题本主界面视图，功能说明：
 * 1. 错题科目管理：展示所有错题科目及新增按钮，编辑模式下拖拽排序
 * 2. 新增错题：点击新增按钮，跳转至新增错题页面（WrongNotesAddNoteActivity）
 */
class WrongNotesView : JsonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val shared by lazy {
        MmkvCache.getInstance(context)
    }

    /**
     * Filled only by setDataJson; any earlier read, including the lazy dialogs and adapter below,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: WrongNotesViewData

    private val binding by lazy {
        EducationViewWrongNotesBinding.inflate(LayoutInflater.from(context))
    }

    private val dao by lazy {
        WrongNotesDatabase.getDatabase(context).wrongNotesDao()
    }

    /**
     * Activity-scoped, so views in the same activity share one instance; the factory with this dao
     * is used only when no instance exists yet.
     */
    private val viewModel: WrongNotesViewModel by fragmentActivity().viewModels {
        WrongNotesViewModelFactory(dao)
    }

    private val addSubjectDialog by lazy {
        WrongNotesAddSubjectDialog(context, viewData)
    }

    private val selectIconDialog by lazy {
        WrongNotesAddIconDialog(context, viewData)
    }

    private val subjectAdapter by lazy {
        WrongNotesSubjectAdapter(viewData, addSubjectDialog, viewModel)
    }

    private val dragSortCallback by lazy {
        // When a drag ends, DragSortCallback hands the list it reports to the view model's
        // updateOrder.
        DragSortCallback(subjectAdapter) { list ->
            viewModel.updateOrder(list)
        }
    }

    private val jsonViewModel: JsonViewModel by fragmentActivity().viewModels()

    override fun setupView() {
        // The root is attached before wiring and observing, so the RecyclerView already has its
        // adapter when the first subject list arrives.
        addView(binding.root)
        initWrongNotesView()
        observeViewModel()
    }

    private fun initWrongNotesView() {
        // 按钮背景色和容器背景色
        binding.addNote.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // Color.parseColor throws IllegalArgumentException if either colour string in viewData is
        // not a parsable colour.
        binding.addNoteContainer.setBackgroundColor(Color.parseColor(viewData.addNoteContainerColor))
        GlideUtils.loadImage(context, binding.addNoteIcon, viewData.addNoteBookIconUrl)

        // 设置瀑布流布局
        binding.subjectList.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.subjectList.adapter = subjectAdapter
        // Dragging is attached here but stays off until the editMode observer enables it.
        ItemTouchHelper(dragSortCallback).attachToRecyclerView(binding.subjectList)

        binding.addNote.setOnClickListener {
            // While subjects are being managed, the add-note button does nothing.
            if (viewModel.editMode.value == true) {
                return@setOnClickListener
            }
            val subjects = viewModel.subjectsWithNoteCount.value.orEmpty()
            // With no subjects yet there is nothing to file a note under, so a toast is shown
            // instead of opening the add screen.
            if (subjects.isEmpty()) {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                // No subject is preselected; the add screen opens in Add mode with a null subject
                // and a null note id.
                context.start(viewData, null, WrongNotesViewModel.ActionMode.Add)
            }
        }
        binding.manageSubject.setOnClickListener {
            viewModel.toggleEditMode()
        }

        // 添加科目弹窗中点击图标时，弹出图标选择弹窗
        addSubjectDialog.setIconClickCallback {
            // Tapping the icon inside the add-subject dialog opens the icon picker; the picked
            // icon goes back to that dialog through updateIcon.
            selectIconDialog.show()
        }

        // 添加科目提交
        addSubjectDialog.setSubmitCallback { iconType, title ->
            val subjectEntity = WrongNotesSubjectEntity(name = title, iconType = iconType)
            // The new entity is given only a name and an icon type; its other fields keep their
            // defaults.
            viewModel.addSubject(subjectEntity)
        }

        // 选择科目图标
        selectIconDialog.setCallback { iconType ->
            addSubjectDialog.updateIcon(iconType)
        }
    }

    private fun observeViewModel() {
        // A placeholder entry with icon IconAdd, position -1 and count -1 is put at index 0, so
        // three real subjects become four adapter items and every real subject shifts one place.
        viewModel.subjectsWithNoteCount.observe(fragmentActivity()) { list ->
            val state = list.toMutableList()
            // 在开头插入新建按钮
            state.add(
                0,
                SubjectWithNoteCount(
                    WrongNotesSubjectEntity(
                        name = StringDecoder.decode(""),
                        iconType = WrongNoteSubjectIconType.IconAdd,
                        position = -1
                    ),
                    -1
                )
            )
            subjectAdapter.setSubjects(state)
        }
        // Edit mode turns drag on or off in both the touch callback and the adapter together, and
        // it swaps the manage button's label.
        viewModel.editMode.observe(fragmentActivity()) { isEdit ->
            // 根据编辑状态启用或禁用拖动功能
            dragSortCallback.setAllowDrag(isEdit)
            subjectAdapter.setDragEnabled(isEdit)

            // 更新UI以指示编辑模式
            if (isEdit) {
                // 进入编辑模式的UI变化
                binding.manageSubject.text = StringDecoder.decode("")
            } else {
                // 退出编辑模式的UI变化
                binding.manageSubject.text = StringDecoder.decode("")
            }
        }

        // The flag is written false before any subject is added, so a second delivery of the same
        // list does not seed the defaults twice; an empty list leaves the flag untouched.
        viewModel.defaultSubjectsData.observe(this) { list ->
            if (list.isNotEmpty() && shared.getBoolean(StringDecoder.decode(""), true)) {
                shared.putBoolean(StringDecoder.decode(""), false)
                list.map { defaultData ->
                    WrongNotesSubjectEntity(
                        name = defaultData.name,
                        iconType = defaultData.icon
                    )
                }.reversed().forEach {
                    viewModel.addSubject(it)
                }
            }
        }
    }

    companion object {

        /**
         * 启动 WrongNotesAddNoteActivity，按 actionModel 传入操作模式
         */
        fun Context.start(
            viewData: WrongNotesViewData?,
            subject: WrongNotesSubjectEntity?,
            actionModel: WrongNotesViewModel.ActionMode = WrongNotesViewModel.ActionMode.Add,
            noteId: Long? = null
        ) {
            // The action mode travels as its ordinal, so the receiver must decode it against the
            // same enum order.
            val intent = Intent(this, WrongNotesAddNoteActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData)
                putExtra(StringDecoder.decode(""), subject)
                putExtra(StringDecoder.decode(""), actionModel.ordinal)
                putExtra(StringDecoder.decode(""), noteId)
            }
            startActivity(intent)
        }
    }

    override fun setDataJson(dataJson: String) {
        // Gson maps the JSON by field name, and fields the JSON does not name are left without a
        // value.
        viewData = Gson().fromJson(dataJson, WrongNotesViewData::class.java)
    }

    /**
     * View JSON is ignored; the layout comes entirely from the binding.
     */
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        try {
            // The TypeToken keeps the generic List element type, which a plain class literal would
            // lose.
            val type = object : TypeToken<List<WrongNotesDefaultData>>() {}.type
            val dataList: List<WrongNotesDefaultData> = Gson().fromJson(dataListJson, type)
            // Posting to defaultSubjectsData triggers the seeding observer in observeViewModel.
            viewModel.defaultSubjectsData.value = dataList.toMutableList()
        } catch (_: Exception) {
            // Malformed JSON lands here, and so does an empty or "null" input, because Gson then
            // returns null into a non-null declared list. The nine built-in subjects are then
            // seeded once, in reverse order, under the stored flag.
            if (shared.getBoolean(StringDecoder.decode(""), true)) {
                shared.putBoolean(StringDecoder.decode(""), false)
                listOf(
                    WrongNotesSubjectEntity(name = StringDecoder.decode(""), iconType = WrongNoteSubjectIconType.Icon1),
                    WrongNotesSubjectEntity(name = StringDecoder.decode(""), iconType = WrongNoteSubjectIconType.Icon2),
                    WrongNotesSubjectEntity(name = StringDecoder.decode(""), iconType = WrongNoteSubjectIconType.Icon3),
                    WrongNotesSubjectEntity(name = StringDecoder.decode(""), iconType = WrongNoteSubjectIconType.Icon4),
                    WrongNotesSubjectEntity(name = StringDecoder.decode(""), iconType = WrongNoteSubjectIconType.Icon5),
                    WrongNotesSubjectEntity(name = StringDecoder.decode(""), iconType = WrongNoteSubjectIconType.Icon6),
                    WrongNotesSubjectEntity(name = StringDecoder.decode(""), iconType = WrongNoteSubjectIconType.Icon7),
                    WrongNotesSubjectEntity(name = StringDecoder.decode(""), iconType = WrongNoteSubjectIconType.Icon8),
                    WrongNotesSubjectEntity(name = StringDecoder.decode(""), iconType = WrongNoteSubjectIconType.Icon9)
                ).reversed().forEach {
                    viewModel.addSubject(it)
                }
            }
        }
    }

    /**
     * Data changes, refresh and reset need no handling here; the view model's LiveData keeps the
     * grid current.
     */
    override fun onDataChanged() {

    }

    override fun onRefresh() {

    }

    override fun onReset() {

    }
}
