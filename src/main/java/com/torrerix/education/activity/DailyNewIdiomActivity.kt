/*
 * Runs an idiom flashcard session. Idioms are fetched as one list and split into batches of five,
 * and one batch plus earlier "review" idioms forms a queue that is shown one card at a time.
 * Marking a card known moves it from the queue to the known list, while asking to review keeps it
 * queued and moves to the next card. The known and review lists, the batch index and a last-visit
 * timestamp are loaded in initData and written back in onPause, so progress carries across visits.
 * When the queue empties, the activity closes and opens DailyNewIdiomEndActivity with the same
 * view data.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.text.format.DateUtils
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityDailyNewIdiomBinding
import com.torrerix.education.viewmodel.DailyNewIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.torrerix.component.util.GlideUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.PreferencesProvider
import unnamed.StringDecoder
import unnamed.ThrottledToast

class DailyNewIdiomActivity: BaseActivity<EducationActivityDailyNewIdiomBinding>() {
    /**
     * Which batch of five in allIdioms is studied; restored from preferences in initData and
     * advanced in buildQueue.
     */
    private var batchIndex = 0
    private var currentIndex = 0
    private var totalCount = 0
    /**
     * Number of new idioms taken from the batch, counted before review idioms are appended.
     */
    private var batchSize = 0
    private lateinit var viewData: DailyNewIdiomViewData
    private var allIdioms: List<DailyIdiomData> = mutableListOf()
    private var currentIdioms = mutableListOf<DailyIdiomData>()
    private val viewModel = DailyNewIdiomViewModel()
    /**
     * Idioms the user chose to review; they are appended to every later queue until marked known.
     */
    private var unknownIdioms = mutableListOf<DailyIdiomData>()
    /**
     * Idioms marked known, newest first; they are filtered out of new batches.
     */
    private var knownIdioms = mutableListOf<DailyIdiomData>()
    /**
     * One-based counter position; only a known click advances it, so review clicks leave the
     * number unchanged.
     */
    private var progress = 1
    private fun initHttp() {
        val viewmodel = JsonEducationViewModel()
        // A null or empty result shows a toast and ends the activity; otherwise the whole list
        // replaces allIdioms and the queue is built.
        viewmodel.dailyIdioms.observe(this) {
            lifecycleScope.launch {
                if (!it.isNullOrEmpty()) {
                    this@DailyNewIdiomActivity.allIdioms = it
                    withContext(Dispatchers.Main) {  buildQueue() }
                } else {
                    withContext(Dispatchers.Main) {
                        ThrottledToast.showOnce(this@DailyNewIdiomActivity, StringDecoder.decode(""), 1000)
                        finish()
                    }
                }
            }
        }
        lifecycleScope.launch {
            // The request goes through a separate instance but fills the LiveData observed above,
            // so the result still reaches that observer.
            JsonEducationViewModel().requestSplitData(
                StringDecoder.decode(""), 1, 50,
                DailyIdiomData::class.java, viewmodel.dailyIdioms
            )
        }
    }

    private fun buildQueue() {
        // A value of 1 forces a move to the next batch whatever the date; the default of -1 does
        // not.
        val startIndex = intent.getIntExtra(StringDecoder.decode(""), -1)
        
        // On a new day (or when asked to), move on to the next batch of five; wrap around and reset after the last one
        if (!DateUtils.isToday(PreferencesProvider.getInstance(this).getLong(
                StringDecoder.decode(""), System.currentTimeMillis())) || startIndex == 1) {
            // The stored timestamp defaults to the current time, so on a first visit the date
            // counts as today and the restored batch is kept.
            batchIndex++
            if (batchIndex >= allIdioms.size / 5) {
                // With 20 idioms there are 20 / 5 = 4 batches; stepping from batch 3 to 4 wraps to
                // 0 and clears both lists, so every idiom counts as new again.
                batchIndex = 0
                unknownIdioms.clear()
                knownIdioms.clear()
            }
        }
        currentIndex = 0
        // For batchIndex 2 this takes indices 10 until 15, with the end clipped to the list size.
        val startBatchIndex = batchIndex * 5
        val endIndex = minOf((batchIndex + 1) * 5, allIdioms.size)
        val newBatch = allIdioms.subList(startBatchIndex, endIndex)
        // Matching here uses DailyIdiomData equality, while the review merge below matches on the
        // idiom text alone.
        val initialIdioms = newBatch.filter { it !in knownIdioms }
        currentIdioms.addAll(initialIdioms)
        batchSize = currentIdioms.size
        val currentSet = currentIdioms.map { it.idiom }.toHashSet()
        unknownIdioms.forEach { unknownIdiom ->
            if (unknownIdiom.idiom !in currentSet) {
                currentIdioms.add(unknownIdiom)
                currentSet.add(unknownIdiom.idiom)
            }
        }
        // Reached when every idiom in the batch is already known and no review idioms remain.
        if (currentIdioms.size == 0) {
            finish()
            val intent = Intent(this, DailyNewIdiomEndActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            startActivity(intent)
            return
        }
        // Fixed for the session; three new idioms plus two review idioms show "1/5" first.
        totalCount = currentIdioms.size
        showCurrentIdiom()
    }

    private fun showCurrentIdiom() {
        binding.half.text = "${progress}/${totalCount}"
        // Each idiom needs at least four characters, one for each text view.
        val currentIdiom = currentIdioms[currentIndex]
        binding.text1.text = currentIdiom.idiom[0].toString()
        binding.text2.text = currentIdiom.idiom[1].toString()
        binding.text3.text = currentIdiom.idiom[2].toString()
        binding.text4.text = currentIdiom.idiom[3].toString()
        binding.pyText.text = currentIdiom.spell
        binding.jsText.text = currentIdiom.explain
        binding.dhText.text = currentIdiom.situation
        binding.wjText.text = currentIdiom.mistakes
    }

    private fun bindViewData() {
        // The extra must be a DailyNewIdiomViewData or the cast throws; it is later forwarded to
        // the end and control screens.
        this.viewData = intent.getSerializableExtra(StringDecoder.decode("")) as DailyNewIdiomViewData
        Glide.with(this).load(StringDecoder.decode("")).into(binding.img1)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.img2)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.img3)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.img4)
        Glide.with(this).load(viewData.iconImgUrl).into(binding.icon)
        Glide.with(this).load(viewData.lineImgUrl).into(binding.line)
        // parseColor throws IllegalArgumentException for a colour string it cannot parse.
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.py.setTextColor(themeColor)
        binding.js.setTextColor(themeColor)
        binding.dh.setTextColor(themeColor)
        binding.wj.setTextColor(themeColor)
        binding.uncontrol.setTextColor(themeColor)
        binding.half.setBackgroundColor(themeColor)
        binding.control.setBackgroundColor(themeColor)
        GlideUtils.loadBg(viewData.bgImgUrl, binding.root)
    }

    private fun handleKnownClick(it: android.view.View) {
        val currentIdiom = currentIdioms[currentIndex]
        if (currentIdiom in unknownIdioms) {
            unknownIdioms.remove(currentIdiom)
        }
        if (currentIdiom !in knownIdioms) {
            knownIdioms.add(0, currentIdiom)
        }
        // The index then resets to 0, so the next card shown is the first in the queue rather than
        // the one after.
        currentIdioms.removeAt(currentIndex)
        progress++
        currentIndex = 0
        if (currentIdioms.isEmpty()) {
            finish()
            val intent = Intent(this, DailyNewIdiomEndActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), viewData)
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            return
        }
        showCurrentIdiom()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun handleReviewClick(it: android.view.View) {
        val currentIdiom = currentIdioms[currentIndex]
        if (currentIdiom !in unknownIdioms) {
            unknownIdioms.add(currentIdiom)
        }
        if (currentIdioms.size == 1) {
            // Shown when this is the only card left, since moving on will show it again.
            Toast.makeText(this@DailyNewIdiomActivity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
        // Cycles through the queue: with three cards, index 2 advances to 3 and wraps to 0.
        if (++currentIndex >= currentIdioms.size) {
            currentIndex = 0
        }
        showCurrentIdiom()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun openControlActivity(it: android.view.View) {
        val intent = Intent(this, ControlIdiomActivity::class.java)
        intent.putExtra(StringDecoder.decode(""), viewData)
        startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun handleCloseClick(it: android.view.View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    override fun initData() {
        // Both lists are loaded before the request starts, so buildQueue can filter against them.
        knownIdioms = viewModel.getDailyIdioms(this)
        unknownIdioms = viewModel.getIdiomHistory(this)
        bindViewData()
        initHttp()
        batchIndex = PreferencesProvider.getInstance(this).getInt(StringDecoder.decode(""), 0)
        binding.back.setOnClickListener {
            handleCloseClick(it)
        }
        binding.uncontrol.setOnClickListener {
            handleReviewClick(it)
        }
        binding.control.setOnClickListener {
            handleKnownClick(it)
        }
        binding.icon.setOnClickListener {
            openControlActivity(it)
        }
    }

    override fun getViewBinding(): EducationActivityDailyNewIdiomBinding {
        return EducationActivityDailyNewIdiomBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        // The time saved here is what buildQueue compares with today on the next visit.
        PreferencesProvider.getInstance(this).putLong(StringDecoder.decode(""), System.currentTimeMillis())
        PreferencesProvider.getInstance(this).putInt(StringDecoder.decode(""), batchIndex)
        viewModel.saveIdiomHistory(this, unknownIdioms)
        viewModel.saveDailyIdioms(this, knownIdioms)
    }
}
