/*
 * Shows a screen that either adds a new idiom entry or edits an existing one, depending on a
 * boolean intent extra. initView loads the saved entry list from MMKV as JSON and styles the
 * screen from the passed IdiomAccViewData. It wires three toggle chips that fill fixed slots of
 * useTypes, and checks the four text fields plus at least one chip before handing everything to
 * IdiomAccViewModel. The add and update result LiveData are then observed: each emitted string is
 * stored back in MMKV, a toast and an EventBus event follow, and the screen closes.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.KeyEvent
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomAccData
import com.torrerix.education.data.IdiomAccViewData
import com.torrerix.education.databinding.EducationActivityIdiomaccAddBinding
import com.torrerix.education.viewmodel.IdiomAccViewModel
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.StringUtil

class IdiomAccAddActivity : BaseActivity<EducationActivityIdiomaccAddBinding>() {
    /**
     * Index of the edited entry within idiomList, read from the intent only in edit mode; in add
     * mode it stays 0 and is never passed on.
     */
    private var position: Int = 0
    /**
     * The three flags mirror the chips: zero is tvLike, one is tvUse, two is tvRaw. Saving
     * requires at least one of them to be true.
     */
    private var typeZeroSelected = false
    private var typeTwoSelected = false
    private var typeOneSelected = false
    /**
     * Entry handed in for editing; it is only read to prefill the fields and chips.
     */
    private var idiomData: IdiomAccData? = null
    private var isEditMode = false
    /**
     * Assigned in initView before any handler or observer reads or writes through it.
     */
    private lateinit var mmkv: MMKV
    private var viewData: IdiomAccViewData? = null
    private val viewModel by lazy { IdiomAccViewModel() }
    /**
     * Starts empty and is replaced by the decoded saved list only when a non-empty string is
     * stored; it is passed as-is to addIdiom or updateIdiom.
     */
    private var idiomList = mutableListOf<IdiomAccData>()
    /**
     * Fixed three slots, one per chip at the same index as its flag; a deselected slot is reset to
     * an empty string rather than removed, so indexes never shift.
     */
    private val useTypes = mutableListOf<String>("", "", "")
    override fun createBinding() = EducationActivityIdiomaccAddBinding.inflate(layoutInflater)

    override fun initView() {
        // Read first because it decides later whether the edit branch or the add branch runs, and
        // which view model call the confirm button makes.
        isEditMode = intent.getBooleanExtra(StringDecoder.decode(""), false)
        viewData =
            intent.getSerializableExtra(StringDecoder.decode("")) as IdiomAccViewData
        mmkv = MmkvCache.getInstance(this)
        // 已保存的列表不为空
        val listStr = mmkv.getString(StringDecoder.decode(""), "")
        // The null and length check skips Gson when nothing is stored; the default empty string
        // leaves idiomList as an empty list.
        if (listStr != null && listStr.length > 0) {
            // The TypeToken keeps IdiomAccData as the element type, so Gson builds typed entries
            // instead of generic maps.
            idiomList = Gson().fromJson(
                listStr,
                object : TypeToken<MutableList<IdiomAccData>>() {}.type
            )
        }
        viewBinding.apply {
            viewData?.let {
                // A background image URL takes priority; otherwise a top-to-bottom gradient is
                // built from the start and end colors, each falling back to a decoded default when
                // null.
                if (!StringUtil.isEmpty(it.bgImgUrl)) {
                    GlideUtils.loadImage(it.bgImgUrl, viewBinding.root)
                } else {
                    val bgColorStart = Color.parseColor(it.bgColorStart ?: StringDecoder.decode(""))
                    val bgColorEnd = Color.parseColor(it.bgColorEnd ?: StringDecoder.decode(""))
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(bgColorStart, bgColorEnd)
                    )
                    viewBinding.root.background = gradientDrawable
                }
                // The theme color is shared by the cancel outline, the cancel text, the confirm
                // button and every selected chip.
                rvCancel.setStrokeColor(Color.parseColor(it.themeColor))
                addCancel.setTextColor(Color.parseColor(it.themeColor))
                addSure.setBackgroundColor(Color.parseColor(it.themeColor))
                // Each tap flips the flag and then sets the slot and colors to match. For example,
                // two taps on tvLike make typeZeroSelected true and then false, with useTypes[0]
                // filled and then emptied again.
                tvLike.setOnClickListener { v ->
                    typeZeroSelected = !typeZeroSelected
                    if (typeZeroSelected) {
                        useTypes[0] = StringDecoder.decode("")
                        tvLike.setBackgroundColor(Color.parseColor(it.themeColor))
                        tvLike.setTextColor(Color.WHITE)
                    } else {
                        useTypes[0] = ""
                        tvLike.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        tvLike.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
                tvUse.setOnClickListener { v ->
                    typeOneSelected = !typeOneSelected
                    if (typeOneSelected) {
                        useTypes[1] = StringDecoder.decode("")
                        tvUse.setBackgroundColor(Color.parseColor(it.themeColor))
                        tvUse.setTextColor(Color.WHITE)
                    } else {
                        useTypes[1] = ""
                        tvUse.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        tvUse.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }
                tvRaw.setOnClickListener { v ->
                    typeTwoSelected = !typeTwoSelected
                    if (typeTwoSelected) {
                        useTypes[2] = StringDecoder.decode("")
                        tvRaw.setBackgroundColor(Color.parseColor(it.themeColor))
                        tvRaw.setTextColor(Color.WHITE)
                    } else {
                        useTypes[2] = ""
                        tvRaw.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
                        tvRaw.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    }
                }

                // The idiom field is centered at 40f and capped at 4 characters; the other three
                // fields are start-aligned at 14f.
                edIdiom.setGravity(Gravity.CENTER)
                edScene.setGravity(Gravity.START)
                edMean.setGravity(Gravity.START)
                edApperception.setGravity(Gravity.START)
                edIdiom.setTextSize(40f)
                edScene.setTextSize(14f)
                edMean.setTextSize(14f)
                edApperception.setTextSize(14f)
                edIdiom.setMaxLength(4)
                // 编辑模式
                if (isEditMode) {
                    // In edit mode the entry and its position come from the intent, and the
                    // toolbar title is replaced.
                    idiomData = intent.getSerializableExtra(StringDecoder.decode("")) as IdiomAccData
                    position = intent.getIntExtra(StringDecoder.decode(""), 0)
                    toolbarTv.text = StringDecoder.decode("")
                    idiomData?.let { detail ->
                        edIdiom.getEditText().setText(detail.idiom)
                        edMean.getEditText().setText(detail.mean)
                        edScene.getEditText().setText(detail.scene)
                        edApperception.getEditText().setText(detail.apperception)
                        val useTypes = detail.useType
                        // Each stored type is compared with the three decoded values. A match puts
                        // its chip in the selected state and sets both its flag and its slot, so
                        // saving without touching the chips keeps the original selection. Values
                        // that match no branch are ignored.
                        for (type in useTypes) {
                            when (type) {
                                StringDecoder.decode("") -> {
                                    tvLike.setBackgroundColor(Color.parseColor(it.themeColor))
                                    tvLike.setTextColor(Color.WHITE)
                                    typeZeroSelected = true
                                    this@IdiomAccAddActivity.useTypes[0] = StringDecoder.decode("")
                                }
                                StringDecoder.decode("")-> {
                                    tvUse.setBackgroundColor(Color.parseColor(it.themeColor))
                                    tvUse.setTextColor(Color.WHITE)
                                    typeOneSelected = true
                                    this@IdiomAccAddActivity.useTypes[1] = StringDecoder.decode("")
                                }
                                StringDecoder.decode("")-> {
                                    tvRaw.setBackgroundColor(Color.parseColor(it.themeColor))
                                    tvRaw.setTextColor(Color.WHITE)
                                    typeTwoSelected = true
                                    this@IdiomAccAddActivity.useTypes[2] = StringDecoder.decode("")
                                }
                            }
                        }
                    }
                }
                //添加模式
                else {
                    // Add mode only sets text colors and hints; the fields start blank.
                    edIdiom.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    edScene.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    edMean.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    edApperception.setTextColor(Color.parseColor(StringDecoder.decode("")))
                    edIdiom.setHint(StringDecoder.decode(""))
                    edScene.setHint(StringDecoder.decode(""))
                    edMean.setHint(StringDecoder.decode(""))
                    edApperception.setHint(StringDecoder.decode(""))
                }

                // Cancel and back both close without saving, so nothing is written to MMKV.
                addCancel.setOnClickListener {
                    finish()
                }
                back.setOnClickListener {
                    finish()
                }
                // Checks run in this order: idiom, scene, mean, apperception, then at least one
                // chip. Only the first failure shows its toast. For example, a filled idiom with
                // an empty scene shows just the scene toast.
                addSure.setOnClickListener {
                    if (isEditMode) {
                        if (edIdiom.getEditText().text.isNotEmpty()) {
                            if (edScene.getEditText().text.isNotEmpty()) {
                                if (edMean.getEditText().text.isNotEmpty()) {
                                    if (edApperception.getEditText().text.isNotEmpty()) {
                                        if (typeZeroSelected || typeTwoSelected || typeOneSelected) {
                                            // The arguments go in the order idiom, mean, scene,
                                            // apperception, which differs from the check order. No
                                            // return value is used here; storing and closing
                                            // happen in the updateResult observer.
                                            viewModel.updateIdiom(
                                                edIdiom.getEditText().text.toString(),
                                                edMean.getEditText().text.toString(),
                                                edScene.getEditText().text.toString(),
                                                edApperception.getEditText().text.toString(), useTypes, idiomList, position
                                            )
                                        } else {
                                            ToastUtils.showShort(StringDecoder.decode(""))
                                        }
                                    } else {
                                        ToastUtils.showShort(StringDecoder.decode(""))
                                    }
                                } else {
                                    ToastUtils.showShort(StringDecoder.decode(""))
                                }
                            } else {
                                ToastUtils.showShort(StringDecoder.decode(""))
                            }

                        } else {
                            ToastUtils.showShort(StringDecoder.decode(""))
                        }
                    } else {
                        // Add mode runs the same checks but calls addIdiom without a position.
                        if (edIdiom.getEditText().text.isNotEmpty()) {
                            if (edScene.getEditText().text.isNotEmpty()) {
                                if (edMean.getEditText().text.isNotEmpty()) {
                                    if (edApperception.getEditText().text.isNotEmpty()) {
                                        if (typeZeroSelected || typeTwoSelected || typeOneSelected) {
                                            viewModel.addIdiom(
                                                edIdiom.getEditText().text.toString(),
                                                edMean.getEditText().text.toString(),
                                                edScene.getEditText().text.toString(),
                                                edApperception.getEditText().text.toString(), useTypes, idiomList
                                            )
                                        } else {
                                            ToastUtils.showShort(StringDecoder.decode(""))
                                        }
                                    } else {
                                        ToastUtils.showShort(StringDecoder.decode(""))
                                    }
                                } else {
                                    ToastUtils.showShort(StringDecoder.decode(""))
                                }
                            } else {
                                ToastUtils.showShort(StringDecoder.decode(""))
                            }
                        } else {
                            ToastUtils.showShort(StringDecoder.decode(""))
                        }
                    }
                }
                // 消费回车键事件
                viewBinding.edMean.getEditText().setOnEditorActionListener { v, actionId, event ->
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                }
                // Returning true for an Enter key event marks it handled. When the IME action
                // arrives with no KeyEvent, false lets default handling run.
                viewBinding.edApperception.getEditText().setOnEditorActionListener { v, actionId, event ->
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                }
                viewBinding.edScene.getEditText().setOnEditorActionListener { v, actionId, event ->
                    event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                }
            }

            // Registered with the activity as lifecycle owner. Each emitted string is written to
            // MMKV under a decoded key, then a toast is shown, a BaseEventData is posted on the
            // default EventBus for any subscribers, and the screen finishes.
            viewModel.addResult.observe(this@IdiomAccAddActivity) {
                mmkv.putString(StringDecoder.decode(""), it)
                ToastUtils.showShort(StringDecoder.decode(""))
                EventBus.getDefault().post(BaseEventData(StringDecoder.decode("")))
                this@IdiomAccAddActivity.finish()
            }
            // Does the same as the add observer, but reacts to updateResult from the edit path.
            viewModel.updateResult.observe(this@IdiomAccAddActivity) {
                mmkv.putString(StringDecoder.decode(""), it)
                ToastUtils.showShort(StringDecoder.decode(""))
                EventBus.getDefault().post(BaseEventData(StringDecoder.decode("")))
                this@IdiomAccAddActivity.finish()
            }
        }

    }
}
