/*
 * Runs a multiple-choice quiz inside a view. Questions come from a JSON list in the key-value
 * cache or from a JsonViewModel request; they are shuffled, stored and shown one at a time.
 * renderQuestion fills the header and turns the current question's shuffled options into
 * OptionItem rows. It installs a new adapter whose tap callback marks the rows, then after one
 * second scores the answer and either moves on or, after the last question, resets the counters
 * and opens a result dialog. saveState and restoreState persist the position and score, and
 * restoreState reads colors and image URLs from viewData, so setDataJson is expected to run before
 * it.
 */
package com.torrerix.component.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.JourneyWestQueAdapter
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.data.JourneyWestQuestionData
import com.torrerix.component.databinding.ComponentJourneyWestViewBinding
import com.torrerix.component.dialog.JourneyWestQueDialog
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.MmkvCache
import unnamed.StringDecoder

class JourneyWestQueView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated with no parent and attached in init, so the binding's root becomes this view's only
     * child.
     */
    private val binding = ComponentJourneyWestViewBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    /**
     * currentIndex is zero-based and questionNumber is one-based; they advance together, so
     * questionNumber stays equal to currentIndex + 1 within a round.
     */
    private var currentIndex = 0
    private var correctCount = 0
    private var storedCount = 0
    private var questionNumber = 1

    private  lateinit  var adapter:JourneyWestQueAdapter

    private var viewData:JourneyWestQueViewData?=null

    private  var  questions:MutableList<JourneyWestQuestionData> =ArrayList()

    @SuppressLint("SetTextI18n")
    private  fun   renderQuestion(){
        // Clearing the lock lets the new question accept exactly one tap.
        answerLocked=false
        //显示答对题数
        binding.trueNumber.text="${StringDecoder.decode("")}$correctCount"
        // The bar's maximum is the question count and each answer adds one, so after the third of
        // 10 answers it shows 3 of 10.
        binding.progressBar.max=questions.size
        binding.queNumber.text="(${questionNumber}/${questions.size})"

        //展示题目
        binding.question.text=questions[currentIndex].question
        //展示选项
        optionItems=questions[currentIndex].options.shuffled().map { OptionItem(it) }.toMutableList()
        adapter=JourneyWestQueAdapter(optionItems, { index, chooseAnswer ->
            //进入判断逻辑

            if(answerLocked){
                return@JourneyWestQueAdapter
            }
            if (questions.isEmpty()) return@JourneyWestQueAdapter
            binding.progressBar.progress += 1
            answerLocked=true
            // Every row gets both flags, so the adapter can highlight the tapped option and the
            // correct one together.
            optionItems.forEachIndexed { i, it ->
                it.isSelected = (i == index)
                val currentAnswer = questions[currentIndex].answer
                it.isCorrect = (currentAnswer == it.option)
            }
            adapter.setItems(optionItems)
            // The delay keeps the highlighted result visible before the next question replaces it.
            binding.root.postDelayed({
                //判断答案
                if(questions[currentIndex].answer==chooseAnswer){
                    correctCount++
                }

                questionNumber++

                //显示下一段内容
                currentIndex+=1

                if (currentIndex <questions.size) {
                  //还有题目，继续渲染题目
                    renderQuestion()
                }else{
                    //弹框
                    currentIndex=0
                    questionNumber=1
                    val finalCount=correctCount
                    correctCount=0
                    questions.clear()
                    binding.trueNumber.text="${StringDecoder.decode("")}$finalCount"
                    viewData?.let {

                        JourneyWestQueDialog(context,it,finalCount,  {
                            correctCount=0
                            getHttpData()
                            binding. progressBar.progress=0
                        }).show()
                    }
                }
            }, 1000)
        })
        binding.recycler.adapter=adapter
    }

    private fun setupRecyclerView(){
        val layoutManager=LinearLayoutManager(context)
        binding.recycler.layoutManager=layoutManager
    }

    /**
     * isCorrect stays null until an answer is chosen, and then every row gets true or false.
     */
    data class OptionItem(
        val option: String,
        var isSelected: Boolean = false,
        var isCorrect: Boolean? = null
    )

    private  var optionItems:List<OptionItem> =ArrayList()
    private var answerLocked=false
    /**
     * Results arrive through the list LiveData and are passed to onQuestionsLoaded, which
     * shuffles, stores and renders them.
     */
    private  fun  getHttpData(){
        val jsonViewModel= JsonViewModel()
        jsonViewModel.getListLiveData().observe(this){
            onQuestionsLoaded(it)
        }
        jsonViewModel.requestData(
            StringDecoder.decode(""),
            1,
            100,
            JourneyWestQuestionData::class.java,
            jsonViewModel.getListLiveData()
        )
    }

    /**
     * Returns an empty list when nothing is stored or the stored string is blank.
     */
    fun getList():MutableList<JourneyWestQuestionData> {
        var  questions1: MutableList<JourneyWestQuestionData> = ArrayList()
        val json=MmkvCache.getInstance3(context).getString(StringDecoder.decode(""),"") ?: ""
        if(!json.isBlank()){
            questions1=Gson().fromJson(json, object : TypeToken<MutableList<JourneyWestQuestionData>>() {}.type)

        }
        return  questions1
    }
    /**
     * The counters are read back with defaults of 0, or 1 for questionNumber, so a first launch
     * starts at the first question.
     */
    override fun restoreState(){
        //取出存储的数据
        currentIndex=MmkvCache.getInstance3(context).getInt(StringDecoder.decode("") ,0)
        correctCount=MmkvCache.getInstance3(context).getInt(StringDecoder.decode("") ,0)
        storedCount=MmkvCache.getInstance3(context).getInt(StringDecoder.decode("") ,0 )
        questionNumber=MmkvCache.getInstance3(context).getInt(StringDecoder.decode("") ,1 )
        binding. progressBar.progress=questionNumber
        //显示ui
        val parsedColor=Color.parseColor(viewData?.themeColor)
        binding.trueNumber.setTextColor(parsedColor)
        binding. queText.setTextColor(parsedColor)
        binding. queNumber.setTextColor(parsedColor)
        binding.question.setTextColor(parsedColor)
        binding.queContainer. setBackgroundColor(Color.parseColor(viewData?.docColor))


        Glide . with(context). load(viewData?.titleImgUrl). into(binding.queNumberImg)
        Glide . with(context). load(viewData?.docImgUrl). into(binding.docImg1)
        Glide . with(context). load(viewData?.docImgUrl). into(binding.docImg2)

        //恢复题目
        questions=getList()
        // With no cached questions, a fresh request is made; otherwise rendering resumes at the
        // restored currentIndex.
        if (questions.isEmpty()){
            getHttpData()
        }else{
            renderQuestion()
        }

    }

    /**
     * The shuffle happens once and its result is stored, so a restored currentIndex points at the
     * same question as before.
     */
    private  fun  onQuestionsLoaded(originalQuestions:List<JourneyWestQuestionData>){
        questions=originalQuestions.shuffled().toMutableList()
        val json = Gson().toJson(questions)
        MmkvCache.getInstance3(context).putString(StringDecoder.decode("") ,json)
        renderQuestion()
    }

    override fun initView() {
       setupRecyclerView()
    }

    /**
     * Only the four counters are written here; the question list itself is stored when it loads.
     */
    override fun saveState() {
        MmkvCache.getInstance3(context).putInt(StringDecoder.decode(""),currentIndex)
        MmkvCache.getInstance3(context).putInt(StringDecoder.decode("") ,correctCount)
        MmkvCache.getInstance3(context).putInt(StringDecoder.decode("") ,storedCount)
        MmkvCache.getInstance3(context).putInt(StringDecoder.decode("") ,questionNumber)
    }

    /**
     * Only parses the configuration; the colors and images are applied later in restoreState.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, JourneyWestQueViewData::class.java)
    }

    override fun onAttach() {

    }
    override fun onDetach() {

    }
    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

}
