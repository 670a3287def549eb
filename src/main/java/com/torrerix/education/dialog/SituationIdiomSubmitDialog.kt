/*
 * Shows the result dialog of the situation-idiom exercise, laid out by `type`. Types 0 and 2 show
 * the win icon and btn11, type 1 shows the lose icon with btn21 and btn22, and only types 0 and 1
 * start the falling-node animation. Each button runs its stored callback and then dismisses the
 * dialog. Starting the animation also posts a stop to the main thread ten seconds later.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.SituationIdiomViewData
import com.torrerix.education.databinding.EducationDialogSituationIdiomSubmitBinding
import unnamed.StringDecoder

class SituationIdiomSubmitDialog(
    val dialogContext: Context,
    /**
     * 类型
     *
     * 0、2. 胜利图标
     *
     * 1. 失败图标
     *
     * 0、1 时播放掉落动画
     */
    val type: Int,
    val viewData: SituationIdiomViewData
) : BaseDialog<EducationDialogSituationIdiomSubmitBinding>(dialogContext) {
    /**
     * No-op defaults, so a button with no registered callback only dismisses the dialog.
     */
    private var clickBtn11: () -> Unit = {}
    private var clickBtn21: () -> Unit = {}
    private var clickBtn22: () -> Unit = {}

    /**
     * The click handlers read this property when the click happens, so a callback set even after
     * refreshView still takes effect.
     */
    fun setClickBtn11Listener(function: () -> Unit) {
        clickBtn11 = function
    }

    fun setClickBtn21Listener(function: () -> Unit) {
        clickBtn21 = function
    }

    fun setClickBtn22Listener(function: () -> Unit) {
        clickBtn22 = function
    }

    override fun createBinding(): EducationDialogSituationIdiomSubmitBinding {
        return EducationDialogSituationIdiomSubmitBinding.inflate(LayoutInflater.from(dialogContext))
    }

    /**
     * For any other type the icon, text and button visibility keep their layout defaults, but the
     * colors and click handlers below are still applied.
     */
    override fun refreshView() {
        when (type) {
            0 -> {
                Glide.with(dialogContext.applicationContext).load(viewData.winDialogIconUrl)
                    .into(binding.icon)
                binding.text.text = StringDecoder.decode("")
                binding.btn11.text = StringDecoder.decode("")
                binding.btn11.visibility = View.VISIBLE
                // The same image fills both slots of the pair.
                binding.nodeView.addImagePair(viewData.fallingNodeWin, viewData.fallingNodeWin)
                showFallingNodes()
            }
            1 -> {
                Glide.with(dialogContext.applicationContext).load(viewData.loseDialogIconUrl)
                    .into(binding.icon)
                binding.text.text = StringDecoder.decode("")
                binding.btn21.visibility = View.VISIBLE
                binding.btn22.visibility = View.VISIBLE
                binding.nodeView.addImagePair(viewData.fallingNodeLose, viewData.fallingNodeLose)
                showFallingNodes()
            }
            2 -> {
                Glide.with(dialogContext.applicationContext).load(viewData.winDialogIconUrl)
                    .into(binding.icon)
                binding.text.text = StringDecoder.decode("")
                binding.btn11.text = StringDecoder.decode("")
                binding.btn11.visibility = View.VISIBLE
            }
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // themeColor and docColor must be valid color strings such as "#FF8800".
        binding.btn11.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.btn22.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.btn21.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.btn11.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            clickBtn11()
            dismiss()
        }
        binding.btn21.setOnClickListener {
            clickBtn21()
            dismiss()
        }
        binding.btn22.setOnClickListener {
            clickBtn22()
            dismiss()
        }
    }

    private fun showFallingNodes() {
        binding.nodeView.visibility = View.VISIBLE   // 让它显示出来
        binding.nodeView.setFallSpeed(16f) //下落速度
        binding.nodeView.setSpawnFrequency(300) //下落频率
        // The animation is started only after speed and frequency are set, so it begins with these
        // values.
        binding.nodeView.startFalling()

        // 让 10s 后自动停止，避免一直掉落
        Handler(Looper.getMainLooper()).postDelayed({
            // Nothing cancels this post, so the stop also runs if the dialog was dismissed before
            // the ten seconds passed.
            hideFallingNodes()
        }, 10_000)
    }

    private fun hideFallingNodes() {
        binding.nodeView.stopFalling()
        // INVISIBLE keeps the view's space in the layout, so the dialog does not change size when
        // the animation stops.
        binding.nodeView.visibility = View.INVISIBLE
    }
}
