/*
 * A quiz card that reads its settings from JSON and runs one of four modes chosen by the type
 * field. It loads a list of questions, either from a saved record (modes 1 to 3) or from a bundled
 * asset, and shows one question at a time with its four options in a shuffled order. When the user
 * picks an option, the view marks it right or wrong and updates the running score. The loaders,
 * click handlers and saveRecord all share senseList, currentIndex, currentSense and commonTest.
 * setDataJson must run before bindView, and a loader must run before any click, since currentSense
 * and commonTest are lateinit.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CommonSense
import com.torrerix.component.data.CommonTest
import com.torrerix.component.data.KnowledgeQuizViewData
import com.torrerix.component.dialog.BrainsDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.CommonViewmodel
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationViewKnowledgeQuizBinding
import java.io.InputStreamReader
import kotlin.random.Random
import unnamed.MmkvCache
import unnamed.StringDecoder

/**
 * The host drives this view through the JsonBaseView overrides at the bottom of the class:
 * setDataJson, then bindView, and later saveRecord.
 */
class KnowledgeQuizView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {


    /**
     * The binding is inflated without a parent and attached in init. It is declared above
     * optionViews, which reads it while the object is being built.
     */
    private val binding = EducationViewKnowledgeQuizBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * Stays null until setDataJson runs. If it is still null in renderView, quizType stays 0 and
     * mode 0 is loaded.
     */
    private var quizData: KnowledgeQuizViewData? = null

    //类型
    private var quizType = 0
    //当前处理的数据列表
    private var senseList = ArrayList<CommonSense>()
    //index
    private var currentIndex = 0
    //当前题目
    private lateinit var currentSense: CommonSense
    //全部信息
    private lateinit var commonTest: CommonTest
    /**
     * Only saveRecord uses it, to persist the current commonTest for modes 1 to 3.
     */
    private var viewModel = CommonViewmodel()

    private fun renderView() {
        quizData?.apply {
            quizType = type
            Glide.with(context.applicationContext)
                .load(quizImgUrl)
                .into(binding.brainsBg)
            // A background image URL wins. Without one, a top-to-bottom gradient is built from the
            // start and end color strings, which Color.parseColor must be able to read.
            if(!bgImgUrl.isNullOrBlank()){
                GlideUtils.loadBackground(bgImgUrl ?: "", binding.root)
            }else{
                val start = Color.parseColor(quizData?.bgColorStart?:StringDecoder.decode(""))
                val end = Color.parseColor(quizData?.bgColorEnd?:StringDecoder.decode(""))
                val top = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(start,end))
                binding.root.background = top
            }
        }
        // Mode 0 hides the fourth option and shows the title. Modes 1 to 3 make the title
        // INVISIBLE, so it keeps its space, and show brainsLayout. For any other type no loader
        // runs, so currentSense and commonTest stay unset.
        if (quizType == 0) {
            binding.brainsItem4.visibility = View.GONE
            binding.brainsTitle.visibility = View.VISIBLE
            binding.brainsAsk.text = StringDecoder.decode("")
            //加载数据
            loadTypeZeroData()
        } else if (quizType == 1) {
            binding.brainsTitle.visibility = View.INVISIBLE
            binding.brainsAsk.text = StringDecoder.decode("")
            binding.brainsLayout.visibility = View.VISIBLE
            //加载数据
            loadTypeOneData()
        } else if (quizType == 2) {
            binding.brainsTitle.visibility = View.INVISIBLE
            binding.brainsAsk.text = StringDecoder.decode("")
            binding.brainsLayout.visibility = View.VISIBLE
            //加载数据
            loadTypeTwoData()
        } else if (quizType == 3) {
            binding.brainsTitle.visibility = View.INVISIBLE
            binding.brainsAsk.text = StringDecoder.decode("")
            binding.brainsLayout.visibility = View.VISIBLE
            //加载数据
            loadTypeThreeData()
        }
        // The four option listeners do the same steps. Because the options are shuffled, the text
        // of the tapped view, not its slot, decides whether the answer is right. correctNumber
        // counts right answers and ansNumber counts all answers, and disabling the options stops a
        // second tap from counting again.
        binding.brainsItem1.setOnClickListener {
            val isRight = currentSense.ans == binding.brainsItem1.text.toString()
            if(isRight){
                commonTest.correctNumber ++
            }
            commonTest.ansNumber ++
            markOption(isRight,binding.brainsItem1,binding.brainsItem1Click)
            currentSense.myAnsPosition = StringDecoder.decode("")
            disableOptions()
            showReasonDialog(isRight)
        }
        binding.brainsItem2.setOnClickListener {
            val isRight = currentSense.ans == binding.brainsItem2.text.toString()
            if(isRight){
                commonTest.correctNumber ++
            }
            commonTest.ansNumber ++
            markOption(isRight,binding.brainsItem2,binding.brainsItem2Click)
            currentSense.myAnsPosition = StringDecoder.decode("")
            disableOptions()
            showReasonDialog(isRight)
        }
        binding.brainsItem3.setOnClickListener {
            val isRight = currentSense.ans == binding.brainsItem3.text.toString()
            if(isRight){
                commonTest.correctNumber ++
            }
            commonTest.ansNumber ++
            markOption(isRight,binding.brainsItem3,binding.brainsItem3Click)
            currentSense.myAnsPosition = StringDecoder.decode("")
            disableOptions()
            showReasonDialog(isRight)
        }
        binding.brainsItem4.setOnClickListener {
            val isRight = currentSense.ans == binding.brainsItem4.text.toString()
            if(isRight){
                commonTest.correctNumber ++
            }
            commonTest.ansNumber ++
            markOption(isRight,binding.brainsItem4,binding.brainsItem4Click)
            currentSense.myAnsPosition = StringDecoder.decode("")
            disableOptions()
            showReasonDialog(isRight)
        }
        // Moves forward only while an index is left. With 10 questions at index 9, 9 + 1 < 10 is
        // false, so a toast shows and the index stays.
        binding.brainsNext.setOnClickListener {
            if (currentIndex + 1 < senseList.size) {
                currentIndex++
                currentSense = senseList[currentIndex]
                showQuestion()
            } else {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        // Mirrors the next button. At index 0, -1 >= 0 fails, so the user gets a toast instead of
        // moving.
        binding.brainsLast.setOnClickListener {
            if (currentIndex - 1 >= 0) {
                currentIndex--
                currentSense = senseList[currentIndex]
                showQuestion()
            } else {
                Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Mode 0 rereads the asset on every call and keeps no record. It clears every myAnsPosition,
     * so no question shows as answered, and it starts both counters at 0. An empty list would make
     * the senseList[currentIndex] lookup throw.
     */
    private fun loadTypeZeroData() {
        //加载数据，每次都用初始化的
        val json = InputStreamReader(context.assets.open(StringDecoder.decode("")))
        senseList = Gson().fromJson(json, object :
            TypeToken<ArrayList<CommonSense>>() {}.type)
        // Set before the loop below, but it points to the same list element, so the clearing still
        // applies to it.
        currentSense = senseList[currentIndex]
        senseList.forEach {
            it.myAnsPosition = ""
        }
        commonTest = CommonTest(0,0,senseList)
        showQuestion()
    }

    /**
     * A saved record restores the counters, the answers given and the question list together.
     * Without one, the asset list starts fresh with answers and reasons cleared. The ?: "" means
     * json is never null here, so only a blank value sends it to the asset.
     */
    private fun loadTypeOneData() {
        //优先使用已保存的记录
        val json: String? = MmkvCache.getInstance3(context).getString(StringDecoder.decode(""), "")?:""
        if(json.isNullOrBlank().not()){
            commonTest = Gson().fromJson(json, CommonTest::class.java)
            senseList = commonTest.commonList
        }else{
            val data = InputStreamReader(context.assets.open(StringDecoder.decode("")))
            senseList = Gson().fromJson(data, object :
                TypeToken<ArrayList<CommonSense>>() {}.type)
            senseList.forEach {
                it.myAnsPosition = ""
                it.reason = ""
            }
            commonTest = CommonTest(0,0,senseList)
        }
        currentSense = senseList[currentIndex]
        showQuestion()
    }

    /**
     * Same steps as loadTypeOneData, for mode 2. saveRecord pairs this mode with
     * saveTypeTwoRecord.
     */
    private fun loadTypeTwoData() {
        //优先使用已保存的记录
        val json: String? = MmkvCache.getInstance3(context).getString(StringDecoder.decode(""), "")?:""
        if(json.isNullOrBlank().not()){
            commonTest = Gson().fromJson(json, CommonTest::class.java)
            senseList = commonTest.commonList
        }else{
            val data = InputStreamReader(context.assets.open(StringDecoder.decode("")))
            senseList = Gson().fromJson(data, object :
                TypeToken<ArrayList<CommonSense>>() {}.type)
            senseList.forEach {
                it.myAnsPosition = ""
                it.reason = ""
            }
            commonTest = CommonTest(0,0,senseList)
        }
        currentSense = senseList[currentIndex]
        showQuestion()
    }

    /**
     * Same steps as loadTypeOneData, for mode 3. saveRecord pairs this mode with
     * saveTypeThreeRecord.
     */
    private fun loadTypeThreeData() {
        //优先使用已保存的记录
        val json: String? = MmkvCache.getInstance3(context).getString(StringDecoder.decode(""), "")?:""
        if(json.isNullOrBlank().not()){
            commonTest = Gson().fromJson(json, CommonTest::class.java)
            senseList = commonTest.commonList
        }else{
            val data = InputStreamReader(context.assets.open(StringDecoder.decode("")))
            senseList = Gson().fromJson(data, object :
                TypeToken<ArrayList<CommonSense>>() {}.type)
            senseList.forEach {
                it.myAnsPosition = ""
                it.reason = ""
            }
            commonTest = CommonTest(0,0,senseList)
        }
        currentSense = senseList[currentIndex]
        showQuestion()
    }

    /**
     * Fixed order of the option views. showQuestion shuffles a copy of this list, and the list
     * itself is not changed.
     */
    private val optionViews = mutableListOf(
        binding.brainsItem1,
        binding.brainsItem2,
        binding.brainsItem3,
        binding.brainsItem4
    )

    private fun showQuestion() {
        // Clears the marks, disabled state and badges from the question shown before, so they
        // don't carry over.
        resetOptions()
        binding.brainsQuestion.text = currentSense.question
        // the same question always gets the same order, so a saved answer's position finds its option again
        optionViews.shuffled(Random(currentSense.question.hashCode())).forEachIndexed { index, textView ->
            when (index) {
                // The position in the shuffled list, not the view, picks the text. If the shuffle
                // gives the views in the order 3, 1, 4, 2, then brainsItem3 shows item1,
                // brainsItem1 shows item2, brainsItem4 shows item3 and brainsItem2 shows item4.
                0 -> textView.text = currentSense.item1
                1 -> textView.text = currentSense.item2
                2 -> textView.text = currentSense.item3
                3 -> textView.text = currentSense.item4
            }
        }
        // An answered question is shown locked, with the stored position marked. Right or wrong is
        // worked out again from that view's current text. Values 1 to 4 map to brainsItem1 to
        // brainsItem4, and any other number marks nothing.
        if(currentSense.myAnsPosition.isNullOrBlank().not()){
            disableOptions()
            val type = currentSense.myAnsPosition.toInt()
            when(type){
                1->{
                    val isRight = binding.brainsItem1.text.toString() == currentSense.ans
                    markOption(isRight,binding.brainsItem1,binding.brainsItem1Click)
                }
                2->{
                    val isRight = binding.brainsItem2.text.toString() == currentSense.ans
                    markOption(isRight,binding.brainsItem2,binding.brainsItem2Click)
                }
                3->{
                    val isRight = binding.brainsItem3.text.toString() == currentSense.ans
                    markOption(isRight,binding.brainsItem3,binding.brainsItem3Click)
                }
                4->{
                    val isRight = binding.brainsItem4.text.toString() == currentSense.ans
                    markOption(isRight,binding.brainsItem4,binding.brainsItem4Click)
                }
            }
        }
    }

    /**
     * Puts all four options back to the plain white, tappable state with no badges.
     */
    private fun resetOptions() {
        binding.brainsItem1Click.visibility = View.GONE
        binding.brainsItem2Click.visibility = View.GONE
        binding.brainsItem3Click.visibility = View.GONE
        binding.brainsItem4Click.visibility = View.GONE
        binding.brainsItem1.isEnabled = true
        binding.brainsItem2.isEnabled = true
        binding.brainsItem3.isEnabled = true
        binding.brainsItem4.isEnabled = true
        binding.brainsItem1.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem2.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem3.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem4.setBackgroundResource(R.drawable.round10_white)
    }

    //不可点击
    private fun disableOptions() {
        binding.brainsItem1.isEnabled = false
        binding.brainsItem2.isEnabled = false
        binding.brainsItem3.isEnabled = false
        binding.brainsItem4.isEnabled = false
    }

    //标记选项颜色
    private fun markOption(isCorrect: Boolean, textView: TextView, rightBottomView: ImageView) {
        // A right pick gets the green style and a check badge. A wrong pick gets the grey style
        // and the "selected false" badge. Only the tapped view is marked, so the correct option is
        // not revealed after a wrong pick.
        if (isCorrect) {
            textView.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c) // 绿色背景
            rightBottomView.visibility = View.VISIBLE
            rightBottomView.setBackgroundResource(R.drawable.round10_43cf7c)
            rightBottomView.setImageResource(R.mipmap.ic_time_click)
        } else {
            textView.setBackgroundResource(R.drawable.round10_dede_3_5e5e)
            rightBottomView.visibility = View.VISIBLE
            rightBottomView.setBackgroundResource(R.drawable.round10_5e5e5e)
            rightBottomView.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
        }
    }

    /**
     * 显示弹窗
     */
    private fun showReasonDialog(isCorrect : Boolean) {
        // Only mode 0 shows the explanation dialog, which is why only that mode keeps reason from
        // the asset. The dialog callback advances the same way the next button does. In modes 1 to
        // 3 the user moves on by hand.
        if(quizType == 0){
            BrainsDialog(context,isCorrect,currentSense.reason){
                if (currentIndex + 1 < senseList.size) {
                    currentIndex++
                    currentSense = senseList[currentIndex]
                    showQuestion()
                } else {
                    Toast.makeText(context, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                }
            }.show()
        }
    }



    /**
     * renderView reads quizData, so setDataJson has to be called before this.
     */
    override fun bindView() {
        renderView()
    }

    override fun onReset() {

    }

    override fun onRecycle() {
    }

    /**
     * The view and list JSON are ignored. Only setDataJson feeds this view.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Gson maps the JSON fields onto KnowledgeQuizViewData, and malformed JSON makes fromJson
        // throw.
        quizData =
            Gson().fromJson(dataJson, KnowledgeQuizViewData::class.java)
    }

    /**
     * Mode 0 is never saved, which matches loadTypeZeroData always starting fresh. Each other mode
     * has its own save call, so the matching loader can find the record again.
     */
    override fun saveRecord() {
        //保存
        if(quizType == 1){
            viewModel.saveTypeOneRecord(commonTest,context)
        }
        if(quizType == 2){
            viewModel.saveTypeTwoRecord(commonTest,context)
        }
        if(quizType == 3){
            viewModel.saveTypeThreeRecord(commonTest,context)
        }
    }

}
