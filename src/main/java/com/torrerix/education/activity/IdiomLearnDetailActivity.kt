/*
 * Shows one four-character idiom at a time as a flash card, either stepping through a stored study
 * list or, in review mode, jumping among idioms already marked learned. initView reads the intent
 * extras and two JSON lists from MMKV, styles the screen from the passed theme data, binds the
 * current idiom and wires the buttons. currentIndex points into storeList in study mode and into
 * learnedList in review mode, so it must be in range for whichever list isReviewMode selects
 * before bindIdiom runs. Marking an idiom learned goes through the view model, whose learnList
 * LiveData then replaces learnedList and shows the next button.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomLearnViewData
import com.torrerix.education.databinding.EducationActivityIdiomLearnDetailBinding
import com.torrerix.education.viewmodel.IdiomLearnViewModel
import com.tencent.mmkv.MMKV
import unnamed.ListConverter
import unnamed.MmkvCache
import unnamed.StringDecoder
import unnamed.TextUtil

class IdiomLearnDetailActivity : BaseActivity<EducationActivityIdiomLearnDetailBinding>() {
    private val viewModel by lazy { IdiomLearnViewModel() }

    private lateinit var learnData: IdiomLearnViewData
    /**
     * Position in storeList or learnedList, depending on isReviewMode; it starts from the intent
     * extra.
     */
    private var currentIndex: Int = 0

    private var isReviewMode: Boolean = false
    private var learnedList: MutableList<IdiomStoreData> = mutableListOf()

    private var storeList: MutableList<IdiomStoreData> = mutableListOf()
    private lateinit var mmkv: MMKV

    override fun inflateBinding(): EducationActivityIdiomLearnDetailBinding {
        return EducationActivityIdiomLearnDetailBinding.inflate(
            layoutInflater
        )
    }

    override fun initialize() {
        // initView reads from mmkv, so this must run before initView.
        mmkv = MmkvCache.getMmkv(this)
    }

    override fun initView() {
        // If this extra is absent, the cast to a non-null type throws.
        learnData = intent.getSerializableExtra(StringDecoder.decode("")) as IdiomLearnViewData
        currentIndex = intent.getIntExtra(StringDecoder.decode(""), 0)
        isReviewMode = intent.getBooleanExtra(StringDecoder.decode(""), false)
        var learnJson = mmkv.getString(StringDecoder.decode(""), "")
        if (!learnJson.isNullOrEmpty()) {
            // A missing or empty stored string keeps the empty list, while malformed JSON makes
            // Gson throw.
            learnedList = Gson().fromJson(learnJson, object : TypeToken<List<IdiomStoreData>>() {}.type)
        }
        var storeJson = mmkv.getString(StringDecoder.decode(""), "")
        if (!storeJson.isNullOrEmpty()) {
            storeList = Gson().fromJson(storeJson, object : TypeToken<List<IdiomStoreData>>() {}.type)
        }
        binding.apply {
            learnData ?: return@apply
            // Review mode starts with the answer details and the next button hidden until the card
            // is revealed.
            if (!isReviewMode) {
                tvNext.visibility = View.VISIBLE
                detailGroup.visibility = View.VISIBLE
            } else {
                tvNext.visibility = View.GONE
                detailGroup.visibility = View.GONE
            }
            // A non-empty image URL wins; only otherwise is themeColor used as a plain background.
            if (!TextUtil.isEmpty(learnData.bgImgUrl)) {
                GlideUtils.loadImage(learnData.bgImgUrl, root)
            } else {
                root.setBackgroundColor(Color.parseColor(learnData.themeColor))
            }
            // Color.parseColor throws IllegalArgumentException for any color string it cannot
            // parse.
            val colorStart = Color.parseColor(learnData.bgColorStart)
            val colorEnd = Color.parseColor(learnData.bgColorEnd)
            val bg = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(colorStart, colorEnd))
            idiomLayout.background = bg
            tvShowDetail.setBackgroundColor(Color.parseColor(learnData.themeColor))

            // Lets long explanation, source and example text scroll inside their own views.
            idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
            idiomFrom.movementMethod = ScrollingMovementMethod.getInstance()
            idiomExample.movementMethod = ScrollingMovementMethod.getInstance()
            Glide.with(applicationContext)
                .load(StringDecoder.decode(""))
                .into(idiomOne.bgImage)
            Glide.with(applicationContext)
                .load(StringDecoder.decode(""))
                .into(idiomTwo.bgImage)
            Glide.with(applicationContext)
                .load(StringDecoder.decode(""))
                .into(idiomThree.bgImage)
            Glide.with(applicationContext)
                .load(StringDecoder.decode(""))
                .into(idiomFour.bgImage)


            bindIdiom()
            // Each new learned list from the view model replaces the local copy and brings back
            // the next button.
            viewModel.learnList.observe(this@IdiomLearnDetailActivity) { learnedIdioms ->
                viewModel.sendLearnListBroadcast(this@IdiomLearnDetailActivity, learnedList)
                tvNext.visibility = View.VISIBLE
                this@IdiomLearnDetailActivity.learnedList = learnedIdioms.toMutableList()
            }

            tvShowDetail.setOnClickListener { showFlashCards() }
            tvNotKnow.setOnClickListener { showExerciseView() }
            tvHaveLearned.setOnClickListener { saveProgress() }
            tvNext.setOnClickListener { onNextClick() }
            idiomBack.setOnClickListener { onCloseClick() }
        }
    }

    private fun onCloseClick() {
        finish()
    }

    private fun onNextClick() {
        binding.apply {
            if (isReviewMode) {
                // With nothing learned yet there is no card to review, so only a toast is shown.
                if (learnedList.isEmpty()) {
                    ToastUtils.showShort(StringDecoder.decode(""))
                } else {
                    detailGroup.visibility = View.GONE
                    operateGroup.visibility = View.GONE
                    tvNext.visibility = View.GONE
                    tvShowDetail.visibility = View.VISIBLE
                    val indices = learnedList.indices
                    // The index is the first element of the converted range 0 until
                    // learnedList.size, so it stays in bounds for the non-empty list.
                    val randomIndex: Int =
                        ListConverter.convert(indices).first()
                    currentIndex = randomIndex
                    bindIdiom()
                }
            } else {
                detailGroup.visibility = View.VISIBLE
                operateGroup.visibility = View.GONE
                tvNext.visibility = View.VISIBLE
                tvShowDetail.visibility = View.GONE
                //判断是否为最后一个
                if (currentIndex + 1 > storeList.size - 1) {
                    currentIndex = 0
                } else {
                    currentIndex++
                }
                bindIdiom()
            }
        }
    }

    /**
     * Each name needs at least four characters and each pinyin at least four space-separated
     * syllables, or the indexing below throws; "yi ma dang xian" splits into four parts. In study
     * mode every bind also sends the update broadcast.
     */
    private fun bindIdiom() {
        val idiom = if (isReviewMode) {
            learnedList[currentIndex]
        } else {
            val storeIdiom = storeList[currentIndex]
            viewModel.sendUpdateBroadcast(this@IdiomLearnDetailActivity)
            storeIdiom
        }
        binding.apply {
            idiomOne.idiomText.setText(idiom.name[0].toString())
            idiomTwo.idiomText.setText(idiom.name[1].toString())
            idiomThree.idiomText.setText(idiom.name[2].toString())
            idiomFour.idiomText.setText(idiom.name[3].toString())
            val pinyinList: List<String> = idiom.pinyin.split(" ")
            pinyin1.setText(pinyinList[0])
            pinyin2.setText(pinyinList[1])
            pinyin3.setText(pinyinList[2])
            pinyin4.setText(pinyinList[3])
            idiomExplain.setText(idiom.explain)
            idiomFrom.setText(idiom.from)
            idiomExample.setText(idiom.example)
        }
    }

    /**
     * Reveals the answer and the learned/not-known buttons for the current card.
     */
    private fun showFlashCards() {
        binding.apply {
            detailGroup.visibility = View.VISIBLE
            operateGroup.visibility = View.VISIBLE
            tvShowDetail.visibility = View.GONE
        }
    }

    private fun saveProgress() {
        //保存进度
        binding.apply {
            tvNext.visibility = View.VISIBLE
            operateGroup.visibility = View.GONE
            // The view model gets both lists, the index and mmkv; its result comes back through
            // the learnList observer.
            viewModel.markIdiomLearned(storeList, learnedList, currentIndex, mmkv)
        }
    }

    /**
     * Unlike saveProgress, this records nothing and only moves the user on to the next card.
     */
    private fun showExerciseView() {
        binding.apply {
            tvNext.visibility = View.VISIBLE
            operateGroup.visibility = View.GONE
        }
    }

}
