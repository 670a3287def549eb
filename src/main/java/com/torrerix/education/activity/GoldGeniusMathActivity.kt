package com.torrerix.education.activity

import android.graphics.Color
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.GoldGeniusMathAdapter
import com.torrerix.education.databinding.EducationActivityGoldGeniusMathBinding
import com.torrerix.education.dialog.GoldGeniusDialog
import unnamed.MmkvCache
import unnamed.StringDecoder

/**
 * A level of the number game: sixteen numbers, of which two make the level's target. The player
 * picks two numbers into the two slots and answers; a right sum unlocks the next level (up to
 * [LEVELS]); the tip hides the numbers that belong to no pair that makes the target.
 */
class GoldGeniusMathActivity : BaseActivity<EducationActivityGoldGeniusMathBinding>() {

    /** A number of the grid; [stateValue] 1 while it shows. */
    data class Item(val number: Int, var stateValue: Int = 1)

    private lateinit var viewData: BaseJsonViewData
    private lateinit var adapter: GoldGeniusMathAdapter
    private var level = 1
    private var target = 0
    private val picks = mutableListOf<Int>()

    override fun inflateBinding(): EducationActivityGoldGeniusMathBinding {
        return EducationActivityGoldGeniusMathBinding.inflate(layoutInflater)
    }

    override fun initData() {
        level = intent.getIntExtra(StringDecoder.decode(""), 1)
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData

        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.backButton)
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.answerButton.setBackgroundColor(themeColor)
        binding.tipButton.setBackgroundColor(themeColor)

        adapter = GoldGeniusMathAdapter(viewData)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> pick(position) }

        binding.backButton.setOnClickListener { finish() }
        binding.firstContainer.setOnClickListener { clearPicks() }
        binding.secondContainer.setOnClickListener { clearPicks() }
        binding.tipButton.setOnClickListener { tip() }
        binding.answerButton.setOnClickListener { answer() }
        deal()
    }

    private fun deal() {
        target = 10 + level * 5
        val first = (1 until target).random()
        val numbers = mutableListOf(first, target - first)
        while (numbers.size < 16) numbers.add((1 until target).random())
        numbers.shuffle()
        adapter.setList(numbers.map { Item(it) })
        binding.titleText.text = level.toString()
        binding.signatureText.text = "? + ? = $target"
        clearPicks()
    }

    private fun pick(position: Int) {
        val item = adapter.getItem(position)
        if (item.stateValue != 1 || picks.size == 2 || picks.contains(position)) return
        picks.add(position)
        val slot = if (picks.size == 1) binding.firstNumber else binding.secondNumber
        slot.text = item.number.toString()
    }

    private fun clearPicks() {
        picks.clear()
        binding.firstNumber.text = ""
        binding.secondNumber.text = ""
    }

    /** Hides each number that no other shown number brings to the target. */
    private fun tip() {
        val items = adapter.data
        items.forEachIndexed { i, item ->
            val paired = items.withIndex().any { (j, other) ->
                j != i && other.stateValue == 1 && item.number + other.number == target
            }
            if (!paired) item.stateValue = 0
        }
        clearPicks()
        adapter.notifyDataSetChanged()
    }

    private fun answer() {
        if (picks.size < 2) {
            Toast.makeText(this, "? + ? = $target", Toast.LENGTH_SHORT).show()
            return
        }
        val sum = picks.sumOf { adapter.getItem(it).number }
        if (sum != target) {
            Toast.makeText(this, "$sum ≠ $target", Toast.LENGTH_SHORT).show()
            clearPicks()
            return
        }
        val cache = MmkvCache.getInstance(this)
        if (level < LEVELS && cache.getInt(StringDecoder.decode(""), 1) <= level) {
            cache.putInt(StringDecoder.decode(""), level + 1)
        }
        val code = if (level == LEVELS) 2 else 3
        GoldGeniusDialog(this, code, viewData, object : GoldGeniusDialog.OnActionListener {
            override fun finish() {
                this@GoldGeniusMathActivity.finish()
            }

            override fun next() {
                level++
                deal()
            }
        }).show()
    }

    companion object {
        const val LEVELS = 14
    }
}
