/*
 * Shows one level of the knowledge quiz. The level index, the mode and a notebook index arrive as
 * intent extras, the level list comes from an asset file parsed by KnowledgeParkourViewModel, and
 * four answer rows are filled from that level's choices. Tapping a row checks it against the
 * level's name, highlights the row, plays sound and opens a result dialog whose buttons depend on
 * the mode. A wrong choice is saved to the error notebook, and in mode 1 confirming a correct
 * choice deletes the notebook entry at noteIndex. The view model state is written back to MMKV
 * after every tap and again on destroy.
 */
package com.torrerix.education.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityKnowledgeParkourAnswerBinding
import com.torrerix.education.databinding.EducationItemKnowledgeParkourListBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.view.KnowledgeParkourView
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.MmkvCache
import unnamed.StringDecoder

class KnowledgeParkourAnswerActivity : BaseActivity<EducationActivityKnowledgeParkourAnswerBinding>() {
    /**
     * Built once in setupContent and reused for every answer; each tap shows it, then clears it
     * and fills it again.
     */
    private lateinit var resultDialog : KnowledgeParkourDialog
    private lateinit var mmkv: MMKV
    /**
     * Answer row bindings in on-screen order; row i shows choice i from getLevelChoices, so a
     * level can offer at most four choices.
     */
    private lateinit var answerItems: List<EducationItemKnowledgeParkourListBinding>

    private val knowledgeParkourViewModel by viewModels<KnowledgeParkourViewModel>()
    private val errorNoteBooksViewModel by viewModels<ErrorNoteBooksViewModel>()
    private var viewData: KnowledgeParkourViewData? = null
    /**
     * Level index taken from the intent; a negative value closes the screen before the dialog or
     * observer is set up.
     */
    private var currentIndex = -1
    /**
     * Notebook entry passed to deleteNoteBook when a correct answer is confirmed in mode 1; it is
     * -1 when the extra is absent.
     */
    private var noteIndex = -1
    /**
     * A value of 1 makes the view model run postErrorJson and gives the dialog cancel and confirm
     * buttons; any other value, 0 by default, gives one confirm button.
     */
    private var mode = 0
    /**
     * Returns every row to the unselected look, so at most one row is marked at a time.
     */
    private fun resetAnswerItems() {
        answerItems.forEach {
            it.check.isInvisible = true
            it.container.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
    }

    /**
     * Resets all rows, then marks the tapped one: its check shows only when correct is true, and
     * its background takes one of two colors by correctness. For example, a wrong tap on row 2
     * leaves every check hidden and tints only row 2.
     */
    private fun highlightChoice(chooseIndex: Int, correct: Boolean) {
        resetAnswerItems()
        answerItems[chooseIndex].check.isInvisible = !correct
        answerItems[chooseIndex].container.setBackgroundColor(
            Color.parseColor(
                StringDecoder.decode(
                    if (correct) {
                        ""
                    } else {
                        ""
                    }
                )
            )
        )
    }

    override fun createViewBinding(): EducationActivityKnowledgeParkourAnswerBinding {
        return EducationActivityKnowledgeParkourAnswerBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
        // Set to 2 on entry; a correct tap later sets it to 1, and a wrong tap sets it to 2 again.
        KnowledgeParkourView.pendingAction = 2
        setupContent()
    }

    @SuppressLint("")
    private fun setupContent() {
        // Opened first because the click handlers and onDestroy both write to it.
        mmkv = MmkvCache.getInstance(this, StringDecoder.decode(""))
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as KnowledgeParkourViewData?
        mode = intent.getIntExtra(StringDecoder.decode(""), 0)
        noteIndex = intent.getIntExtra(StringDecoder.decode(""), -1)
        // A non-blank image URL becomes the background. Otherwise a top-to-bottom gradient is
        // built from the start and end colors, and each color falls back to a default when it is
        // null.
        viewData?.bgImgUrl.takeIf { !it.isNullOrBlank() }?.run {
            GlideUtils.loadBackground(this, binding.root)
        } ?: kotlin.run {
            val start = Color.parseColor(viewData?.bgColorStart ?: StringDecoder.decode(""))
            val end = Color.parseColor(viewData?.bgColorEnd ?: StringDecoder.decode(""))
            val drawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(start, end))
            binding.root.background = drawable
        }
        // A null themeColor falls back to a default color; the same color fills the round text
        // view and all four circle views.
        val themeColor = viewData?.themeColor?.let { Color.parseColor(it) } ?: Color.parseColor(StringDecoder.decode(""))
        binding.roundTextView.setBackgroundColor(themeColor)
        binding.roundCircleView.setBackgroundColor(themeColor)
        binding.roundCircleView2.setBackgroundColor(themeColor)
        binding.roundCircleView3.setBackgroundColor(themeColor)
        binding.roundCircleView4.setBackgroundColor(themeColor)
        binding.backNavView.setOnClickListener { this.finish() }
        answerItems = listOf(binding.firstItem, binding.secondItem, binding.thirdItem, binding.fourthItem)
        currentIndex = intent.getIntExtra(StringDecoder.decode(""), -1)
        // Returning here means the dialog and the level observer are never created, so no answer
        // handler can run.
        if (currentIndex < 0) {
            this.finish()
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show()
            return
        }
        resultDialog =KnowledgeParkourDialog.Builder(this)
            .setCancelable(false)
            .setViewData(viewData)
            .build()

        // Reads the whole asset as UTF-8 text and passes it to the view model. getMmkvData then
        // supplies the stored string, or null when none has been saved.
        knowledgeParkourViewModel.init(assets.open(StringDecoder.decode("")).use { it.readBytes().toString(Charsets.UTF_8) })
        knowledgeParkourViewModel.getMmkvData {
            mmkv.getString(StringDecoder.decode(""), null)
        }
        // In mode 1 the view model also receives the level index through postErrorJson.
        if (mode == 1) {
            knowledgeParkourViewModel.postErrorJson(currentIndex)
        }
        // Stops any playback that is still running before the level is shown.
        knowledgeParkourViewModel.stopPlay()
        knowledgeParkourViewModel.levels.observe(this) { list ->
            if (!list.isNullOrEmpty() && list.size - 1 >= currentIndex) {
                val currentData = list[currentIndex]
                GlideUtils.load(this, binding.imageView, currentData.imageUrl)
                knowledgeParkourViewModel.getLevelChoices(currentData).forEachIndexed { index, choice ->
                    answerItems[index].apply {
                        // Labels rows by adding the index to the character code 65, so index 0
                        // gives "A." and index 2 gives "C." before the choice name.
                        title.text = "${(65 + index).toChar()}.${choice.name}"
                        root.setOnClickListener {
                            // Taps are ignored while shouldPlaySound is true, so a second answer
                            // cannot start during playback.
                            if (knowledgeParkourViewModel.shouldPlaySound.value == true) return@setOnClickListener
                            // A choice counts as correct only when its name equals the level's
                            // name.
                            val correct = choice.name == currentData.name
                            KnowledgeParkourView.pendingAction = if (correct) 1 else 2
                            highlightChoice(index, correct)
                            knowledgeParkourViewModel.playSuccessAnimatorSound()
                            if (correct) {
                                knowledgeParkourViewModel.playTextAudio()
                                // In mode 1, cancel only closes the screen, while confirm also
                                // deletes the notebook entry at noteIndex. In other modes, a
                                // single confirm button closes the screen.
                                resultDialog.apply {
                                    show()
                                    setCancelable(false)
                                    clear()
                                    setAvatar(R.drawable.ic_correct)

                                    if (mode == 1) {
                                        setTitleText(StringDecoder.decode(""))

                                        setCancelText(StringDecoder.decode(""))

                                        setConfirmText(
                                            StringDecoder.decode("")
                                        )

                                        setCancelCallback {
                                            finish()
                                        }
                                        setConfirmCallback {
                                            errorNoteBooksViewModel.deleteNoteBook(
                                                this@KnowledgeParkourAnswerActivity,
                                                errorNoteBooksViewModel.getKnowledgeRunKey(),
                                                noteIndex
                                            )
                                            finish()
                                        }
                                    } else {
                                        setTitleText(StringDecoder.decode(""))

                                        setContentText(StringDecoder.decode(""))
                                        setCancelText(null)

                                        setConfirmText(
                                            StringDecoder.decode("")
                                        )

                                        setConfirmCallback {
                                            finish()
                                        }
                                    }
                            }
                        } else {
                                // Every wrong tap records a new entry holding the current time,
                                // the level index and the level image, in either mode.
                                val data = ErrorNoteBooksData(
                                    recordDate = System.currentTimeMillis(),
                                    recordWay = ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD,
                                    gameLevel = currentIndex,
                                    imgUrls = listOf(ErrorNoteBooksData.NotesUrls(currentData.imageUrl))
                                )
                                errorNoteBooksViewModel.saveNote(this@KnowledgeParkourAnswerActivity, errorNoteBooksViewModel.getKnowledgeRunKey(), data)
                                resultDialog.apply {
                                    show()
                                    setCancelable(false)
                                    clear()
                                    setAvatar(R.drawable.ic_wrong)

                                    if (mode == 1) {
                                        setTitleText(StringDecoder.decode(""))

                                        setCancelText(StringDecoder.decode(""))
                                        setConfirmText(
                                            StringDecoder.decode("")
                                        )
                                        setCancelCallback {
                                            finish()
                                        }

                                        // Confirm keeps the user on the level: the rows are reset,
                                        // playback stops and the dialog closes, so another row can
                                        // be tried. Cancel closes the screen.
                                        setConfirmCallback {
                                            resetAnswerItems()
                                            knowledgeParkourViewModel.stopPlay()
                                            dismiss()
                                        }
                                    } else {
                                        setTitleText(StringDecoder.decode(""))

                                        setContentText(StringDecoder.decode(""))
                                        setCancelText(null)
                                        setConfirmText(
                                            StringDecoder.decode("")
                                        )

                                        // Outside mode 1, the only button does the same as the
                                        // mode 1 confirm and leaves the level open for another
                                        // try.
                                        setConfirmCallback {
                                            resetAnswerItems()
                                            knowledgeParkourViewModel.stopPlay()
                                            dismiss()
                                        }
                                    }
                                }
                            }
                            // Writes the view model state to MMKV after each tap, whatever the
                            // outcome.
                            knowledgeParkourViewModel.saveMmkvData { mmkv.putString(StringDecoder.decode(""), it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops playback and writes the view model state to MMKV once more as the screen is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        knowledgeParkourViewModel.stopPlay()
        knowledgeParkourViewModel.saveMmkvData { mmkv.putString(StringDecoder.decode(""), it) }
    }
}
