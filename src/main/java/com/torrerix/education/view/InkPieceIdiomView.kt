/*
 * A fill-in idiom quiz view: it shows a question image, lays out that question's options shuffled
 * in a five-column grid, and writes each tapped option into the next of four verse slots. After
 * the fourth tap, the joined text is compared with the answer and a dialog reports the result.
 * Confirming moves to the next question, wrapping to the first, while cancelling reshuffles the
 * same one. initialize restores the saved index and requests the questions, whose arrival triggers
 * binding. saveProgress writes the index back.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.InkPieceIdiomAdapter
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.databinding.EducationPieceIdiomViewBinding
import com.torrerix.education.databinding.EducationPieceIdiomViewVerseBinding
import com.torrerix.education.dialog.InkIdiomDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import java.util.Collections
import kotlinx.coroutines.launch
import unnamed.MmkvCache
import unnamed.StringDecoder

class InkPieceIdiomView :JsonBaseView{

    constructor(context:Context):this(context,null)
    constructor(context:Context,attrs:AttributeSet?):super(context,attrs)

    /**
     * Parsed from setDataJson and read by applyViewData and every adapter, so it needs setting
     * before initialize for its styling to apply.
     */
    private  var viewData: InkPieceIdiomViewData?=null
    private val binding= EducationPieceIdiomViewBinding.inflate(LayoutInflater.from(context))
    private var questions= listOf<InkPieceIdiomQueData>()
    private val options= mutableListOf<Option>()
    private lateinit var adapter: InkPieceIdiomAdapter
    /**
     * Position in questions of the question on screen, and the value saveProgress persists.
     */
    private var currentIndex=0
    /**
     * Next verse slot to fill, from 0 to 3, reset to 0 after the fourth tap.
     */
    private var slotIndex=0
    private var verseBindings= listOf<EducationPieceIdiomViewVerseBinding>()
    inner class Option(val option:String="",var state:Int= 0)

    private fun initPieceViews(){
        addView(binding.root)
        // The slot index and the 0..3 loops index this list, so it holds exactly four bindings.
        verseBindings= listOf(binding.inkPieceFirst,binding.inkPieceSecond,binding.inkPieceThird,binding.inkPieceForth)
        // restore the saved question index
        currentIndex=MmkvCache.getInstance(context).getInt(StringDecoder.decode(""),0)
        getHttpData()
        binding.inkPieceBack.setOnClickListener {
            (context as Activity).finish()
        }
    }
    private fun getHttpData(){
        val model= JsonEducationViewModel()
        // Each emission replaces questions and rebinds at the restored currentIndex.
        model.inkPieceIdiomQues.observe(this) {
            questions=it.toList()
            bindPieceData()
        }
        lifecycleScope.launch {
            // The result is posted to inkPieceIdiomQues, which fires the observer above.
            model.requestSplitData(StringDecoder.decode(""),
                1,
                100,
                InkPieceIdiomQueData::class.java,
                model.inkPieceIdiomQues)
        }
    }
    private fun applyViewData(){
        Glide.with(context).load(viewData?.containerImgUrl).into(binding.inkPieceContainer)
        binding.inkPieceTitle.setTextColor(Color.parseColor(viewData?.titleColor))
        for ( i in 0..3){
            Glide.with(context).load(StringDecoder.decode("")).
            into(verseBindings[i].pieceVerImg)
        }
        Glide.with(context).load(StringDecoder.decode("")).into(binding.inkPieceBack)
    }
    private fun bindPieceData(){
        // Local to each bind and captured by the tap callback, so every question starts with an
        // empty answer.
        val builder= StringBuilder()
        builder.clear()
        options.clear()
        Glide.with(context).load(questions[currentIndex].src).into(binding.inkPieceQue)
        questions[currentIndex].options.forEach {
            options.add(Option(it,0))
        }
        Collections.shuffle(options)
        adapter= InkPieceIdiomAdapter(context,options,viewData){
            // Example: tapping options A, B, C and D fills slots 0 to 3 and the builder holds
            // "ABCD", which is compared with the answer at the fourth tap.
            verseBindings[slotIndex].pieceVerText.text=it
            builder.append(it)
            slotIndex++
            if (slotIndex==4){
                slotIndex=0
                // 1 when the chosen characters form the answer, 2 otherwise
                val state=if (builder.toString()!=questions[currentIndex].answer) 2 else 1
                InkIdiomDialog(context,state, object : InkIdiomDialog.OnInkIdiomListener{
                    override fun onConfirm() {
                        // Example: with 5 questions, confirming at index 4 gives 5, which equals
                        // the size and wraps to 0.
                        currentIndex++
                        if (currentIndex==questions.size){
                            currentIndex=0
                        }
                        // Rebinding builds a fresh adapter and answer, and the loop then blanks
                        // the four slots.
                        bindPieceData()
                        for ( i in 0..3){
                            verseBindings[i].pieceVerText.text=""
                        }
                    }

                    override fun onCancel() {
                        // currentIndex is left unchanged, so the same question comes back with its
                        // options reshuffled.
                        bindPieceData()
                        for ( i in 0..3){
                            verseBindings[i].pieceVerText.text=""
                        }
                    }

                }).show()
            }
        }
        binding.inkPieceRecycler.adapter=adapter
        binding.inkPieceRecycler.layoutManager= GridLayoutManager(context,5)
    }

    /**
     * initPieceViews runs first because applyViewData reads the verseBindings it fills.
     */
    override fun initialize() {
        initPieceViews()
        applyViewData()
    }

    override fun onRelease() {
    }

    override fun onDetach() {
    }

    /**
     * Written under a key decoded from the same argument as the one read in initPieceViews.
     */
    override fun saveProgress() {
        MmkvCache.getInstance(context).putInt(StringDecoder.decode(""),currentIndex)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData= Gson().fromJson(dataJson, InkPieceIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
