package com.torrerix.education.viewmodel

import android.app.Application
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.data.KnowledgeGameSave
import com.torrerix.education.data.KnowledgeLevelData

/**
 * The knowledge run and the idiom pick game: their levels (read from JSON), the level reached
 * (saved and restored through the callers' store as a [KnowledgeGameSave]), the run's state, the
 * choices of a question and the sounds of an answer.
 */
class KnowledgeParkourViewModel(application: Application) : AndroidViewModel(application) {

    enum class GameState { START, RESUME, STOP }

    private val levelsData = MutableLiveData<List<KnowledgeLevelData>>()
    val levels: LiveData<List<KnowledgeLevelData>> = levelsData
    val levelList: LiveData<List<KnowledgeLevelData>> get() = levels

    private val currentIndexData = MutableLiveData(0)
    val currentIndex: LiveData<Int> = currentIndexData
    val currentLevel: LiveData<Int> get() = currentIndex

    private val gameStateData = MutableLiveData<GameState>()
    val gameState: LiveData<GameState> = gameStateData

    /** True while an answer's sound plays: the answers wait for it. */
    private val playingData = MutableLiveData(false)
    val shouldPlaySound: LiveData<Boolean> = playingData

    private val handler = Handler(Looper.getMainLooper())
    private var tone: ToneGenerator? = null
    private var speech: TextToSpeech? = null
    private var spokenText: String? = null

    /** Reads the levels from their JSON list. */
    fun setTips(json: String) {
        levelsData.value = Gson().fromJson<List<KnowledgeLevelData>>(json, object : TypeToken<List<KnowledgeLevelData>>() {}.type)
    }

    fun init(json: String) = setTips(json)

    fun loadContent(json: String) = setTips(json)

    /** Restores the level reached from the saved JSON that [saved] gives (none: the first level). */
    fun loadCache(saved: () -> String?) {
        val json = saved()
        if (!json.isNullOrBlank()) {
            currentIndexData.value = Gson().fromJson(json, KnowledgeGameSave::class.java).level
        }
    }

    fun getMmkvData(saved: () -> String?) = loadCache(saved)

    fun setSavedProvider(saved: () -> String?) = loadCache(saved)

    /** Hands the level reached, as JSON, to [save]. */
    fun saveState(save: (String) -> Unit) {
        save(Gson().toJson(KnowledgeGameSave(currentIndexData.value ?: 0)))
    }

    fun saveProgress(save: (String) -> Unit) = saveState(save)

    fun saveMmkvData(save: (String) -> Unit) = saveState(save)

    fun selectLevel(level: Int) {
        currentIndexData.value = level
    }

    /** A level noted in the error book is asked again. */
    fun postErrorJson(level: Int) = selectLevel(level)

    /** The level is passed: on to the next one (after the last, the first again). */
    fun finishRound() {
        val count = levelsData.value?.size ?: 0
        val next = (currentIndexData.value ?: 0) + 1
        currentIndexData.value = if (count > 0 && next >= count) 0 else next
    }

    fun clearProgress() = finishRound()

    /** The level is tried again from its start. */
    fun resetProgress() {
        currentIndexData.value = currentIndexData.value
    }

    /** The start countdown is over: the run starts. */
    fun stopGame() {
        gameStateData.value = GameState.START
    }

    /** The run halts at an obstacle while its question is answered. */
    fun resetAnswer() {
        gameStateData.value = GameState.STOP
    }

    /** Back from the question: the run goes on. */
    fun nextRound() {
        gameStateData.value = GameState.RESUME
    }

    /** The four answers to [level]: its own name and three other levels' names, shuffled. */
    fun getLevelChoices(level: KnowledgeLevelData): List<KnowledgeLevelData> {
        spokenText = level.name
        val others = levelsData.value.orEmpty().filter { it.name != level.name }.shuffled().take(3)
        return (others + level).shuffled()
    }

    /** The characters offered for the second and fourth places of [level]'s name: those two and four others. */
    fun generateChars(level: KnowledgeLevelData): List<Char> {
        val name = level.name
        val right = listOf(name[1], name[3])
        val others = levelsData.value.orEmpty().flatMap { it.name.toList() }.filter { it !in right }.distinct().shuffled().take(4)
        return (right + others).shuffled()
    }

    /** The options of the picture-guess: [length] characters of [level]'s name and [othersPerChar] other characters for each, shuffled. */
    fun getAnswerOptions(level: KnowledgeLevelData, length: Int, othersPerChar: Int): List<Char> {
        val right = level.name.take(length).toList()
        val others = levelsData.value.orEmpty().flatMap { it.name.toList() }.filter { it !in right }.distinct().shuffled().take(length * othersPerChar)
        return (right + others).shuffled()
    }

    /** The answer's success tone; the answers wait until it has played. */
    fun playSuccessAnimatorSound() {
        playingData.value = true
        val generator = tone ?: ToneGenerator(AudioManager.STREAM_MUSIC, 80).also { tone = it }
        generator.startTone(ToneGenerator.TONE_PROP_ACK, SOUND_MILLIS)
        handler.postDelayed({ playingData.value = false }, SOUND_MILLIS.toLong())
    }

    /** Reads out the name of the level last asked. */
    fun playTextAudio() {
        val text = spokenText ?: return
        val tts = speech
        if (tts == null) {
            speech = TextToSpeech(getApplication()) { status ->
                if (status == TextToSpeech.SUCCESS) speech?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
            }
        } else {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
        }
    }

    fun stopPlay() {
        handler.removeCallbacksAndMessages(null)
        tone?.stopTone()
        speech?.stop()
        playingData.value = false
    }

    fun release() {
        stopPlay()
        tone?.release()
        tone = null
        speech?.shutdown()
        speech = null
    }

    override fun onCleared() {
        release()
    }

    private companion object {
        const val SOUND_MILLIS = 300
    }
}
