/*
 * Runs a final idiom drill screen. It takes a mutable copy of the shared StudyState idiom list and
 * shows one idiom's characters and pinyin at a time. A first press of no reveals the idiom's
 * details and sets mode to 0; a second press flags the idiom with gonggu and moves on. Yes removes
 * the current idiom from the copy and pushes the shorter list, progress, state and completion
 * percentage back into StudyState's LiveData, and saveState writes those values to MMKV. Leaving
 * by back or by reaching the end of the list also persists first.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.blankj.utilcode.util.ToastUtils
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.data.IdiomStudyData
import com.torrerix.education.databinding.EducationIdiomLastActivityBinding
import com.tencent.mmkv.MMKV

import unnamed.StringDecoder
import unnamed.StudyState

class IdiomStudyLastActivity : BaseActivity<EducationIdiomLastActivityBinding>() {
    /**
     * Position of the idiom on screen within studyList. Only the no button moves it forward; yes
     * removes the item so that the next one slides into the same index.
     */
    var index = 0
    val viewModel: StudyState = StudyState
    /**
     * Taken once when the activity is constructed, as a separate mutable copy. Removals here reach
     * StudyState only when the list is assigned or posted back. It is null when the LiveData holds
     * no list.
     */
    val studyList: MutableList<IdiomStudy>? = viewModel.idiomListLive.value?.toMutableList()
    var mode = 1 // 当前模式，1 开始模式，0 完成模式
    override fun initData() {
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as? IdiomStudyData
        if (data != null) {
            val bgImgUrl = data.bgImgUrl
            // With no image URL, the root gets a top-to-bottom gradient from the two colors, each
            // falling back to a default string. Color.parseColor throws IllegalArgumentException
            // on a string it cannot parse.
            if (bgImgUrl.isNullOrBlank()) {
                val bgColorStart = Color.parseColor(data.bgColorStart ?: StringDecoder.decode(""))
                val bgColorEnd = Color.parseColor(data.bgColorEnd ?: StringDecoder.decode(""))
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(bgColorStart, bgColorEnd))
                getBinding().root.background = gradientDrawable
            } else {
                GlideUtils.loadBackground(data.bgImgUrl!!, getBinding().root)
            }
            val tittle = data.textString ?: StringDecoder.decode("")
            getBinding().theme.text = tittle
        }
        // With nothing to study, the screen closes before any listener is bound, so the click
        // handlers start with a non-empty list.
        if (studyList.isNullOrEmpty()) {
            ToastUtils.showShort(StringDecoder.decode(""))
            finish()
            return
        }
        bindClickListeners()


        // Reads the first item from the LiveData list rather than the copy; at this point both
        // hold the same elements.
        if (index < studyList!!.size) {
            showIdiom(viewModel.idiomListLive.value!![index])
        }
    }

    fun bindClickListeners() {

        getBinding().yes.setOnClickListener {
            mode = 1
            if (index > studyList!!.size) {
                saveState()
                getBinding().no.visibility = View.GONE
                Toast.makeText(this@IdiomStudyLastActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                finish()
                return@setOnClickListener
            }
            if (studyList.isNullOrEmpty()) {
                Toast.makeText(this@IdiomStudyLastActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                finish()
                return@setOnClickListener
            }
            // Items flagged gonggu were already counted by the no button, so confirming them takes
            // that step back. Progress drops by one, floored at 0, and the item leaves the list.
            if (studyList!![index].gonggu) {
                // The current item is the last one, so nothing follows to display and only the
                // shared state is updated.
                if (index + 1 >= studyList.size) {
                    viewModel.progressLive.value = viewModel.progressLive.value!! - 1
                    if (viewModel.progressLive.value!! < 0) viewModel.progressLive.value = 0
                    viewModel.progressLive.postValue(viewModel.progressLive.value)
                    studyList.removeAt(index)
                    viewModel.idiomListLive.value = studyList
                    viewModel.idiomListLive.postValue(studyList)

                    // stateLive is set to its own value (1 when null) and then posted twice.
                    // LiveData delivers only the latest pending post, so observers end with that
                    // value plus one.
                    viewModel.stateLive.value = (viewModel.stateLive.value ?: 1)
                    viewModel.stateLive.postValue(viewModel.stateLive.value)
                    viewModel.idiomListLive.postValue(studyList)
                    saveState()
                    viewModel.stateLive.postValue(viewModel.stateLive.value!! + 1)
                    // Completion percentage. With selectedIndex 10 and 4 idioms left, (10 - 4) *
                    // 100 / 10 gives 60.
                    viewModel.resultLive.setValue((((StudyState.selectedIndex - studyList.size) * 100f / StudyState.selectedIndex).toInt()))
                    return@setOnClickListener
                }
                viewModel.progressLive.value = viewModel.progressLive.value!! - 1
                if (viewModel.progressLive.value!! < 0) viewModel.progressLive.value = 0
                viewModel.progressLive.postValue(viewModel.progressLive.value)
                studyList.removeAt(index)
                // After removeAt, the following idiom has shifted into index, so the same index
                // now shows it. The earlier check index + 1 < size guarantees that it exists.
                showIdiom(studyList[index])
                viewModel.idiomListLive.value = studyList
                viewModel.idiomListLive.postValue(studyList)

                viewModel.stateLive.value = (viewModel.stateLive.value ?: 1)
                viewModel.stateLive.postValue(viewModel.stateLive.value)
                viewModel.idiomListLive.postValue(studyList)
                saveState()
                viewModel.stateLive.postValue(viewModel.stateLive.value!! + 1)
                viewModel.resultLive.setValue((((StudyState.selectedIndex - studyList.size) * 100f / StudyState.selectedIndex).toInt()))
                return@setOnClickListener
            }
            // 列表没读完，还有数据
            if (index < studyList.size) {
                // An item not flagged for review is dropped on yes. If another item follows, it is
                // shown in the same place.
                if (index + 1 < studyList.size) {
                    // 显示
                    studyList.removeAt(index)
                    showIdiom(studyList[index])
                    viewModel.idiomListLive.value = studyList
                    viewModel.idiomListLive.postValue(studyList)
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + index + "," + studyList)
                } else { // 全部读完了，从头开始
                    Toast.makeText(
                        this@IdiomStudyLastActivity,
                        StringDecoder.decode(""),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Resets index to 0, publishes the list and state, and persists them before
                    // the screen finishes.
                    val state = viewModel.stateLive.value ?: 1
                    index = 0
                    viewModel.stateLive.postValue(state)
                    viewModel.idiomListLive.postValue(studyList)
                    viewModel.idiomListLive.value = studyList
                    saveState()
                    viewModel.stateLive.postValue(viewModel.stateLive.value!! + 1)
                    viewModel.resultLive.setValue((((StudyState.selectedIndex - studyList.size) * 100f / StudyState.selectedIndex).toInt()))
                    finish()
                    studyList.removeAt(index)
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + index + "," + studyList)
                }
                // Runs after either branch above and repeats the state bump, the save and the
                // percentage update. A single yes press can therefore post stateLive several
                // times.
                viewModel.stateLive.postValue(viewModel.stateLive.value ?: 1)
                viewModel.idiomListLive.postValue(studyList)
                saveState()
                viewModel.stateLive.postValue(viewModel.stateLive.value!! + 1)
                viewModel.resultLive.setValue((((StudyState.selectedIndex - studyList.size) * 100f / StudyState.selectedIndex).toInt()))
            } else {
                // index is at or past the end: persist, hide the no button and close.
                saveState()
                getBinding().no.visibility = View.GONE
                Toast.makeText(this@IdiomStudyLastActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                finish()
            }
        }
        getBinding().no.setOnClickListener {
            if (mode == 0) { // 当前已经是完成模式了
                mode = 1
                // A second no press on an item that is already flagged only advances index,
                // without showing the next idiom. On the last item it saves and closes instead.
                if (studyList!![index].gonggu) {
                    if (index + 1 < studyList.size) {
                        index += 1
                    } else {
                        Toast.makeText(
                            this@IdiomStudyLastActivity,
                            StringDecoder.decode(""),
                            Toast.LENGTH_SHORT
                        ).show()
                        saveState()
                        finish()
                    }

                } else {
                    // The first flagging of this item marks it for review and raises progress by
                    // one as the next idiom is shown.
                    studyList[index].gonggu = true
                    index += 1
                    if (index < studyList.size) {
                        showIdiom(studyList[index])
                        viewModel.progressLive.postValue(viewModel.progressLive.value!! + 1)
                    } else {
                        // 最后一个了
                        viewModel.progressLive.postValue(viewModel.progressLive.value!! + 1)
                        // This assignment and the post just above both read the same prior value,
                        // so progress ends one higher, not two.
                        viewModel.progressLive.value = viewModel.progressLive.value!! + 1
                        Toast.makeText(this@IdiomStudyLastActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                        saveState()
                        finish()
                    }
                }
            } else {
                // In mode 1, this reveals the full entry for the current idiom and drops to mode
                // 0, so the next no press advances.
                if (index < studyList!!.size) {
                    showIdiomDetail(studyList[index])
                }
                mode -= 1
            }
        }
        // back
        getBinding().back.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Writes five StudyState values to the default MMKV instance, using 0 for any null. It then
     * writes the remaining idiom list as a set of JSON strings; converting to a set collapses
     * identical entries.
     */
    fun saveState() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.encode(StringDecoder.decode(""), viewModel.resultLive.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), viewModel.countLive.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), viewModel.progressLive.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), viewModel.stateLive.value ?: 0)
        mmkv.encode(StringDecoder.decode(""), viewModel.dataLive.value ?: 0)
        // json string
        val json = viewModel.idiomListLive.value?.map { it.toJson() } ?: emptyList()
        mmkv.encode(StringDecoder.decode(""), json.toSet())
        Log.d(StringDecoder.decode(""), StringDecoder.decode("") + json)
    }

    /**
     * Persists before the default back handling closes the activity, so the shared state is stored
     * on exit.
     */
    override fun onBackPressed() {
        saveState()
        super.onBackPressed()
    }

    /**
     * Supplies the view binding that getBinding() returns throughout the activity.
     */
    override fun inflateBinding(): EducationIdiomLastActivityBinding {
        val inflate = EducationIdiomLastActivityBinding.inflate(LayoutInflater.from(this));
        return inflate
    }

    /**
     * Splits on commas only, with no trimming. "yi,ma,dang,xian" gives four parts, and an empty
     * string gives one empty part.
     */
    fun splitPinyin(pinyin: String): List<String> {
        return pinyin.split(',').toMutableList()
    }

    /**
     * Shows the first four characters and the first four pinyin parts, and clears the four detail
     * fields so the previous idiom's details disappear. phrase and the split pinyin each need at
     * least four entries, or indexing throws.
     */
    fun showIdiom(item: IdiomStudy) {

        // 获取拼音列表
        val pinyinList = splitPinyin(item.pinyin)
        val char1 = item.phrase[0]
        val char2 = item.phrase[1]
        val char3 = item.phrase[2]
        val char4 = item.phrase[3]
        Log.d(StringDecoder.decode(""), item.phrase.toString())
        Log.d(StringDecoder.decode(""), pinyinList.size.toString())

        val pinyinChar1 = pinyinList[0]
        val pinyinChar2 = pinyinList[1]
        val pinyinChar3 = pinyinList[2]
        val pinyinChar4 = pinyinList[3]


        val binding = getBinding()
        // 将文字和拼音放到对应的视图中
        binding.text1.text = char1.toString()
        binding.text2.text = char2.toString()
        binding.text3.text = char3.toString()
        binding.text4.text = char4.toString()

        binding.text11.text = pinyinChar1
        binding.text22.text = pinyinChar2
        binding.text33.text = pinyinChar3
        binding.text44.text = pinyinChar4
        getBinding().shiyi.text = ""
        getBinding().shili.text = ""
        binding.liju.text = ""
        binding.yufa.text = ""

    }


    // show idiom info
    fun showIdiomDetail(item: IdiomStudy) {
        // Fills the same character and pinyin views as showIdiom, then the detail fields:
        // definition into shiyi, origin into shili, example into liju and syntax into yufa. The
        // same four-entry minimum applies.
        val pinyinList = splitPinyin(item.pinyin)
        val char1 = item.phrase[0]
        val char2 = item.phrase[1]
        val char3 = item.phrase[2]
        val char4 = item.phrase[3]

        val pinyinChar1 = pinyinList[0]
        val pinyinChar2 = pinyinList[1]
        val pinyinChar3 = pinyinList[2]
        val pinyinChar4 = pinyinList[3]
        val explanation = item.definition
        val exampleSentence = item.example
        val origin = item.origin
        val grammar = item.syntax
        // 将文字和拼音放到对应的视图中
        val binding = getBinding()
        binding.text1.text = char1.toString()
        binding.text2.text = char2.toString()
        binding.text3.text = char3.toString()
        binding.text4.text = char4.toString()

        binding.text11.text = pinyinChar1
        binding.text22.text = pinyinChar2
        binding.text33.text = pinyinChar3
        binding.text44.text = pinyinChar4
        getBinding().shiyi.text = explanation
        getBinding().shili.text = origin
        binding.liju.text = exampleSentence
        binding.yufa.text = grammar

    }

    companion object {
        const val MODE_DONE = 0
        const val MODE_START = 1
    }
}
