/*
 * Runs a fill-in puzzle over one level of loaded content: the level's image and the first and
 * third characters of its name are shown, and the player taps candidates in a three-column grid to
 * supply the second and fourth characters. initWordPear reads the intent, styles the screen,
 * builds the shared dialog and loads content into KnowledgeParkourViewModel, and observeLevels
 * then redraws through showLevel whenever currentLevel emits. Each tap passes through setInput
 * into answerPair and is checked against the name. A wrong pick records an error note and opens
 * the dialog, whose buttons depend on gameMode, and progress is written to the MMKV store from
 * dialog callbacks and again in onDestroy.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.WordPearAnswerAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationActivityWordPearBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import com.tencent.mmkv.MMKV
import unnamed.PreferencesProvider

/**
 * init must run initWordPear before observeLevels, because showLevel relies on the dialog,
 * gameMode and kvStore that initWordPear sets.
 */
class WordPearActivity: BaseActivity<EducationActivityWordPearBinding>() {

    /**
     * Set only in initWordPear after the intent extra is checked for null, and passed to the
     * dialog builder.
     */
    private lateinit var parkourData: KnowledgeParkourViewData

    private val parkourViewModelLazy: KnowledgeParkourViewModel by viewModels()

    private val errorNoteViewModelLazy: ErrorNoteBooksViewModel by viewModels()

    /**
     * Read from the intent, defaulting to 0. Mode 1 jumps straight to savedLevel, and on a full
     * correct answer it deletes the note for initialLevel and closes. Any other value keeps the
     * progress-based flow.
     */
    private var gameMode : Int = 0

    private lateinit var dialog: KnowledgeParkourDialog

    private lateinit var kvStore: MMKV

    /**
     * Used only as the level passed to deleteNoteBook when a mode-1 round is solved. It stays -1
     * if the extra is absent.
     */
    private var initialLevel = -1

    /**
     * Selected only when gameMode is 1 and the value is zero or more.
     */
    private var savedLevel = -1

    /**
     * Holds the first and second picks of the current round. showLevel clears it and setInput
     * fills it.
     */
    private var answerPair: Pair<Char?, Char?> = null to null

    /**
     * Clears both answer slots and the pair first, so a retry through showLevel(level) starts
     * clean. Nothing more is drawn when the level or the list is null.
     */
    private fun showLevel(level: Int?) {
        binding.second.text = ""
        binding.fourth.text = ""
        answerPair = null to null
        val list = parkourViewModelLazy.levelList.value
        if (level != null && list != null) {
            // level is used directly as an index, so it must lie inside the loaded list or this
            // throws.
            val item = list[level]
            val img = item.imageUrl
            GlideUtils.loadImage(this, binding.img, img)
            // The name must be non-null and hold at least four characters, since indices 0 to 3
            // are read here and in the click checks.
            val listFormat = item.name!!.toCharArray().toList()
            binding.first.text = listFormat[0].toString()
            binding.third.text = listFormat[2].toString()
            // Each candidate starts as (char, null). The adapter gets true after a correct pick
            // and false after a wrong one.
            val charList = parkourViewModelLazy.generateChars(item).map {
                it to null
            }.toMutableList<Pair<Char, Boolean?>>()
            // Local to this call, so each redraw gets a fresh adapter and an empty set of tapped
            // positions.
            val selectedItemList = mutableListOf<Int>()
            val answerView = binding.answers
            val adapter = WordPearAnswerAdapter()
            adapter.setList(charList)
            // A position already tapped is ignored, so one grid cell can't be used twice in a
            // round.
            adapter.setOnItemClickListener { _, _, position ->
                if (selectedItemList.contains(position)) {
                    return@setOnItemClickListener
                }
                selectedItemList += position
                val char = charList[position].first
                setInput(char)
                // Rewritten on every tap, but setInput never changes the first pick once it is
                // set, so this slot always shows the first pick.
                binding.second.text = (answerPair.first.toString())
                // The picked characters fill the second and fourth places of the word
                if (answerPair.first != null && answerPair.second == null) {
                    // Example: for a name with characters w, x, y, z, a first pick of x is correct
                    // and any other character is wrong.
                    if (answerPair.first != listFormat[1]) {
                        charList[position] = char to false
                        adapter.setList(charList)
                        // The shared dialog is cleared and reconfigured on every wrong pick, so
                        // callbacks from an earlier round don't carry over.
                        dialog.run {
                            show()
                            setCancelable(true)
                            clear()
                            setAvatar(R.drawable.ic_wrong)
                            // In mode 0, cancel clears progress, saves it, records a note and
                            // closes the dialog. Confirm resets progress, saves, records a note
                            // and replays this level.
                            if (gameMode == 0) {
                                setTitleText("")
                                setCancelText("")
                                setConfirmText("")
                                // saveProgress hands a string to the lambda, which stores it in
                                // kvStore.
                                setCancelCallback {
                                    parkourViewModelLazy.clearProgress()
                                    parkourViewModelLazy.saveProgress {
                                        kvStore.putString("", it)
                                    }
                                    errorNoteViewModelLazy.saveNote(
                                        this@WordPearActivity,
                                        errorNoteViewModelLazy.getIdiomsPickKey(),
                                        ErrorNoteBooksData(
                                            recordDate = System.currentTimeMillis(),
                                            recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            gameLevel = level,
                                            imgUrls = listOf(
                                                ErrorNoteBooksData.NotesUrls(
                                                    item.imageUrl
                                                )
                                            )
                                        )
                                    )
                                    dismiss()
                                }
                                // showLevel(level) redraws the same captured level with a new
                                // adapter and empty slots.
                                setConfirmCallback {
                                    parkourViewModelLazy.resetProgress()
                                    parkourViewModelLazy.saveProgress {
                                        kvStore.putString("", it)
                                    }
                                    errorNoteViewModelLazy.saveNote(
                                        this@WordPearActivity,
                                        errorNoteViewModelLazy.getIdiomsPickKey(),
                                        ErrorNoteBooksData(
                                            recordDate = System.currentTimeMillis(),
                                            recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            gameLevel = level,
                                            imgUrls = listOf(
                                                ErrorNoteBooksData.NotesUrls(
                                                    item.imageUrl
                                                )
                                            )
                                        )
                                    )
                                    showLevel(level)
                                    dismiss()
                                }
                            } else {
                                setTitleText("")
                                setCancelText("")
                                setConfirmText("")
                                setCancelCallback {
                                    finish()
                                }
                                setConfirmCallback {
                                    showLevel(level)
                                    dismiss()
                                }
                            }
                        }
                        // Recorded as soon as the pick is wrong, whatever button is pressed later.
                        errorNoteViewModelLazy.saveNote(this@WordPearActivity, errorNoteViewModelLazy.getIdiomsPickKey(), ErrorNoteBooksData(recordDate = System.currentTimeMillis(), recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, gameLevel = level, imgUrls = listOf(ErrorNoteBooksData.NotesUrls(item.imageUrl))))
                    } else {
                        charList[position] = char to true
                        adapter.setList(charList)
                    }
                } else {
                    // Shows the latest pick, since setInput overwrites the second slot on each tap
                    // after the first.
                    binding.fourth.text = (answerPair.second.toString())
                    // Continuing the example, after x a pick of z completes the word and any other
                    // character is wrong.
                    if (answerPair.second != listFormat[3]) {
                        charList[position] = char to false
                        adapter.setList(charList)
                        dialog.run {
                            show()
                            setCancelable(true)
                            clear()
                            setAvatar(R.drawable.ic_wrong)
                            if (gameMode == 0) {
                                setTitleText("")
                                setCancelText("")
                                setConfirmText("")
                                setCancelCallback {
                                    parkourViewModelLazy.clearProgress()
                                    parkourViewModelLazy.saveProgress {
                                        kvStore.putString("", it)
                                    }
                                    errorNoteViewModelLazy.saveNote(
                                        this@WordPearActivity,
                                        errorNoteViewModelLazy.getIdiomsPickKey(),
                                        ErrorNoteBooksData(
                                            recordDate = System.currentTimeMillis(),
                                            recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD,
                                            gameLevel = level,
                                            imgUrls = listOf(
                                                ErrorNoteBooksData.NotesUrls(
                                                    item.imageUrl
                                                )
                                            )
                                        )
                                    )
                                    dismiss()
                                }
                                setConfirmCallback {
                                    parkourViewModelLazy.resetProgress()
                                    parkourViewModelLazy.saveProgress {
                                        kvStore.putString("", it)
                                    }
                                    // Unlike the first-slot branch, this confirm path replays the
                                    // level without recording another note.
                                    showLevel(level)
                                    dismiss()
                                }
                            } else {
                                setTitleText("")
                                setCancelText("")
                                setConfirmText("")
                                setCancelCallback {
                                    finish()
                                }
                                setConfirmCallback {
                                    showLevel(level)
                                    dismiss()
                                }
                            }
                        }
                        errorNoteViewModelLazy.saveNote(this@WordPearActivity, errorNoteViewModelLazy.getIdiomsPickKey(), ErrorNoteBooksData(recordDate = System.currentTimeMillis(), recordWay = ErrorNoteBooksEnum.IDIOMS_PICK_GAME_LOAD, gameLevel = level, imgUrls = listOf(ErrorNoteBooksData.NotesUrls(item.imageUrl))))
                    } else {
                        // Reached only when the first pick was already judged on an earlier tap,
                        // so a correct pick here ends the round.
                        charList[position] = char to true
                        adapter.setList(charList)
                        // Not cancelable, so the round ends only through a button callback.
                        dialog.run {
                            show()
                            setCancelable(false)
                            clear()
                            setAvatar(R.drawable.ic_correct)
                            // In mode 1, cancel just closes the screen, while confirm first
                            // removes the note stored for initialLevel.
                            if (gameMode == 1) {
                                setTitleText("")
                                setCancelText("")
                                setConfirmText("")
                                setCancelCallback {
                                    finish()
                                }
                                setConfirmCallback {
                                    errorNoteViewModelLazy.deleteNoteBook(
                                        this@WordPearActivity,
                                        errorNoteViewModelLazy.getIdiomsPickKey(),
                                        initialLevel
                                    )
                                    finish()
                                }
                            } else {
                                setTitleText("")
                                setCancelText(null)
                                setConfirmText("")
                                // Outside mode 1, only a confirm callback is set: it clears
                                // progress, saves it and dismisses the dialog.
                                setConfirmCallback {
                                    parkourViewModelLazy.clearProgress()
                                    parkourViewModelLazy.saveProgress {
                                        kvStore.putString("", it)
                                    }
                                    dismiss()
                                }
                            }
                        }
                    }
                }
            }
            answerView.adapter = adapter
        }
    }

    private fun observeLevels() {
        // Each value that currentLevel emits redraws the screen, including a value set through
        // selectLevel in initWordPear.
        parkourViewModelLazy.currentLevel.observe(this) { level ->
            showLevel(level)
        }
    }

    /**
     * Fills the first empty slot, then keeps overwriting the second. Example: (null, null) with a
     * becomes (a, null), then b gives (a, b), then c gives (a, c).
     */
    fun setInput(input: Char?) {
        answerPair = if (answerPair.first == null) {
            input to null
        } else {
            answerPair.first to input
        }
    }

    override fun createViewBinding(): EducationActivityWordPearBinding {
        return EducationActivityWordPearBinding.inflate(LayoutInflater.from(this))
    }

    override fun init() {
        initWordPear()
        observeLevels()
    }

    private fun initWordPear() {
        // When the extra is missing, a toast is shown, the screen closes and nothing below runs.
        val viewData = intent.getSerializableExtra("") as KnowledgeParkourViewData?
        if (viewData == null) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        parkourData = viewData
        gameMode = intent.getIntExtra("", 0)
        initialLevel = intent.getIntExtra("", -1)
        kvStore = PreferencesProvider.getInstance(this, "")
        // A non-blank image URL takes priority. Otherwise the two color strings build a
        // top-to-bottom gradient.
        if (parkourData.bgImgUrl.isNotBlank()) {
            GlideUtils.loadBackground(
                parkourData.bgImgUrl,
                binding.root
            )
        } else {
            // Color.parseColor throws IllegalArgumentException for a string it can't parse.
            val bgStartColor = Color.parseColor(parkourData.bgColorStart)
            val bgEndColor = Color.parseColor(parkourData.bgColorEnd)
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(bgStartColor, bgEndColor)
            )
            binding.root.background = drawable
        }
        val color = Color.parseColor(parkourData.themeColor)
        binding.roundCircleView4.setBackgroundColor(color)
        binding.backNav.setOnClickListener {
            finish()
        }

        // Used only in the mode check below.
        savedLevel = intent.getIntExtra("", -1)

        dialog = KnowledgeParkourDialog.Builder(this).setCancelable(true)
            .setViewData(parkourData).build()

        // The asset is read whole and decoded to a String with Kotlin's default UTF-8 charset. The
        // use block closes the stream.
        parkourViewModelLazy.loadContent(String(this.assets.open("").use { it.readBytes() }))
        // The stored progress string is read when the view model asks for it, and is null if
        // nothing has been saved.
        parkourViewModelLazy.setSavedProvider {
            kvStore.getString("", null)
        }
        // Jumps to a level only in mode 1 with a non-negative savedLevel.
        if (gameMode == 1 &&savedLevel >= 0) {
            parkourViewModelLazy.selectLevel(savedLevel)
        }
        // Three vertical columns for the candidate grid.
        binding.answers.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * release runs before saveProgress, which writes the progress string to kvStore as the screen
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        parkourViewModelLazy.release()
        parkourViewModelLazy.saveProgress {
            kvStore.putString("", it)
        }
    }

}
