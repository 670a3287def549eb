/*
 * Runs a tap-to-fill quiz for the second part of a saying. readIntent loads the sayings, the
 * current index and the view data from the intent. setupQuestion then fills a 15-cell grid with
 * the target characters mixed among other page texts. Each tap on a cell either appends its text
 * to the part2 field or removes it again, and updates the cell state (0 unselected, 1 correct, 2
 * wrong), lastIndex and the timing counters in the view model. When the typed text equals the
 * answer and viewModel.isEnabled is false, input is locked and the averages go to
 * ReactionTrainEndActivity. initContent must call readIntent before setupQuestion, because the
 * grid is built from the index and sayings that readIntent stores.
 */
package com.torrerix.education.activity

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.SayingTestAdapter
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.data.SayingData
import com.torrerix.education.data.SayingItemData
import com.torrerix.education.databinding.EducationViewSayingTestBinding
import com.torrerix.education.viewmodel.SayingTestViewmodel

import java.util.Collections

import unnamed.ViewBackgroundHelper
import unnamed.ListConverter
import unnamed.StringDecoder
import unnamed.StringUtils3

class SayingTestActivity : BaseActivity<EducationViewSayingTestBinding>() {
    val viewModel: SayingTestViewmodel = SayingTestViewmodel()
    val adapter: SayingTestAdapter = SayingTestAdapter()
    /**
     * Replaced by readIntent. navigateToResult copies its background and theme values into the
     * result screen.
     */
    var viewData: BaseJsonViewData = BaseJsonViewData()

    // 提示下一个应输入的字：第一个输错的字，没有输错时为下一个字
    private fun onHintClick(activity: SayingTestActivity, v: View?) {
        // The hint is the answer character at the first position where the typed text differs. If
        // nothing differs, it is the character just after the typed text.
        val s = activity.viewModel.currentPart2
        if (!StringUtils3.isEmpty(s)) {
            var hint = ""
            if (StringUtils3.isEmpty(activity.getBinding().part2.text.toString())) {
                hint = s[0].toString()
            } else {
                hint = ""

                // Example: answer "ABCD" and typed "AXC" gives the hint "B". Typed "AB" has no
                // mismatch, so the check below gives "C".
                var index = 0
                for (c in activity.getBinding().part2.text.toString()) {
                    val current = index
                    val next = index + 1
                    if (c != s[current]) {
                        hint = s[current].toString()
                        break
                    }
                    index = next
                }
                // Reached only when every typed character matched. The length check keeps the
                // lookup inside the answer once the whole answer is typed.
                if (StringUtils3.isEmpty(hint) && activity.getBinding().part2.length() < s.length) {
                    hint = s[activity.getBinding().part2.length()].toString()
                }
            }
            activity.getBinding().tipText.setText(hint)
        }
    }

    /**
     * Called before lastIndex is incremented, so lastIndex points at the answer character this tap
     * should supply. Example: answer "ABCD" with lastIndex 1 gives 1 for a cell "B"; any other
     * text gives 2. The scan also covers the tapped cell, which is still 0 at this point.
     */
    private fun resolveItemState(position: Int): Int {
        // Once a wrong pick is on the board, every further pick counts as wrong
        for (item in this.adapter.data) {
            if (item.state == 2) {
                return 2
            }
        }

        // Check if the current item is the next correct one
        return if (this.adapter.data[position].tv == this.viewModel.currentPart2[this.viewModel.lastIndex].toString()) {
            1
        } else {
            // Only the first wrong pick in a sequence adds to sayingOffset. Picks after it return
            // 2 through the loop above without counting.
            ++this.viewModel.sayingOffset
            2
        }
    }

    /**
     * Clears the input, the hint and every cell state. The timing counters and sayingOffset are
     * kept.
     */
    private fun onResetClick(activity: SayingTestActivity, v: View?) {
        activity.getBinding().part2.setText("")
        activity.viewModel.lastIndex = 0
        activity.getBinding().tipText.setText("")
        for (item in activity.viewModel.items) {
            item.state = 0
        }
        activity.adapter.setList(activity.viewModel.items)
    }

    /**
     * Returns false on every path, so onItemClick always goes on to store the tapped cell's state.
     */
    private fun checkCompletion(): Boolean {
        if (viewModel.currentPart2 == getBinding().part2.text.toString() && !viewModel.isEnabled) {
            val activity = this@SayingTestActivity
            Handler(Looper.getMainLooper()).postDelayed({
                // 转向结论界面
                navigateToResult(activity)
            }, 300) // 延时300ms
            // Input is disabled right away, so no tap can change the text during the 300 ms before
            // navigation.
            getBinding().tipText.setEnabled(false)
            adapter.setOnItemClickListener(null)
            getBinding().refreshImage.setEnabled(false)
            return false
        } else if (viewModel.lastIndex == viewModel.currentPart2.length && viewModel.currentPart2 != getBinding().part2.text.toString()) {
            // Every answer slot is used but the text differs, so the user is only told; nothing is
            // reset.
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
        }
        return false
    }

    private fun navigateToResult(activity: SayingTestActivity) {
        // Each average divides a millisecond total by its count and then by 1000 to get seconds.
        // Example: elapsedTime 6000 with sayingViewCount 3 gives 2.0. Both counts are raised on
        // the first tap, so they are at least 1 here. The pre-increment passes the next saying
        // index and also advances viewModel.currentIndex.
        val resultData = ReactionTrainViewData(4)
        resultData.bgImgUrl = activity.viewData.bgImgUrl
        resultData.bgColorStart = activity.viewData.bgColorStart
        resultData.bgColorEnd = activity.viewData.bgColorEnd
        resultData.themeColor = activity.viewData.themeColor
        ReactionTrainEndActivity.Companion.start(
            activity,
            activity.viewModel.elapsedTime.toDouble() / activity.viewModel.sayingViewCount / 1000.0,
            activity.viewModel.pageElapsedTime.toDouble() / activity.viewModel.pageCount / 1000.0,
            activity.viewModel.sayingOffset,
            //耗费时间
            (System.currentTimeMillis() - activity.viewModel.startTime) / 1000.0,
            ++activity.viewModel.currentIndex,
            activity.viewModel.sayings,
            resultData
        )
    }

    private fun onBackClick(activity: SayingTestActivity, v: View?) {
        activity.finish()
    }

    private fun startTiming() {
        // The first call only stamps the time and counts one view. Every later call hands over to
        // recordSayingView.
        if (viewModel.lastTickTime == 0L) {
            viewModel.lastTickTime = System.currentTimeMillis()
            viewModel.sayingViewCount = viewModel.sayingViewCount + 1
        } else {
            viewModel.recordSayingView()
        }
    }

    private fun onItemClick(
        activity: SayingTestActivity,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // A deselected cell keeps this 0 and goes back to unselected.
        var newState = 0
        // 获取当前点击的 item 数据
        val itemData = activity.adapter.data[position]
        val state = itemData.state ?: 0
        if (state == 0) { // 当前 item 未被选中
            // lastIndex has reached the answer length, so no more characters can be added. The tap
            // changes nothing.
            if (activity.viewModel.lastIndex > activity.viewModel.currentPart2.length - 1) {
                // 已输入的字数达到句子长度时，显示提示
                Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
                return
            }

            // 更新输入框文本
            val currentText = activity.getBinding().part2.text.toString()
            activity.getBinding().part2.setText(currentText + itemData.tv)

            // 解析新状态
            newState = activity.resolveItemState(position)

            // The increment must follow resolveItemState, which reads the old index.
            activity.viewModel.lastIndex = activity.viewModel.lastIndex + 1

            // 开始或更新时间记录
            activity.toggleMistakeTiming()
            activity.startTiming()

            // 检查是否完成整句
            if (activity.checkCompletion()) {
                // Never reached, because checkCompletion returns false.
                return
            }

        } else { // 当前 item 已被选中
            val currentText = activity.getBinding().part2.text.toString()
            // Only text that matches the last typed character can be removed. If two selected
            // cells share that text, either one can be deselected, not only the one tapped last.
            val lastCharacter = currentText.last().toString()

            // 检查最后一个字符是否匹配当前 item
            if (lastCharacter != itemData.tv) {
                return
            }
            activity.getBinding().part2.setText(
                activity.getBinding().part2.text.trim().toString() // 移除文本两边的空格
                    .removeSuffix(itemData.tv).trim()
            )

            // A removed wrong pick does not lower sayingOffset.
            activity.viewModel.lastIndex = activity.viewModel.lastIndex - 1
            activity.toggleMistakeTiming()
        }
        activity.adapter.data[position].state = newState
        activity.adapter.notifyItemChanged(position)
    }

    private fun toggleMistakeTiming() {
        // Same pattern as startTiming. It runs on both adding and removing taps, while startTiming
        // runs only on adds.
        if (this.viewModel.pageStartTime == 0L) {
            this.viewModel.pageStartTime = System.currentTimeMillis()
            this.viewModel.pageCount = this.viewModel.pageCount + 1
        } else {
            this.viewModel.recordPageView()
        }
    }

    private fun readIntent() {
        // -1 is the default when the extra is missing, and it makes setupQuestion skip building
        // the grid.
        viewModel.currentIndex = intent.getIntExtra(StringDecoder.decode(""), -1)
        val dataStr = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (!StringUtils3.isEmpty(dataStr)) {
            // The TypeToken keeps the element type SayingData for Gson. The sayings stay unchanged
            // when the extra string counts as empty.
            val dataList = Gson().fromJson<MutableList<SayingData>>(dataStr, object : TypeToken<MutableList<SayingData>>() {}.type)
            viewModel.sayings = dataList
        }

        // The unchecked cast throws if the extra is missing or of another type, so the caller must
        // supply it.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        ViewBackgroundHelper.applyBackground(viewData, getBinding().root)
        Glide.with(applicationContext).load(StringDecoder.decode("")).into(getBinding().refreshImage)
        GlideUtils
            .loadBackground(StringDecoder.decode(""), getBinding().layout)
    }

    private fun setupQuestion() {
        if (viewModel.currentIndex != -1) {
            val target = viewModel.currentPart2
            // Requires at least 15 page texts and an answer of at most 15 characters. Otherwise
            // the slot writes below go out of range.
            val map = viewModel.pageTexts.take(15).toMutableList()
            Collections.shuffle(map)
            // 把答案的每个字放到挑出的格子里
            ListConverter.shuffled((0..14).toMutableList()).take(target.length).forEachIndexed { idx, slot ->
                map[slot] = target[idx].toString()
            }
            // Example: answer "ABCD" with chosen slots [7, 2, 11, 0] writes "A" into cell 7, "B"
            // into cell 2, and so on. Every cell starts at state 0.
            val data = map.mapTo(ArrayList()) { SayingItemData(it, 0) }
            viewModel.items = data
            viewModel.lastIndex = 0
            adapter.setList(data)
            // part1 shows the first half of the saying at currentIndex, which must be inside the
            // sayings list.
            getBinding().part1.setText(viewModel.sayings[viewModel.currentIndex].part1.toString())
        }
    }

    private fun bindListeners() = with(getBinding()) {
        backImage.setOnClickListener { view ->
            onBackClick(this@SayingTestActivity, view)
        }
        refreshImage.setOnClickListener { view ->
            onResetClick(this@SayingTestActivity, view)
        }
        tipBackground.setOnClickListener { view ->
            onHintClick(this@SayingTestActivity, view)
        }
        recycler.setAdapter(adapter)
        // Five columns lay the 15 cells out as three rows.
        recycler.setLayoutManager(GridLayoutManager(this@SayingTestActivity, 5))
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(this@SayingTestActivity, adapter, view, position)
        }
    }

    /**
     * bindListeners can run first because its listeners only act on later taps.
     */
    override fun initContent() {
        bindListeners()
        readIntent()
        setupQuestion()
    }

    override fun inflateBinding(): EducationViewSayingTestBinding {
        return EducationViewSayingTestBinding.inflate(LayoutInflater.from(this))
    }
}
