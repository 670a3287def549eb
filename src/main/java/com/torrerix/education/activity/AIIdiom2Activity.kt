/*
 * Runs an idiom-chain game against the computer, with 30 seconds for each turn. initData loads the
 * idiom dictionary from assets, records the player's starting word, picks the computer's reply and
 * wires up the back and continue buttons. Every way the game ends opens AIIdiomEndActivity with
 * viewData and an integer code, then finishes this activity. findNextIdiom and isIdiomRejected
 * share usedIdioms, so each word is recorded when it is shown and cannot be played again. The
 * timer restarts after each accepted move and is cancelled in onDestroy.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.data.IdiomList
import com.torrerix.education.data.IdiomListData
import com.torrerix.education.databinding.EducationActivityAiIdiom2Binding
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AssetJsonHelper
import unnamed.StringDecoder

class AIIdiom2Activity : BaseActivity<EducationActivityAiIdiom2Binding>() {

    private lateinit var viewData: AIIdiomViewData

    // 已使用的词语记录
    private val usedIdioms = mutableListOf<String>()

    // 成语词典数据
    private var idiomList: List<IdiomListData> = listOf()

    /**
     * Counts down 30 seconds in one-second ticks. If time runs out, onFinish ends the game with
     * code 3, the same code that invalid input gets.
     */
    private val timer = object : CountDownTimer(30 * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds the remaining time up to whole seconds. For example, 8500 ms gives 8 + 1 = 9,
            // shown as 09S. The first tick, near 30000 ms, gives 31 and is skipped.
            val diff = ((millisUntilFinished / 1000) + 1).toInt()
            // 计时刚开始时不刷新显示
            if (diff == 31 || diff == 32) {
                return
            }
            binding.timer.text = buildString {
                if (diff < 10) {
                    append('0')
                }
                append(diff).append('S')
            }
        }

        override fun onFinish() {
            val endIntent = Intent(this@AIIdiom2Activity, AIIdiomEndActivity::class.java)
            endIntent.putExtra(StringDecoder.decode(""), viewData)
            endIntent.putExtra(StringDecoder.decode(""), 3)
            startActivity(endIntent)
            finish()
        }

    }

    // 轮次计数器
    private var roundCount = 1

    override fun inflateBinding() = EducationActivityAiIdiom2Binding.inflate(layoutInflater)

    override fun initData() {
        // The cast throws if the extra is missing or has another type.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as AIIdiomViewData

        Glide.with(this).load(viewData.frontImgUrl).into(binding.img)
        GlideUtils.bindBackgroundImage(viewData.bgImgUrl, binding.root)

        // 加载成语词典
        idiomList = AssetJsonHelper.loadJsonAsset(this, StringDecoder.decode(""), IdiomList::class.java)

        val playerWord = intent.getStringExtra(StringDecoder.decode(""))
        binding.player.text = playerWord
        // The word must be recorded before findNextIdiom runs, because that method chains from the
        // last entry of usedIdioms. The !! throws if the extra is absent.
        usedIdioms.add(playerWord!!)

        // AI选择接龙
        val initialAiWord = findNextIdiom()
        // Code 2 means the computer has no reply. This happens when no unused idiom starts with
        // the needed character, or when the player's word is not in the dictionary.
        if (initialAiWord == null) {
            val endIntent = Intent(this, AIIdiomEndActivity::class.java)
            endIntent.putExtra(StringDecoder.decode(""), viewData)
            endIntent.putExtra(StringDecoder.decode(""), 2)
            startActivity(endIntent)
            finish()
        }
        binding.ai.text = initialAiWord

        binding.back.setOnClickListener {
            val endIntent = Intent(this, AIIdiomEndActivity::class.java)
            endIntent.putExtra(StringDecoder.decode(""), viewData)
            endIntent.putExtra(StringDecoder.decode(""), 1)
            // Only this exit also passes roundCount, which starts at 1 and goes up by one for each
            // accepted answer.
            endIntent.putExtra(StringDecoder.decode(""), roundCount)
            startActivity(endIntent)
            finish()
        }

        timer.start()
        binding.continues.setOnClickListener {
            val input = binding.edit.text.toString()
            // The length check runs before the dictionary lookups, so input that is not four
            // characters long is rejected without scanning idiomList.
            if (input.isBlank() || input.length != 4 || isIdiomRejected(input)) {
                // 失败结果
                val endIntent = Intent(this, AIIdiomEndActivity::class.java)
                endIntent.putExtra(StringDecoder.decode(""), viewData)
                endIntent.putExtra(StringDecoder.decode(""), 3)
                startActivity(endIntent)
                finish()
            } else {
                // 玩家输入有效，显示并更新列表
                binding.player.text = input
                usedIdioms.add(input)

                // 递增轮次
                roundCount++

                // 取消当前计时器
                timer.cancel()

                // 播放AI回复
                playAiMove()

                // 重新启动计时器
                timer.start()

                // 清空输入框
                binding.edit.text.clear()
            }
        }

    }

    /**
     * 查找下一个接龙成语
     */
    private fun findNextIdiom(): String? {
        // usedIdioms is not empty here, because initData adds the player's word before the first
        // call.
        val lastIdiom = usedIdioms.last()
        // 1. 找到最后一个成语的字典数据
        val lastIdiomData = idiomList.find { it.idiom == lastIdiom } ?: return null
        // 2. 获取尾字
        val lastChar = lastIdiomData.last
        // 3. 查找首字匹配且未使用的成语
        return idiomList.find { data ->
            data.first == lastChar && data.idiom != lastIdiom && data.idiom !in usedIdioms
        }?.idiom
    }

    /**
     * 检查输入词是否被拒绝
     */
    private fun isIdiomRejected(idiom: String): Boolean {
        // 条件1：字典中不存在
        if (idiomList.none {
                it.idiom == idiom
            }) { return true }
        // Rejects any word already played by either side.
        if (usedIdioms.contains(idiom)) return true
        // 条件3：首字接不上AI成语的尾字
        if (idiomList.first { it.idiom == idiom }.first != idiomList.find { it.idiom == binding.ai.text.toString() }?.last) return true
        return false
    }

    /**
     * AI播放回复
     */
    private fun playAiMove() {
        val aiWord = findNextIdiom()
        if (aiWord == null) {
            // 失败结果（AI无法接龙）
            val endIntent = Intent(this, AIIdiomEndActivity::class.java)
            endIntent.putExtra(StringDecoder.decode(""), viewData)
            endIntent.putExtra(StringDecoder.decode(""), 2)
            startActivity(endIntent)
            finish()
            return
        }

        // The reply is shown and added to usedIdioms only after a 0.5 second pause, with the tip
        // hidden during the pause. The coroutine is tied to the activity's lifecycle.
        lifecycleScope.launch {
            binding.tip.visibility = View.INVISIBLE
            delay(500) // 延迟0.5秒
            binding.ai.text = aiWord
            usedIdioms.add(aiWord)
            binding.tip.visibility = View.VISIBLE
        }
    }

    /**
     * 清理计时器
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so that onFinish does not open the end screen after this activity is
        // destroyed.
        timer.cancel()
    }


}
