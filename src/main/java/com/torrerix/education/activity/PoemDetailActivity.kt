/*
 * Shows a single poem passed in the launching Intent and styles the screen with a colour,
 * background images and header texts from other extras. onViewInflate copies every extra into
 * fields before calling bindPoem, because bindPoem reads only those fields. The analysis button
 * starts PoemAnalysisActivity, posts two events on the default EventBus, and adds the poem's title
 * to a JSON string list kept in MmkvCache.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationActivityPoemDetailBinding
import org.greenrobot.eventbus.EventBus
import unnamed.MmkvCache
import unnamed.StringDecoder

class PoemDetailActivity : BaseActivity<EducationActivityPoemDetailBinding>() {

    /**
     * Set once in onViewInflate. It is never null while bindPoem runs, because a missing extra
     * throws before binding.
     */
    private var poem: PoemsDataItem? = null
    /**
     * Passed to Color.parseColor for the analysis button, so it must hold a colour string. A
     * decoded default is used when the extra is absent.
     */
    private var themeColor = StringDecoder.decode("")
    private var bgImgUrl = ""
    private var analysisBgImgUrl = ""
    private var tagText = ""
    private var labelText = ""

    override fun inflateBinding(): EducationActivityPoemDetailBinding {
        return EducationActivityPoemDetailBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Without a poem extra the screen throws instead of binding. An extra of another type
        // fails at the cast on the next line.
        val p = intent.getSerializableExtra(StringDecoder.decode("")) ?: throw NullPointerException(StringDecoder.decode(""))
        poem = p as PoemsDataItem
        themeColor = intent.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")
        bgImgUrl = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        analysisBgImgUrl = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        tagText = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        labelText = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        bindPoem()
    }

    private fun bindPoem() {
        binding.let {
            // Inside run the receiver is the poem, so title, author and content below are its
            // properties. That is also why the Intent needs this@PoemDetailActivity.
            poem?.run {
                it.backText.text = tagText
                it.title.text = labelText
                it.analysisButton.setBackgroundColor(Color.parseColor(themeColor))
                GlideUtils.loadBackground(bgImgUrl, binding.root)
                it.poemTitle.text = title
                it.poemAuthor.text = author
                it.poemContent.text = content
                it.backButton.setOnClickListener {
                    finish()
                }
                // The back text closes the screen just as the back button does.
                it.backText.setOnClickListener {
                    finish()
                }
                it.analysisButton.setOnClickListener {
                    Intent(this@PoemDetailActivity, PoemAnalysisActivity::class.java).run {
                        // Passes the same poem object on, along with the analysis background URL
                        // read from this screen's Intent.
                        putExtra(StringDecoder.decode(""), poem)
                        putExtra(StringDecoder.decode(""), analysisBgImgUrl)
                        startActivity(this)
                    }
                    // PoemsListActivity subscribes to BaseEventData on the main thread and
                    // receives both events. It acts only when the event key matches its own check.
                    EventBus.getDefault().post(BaseEventData(StringDecoder.decode("")))
                    EventBus.getDefault().post(BaseEventData(StringDecoder.decode("")))
                    // Remember the title of every poem opened for analysis
                    var cards = MmkvCache.getKv(this@PoemDetailActivity)
                        .getString(StringDecoder.decode(""), "")
                    // An absent or empty stored value becomes "[]", so the parse below yields an
                    // empty list instead of null.
                    if (cards.isNullOrEmpty()) {
                        cards = Gson().toJson(ArrayList<String>())
                    }
                    val type = object : TypeToken<List<String>>(){}
                    // Gson builds an ArrayList for a List type, which makes the MutableList cast
                    // and the add below work.
                    val list = Gson().fromJson(cards, type.type) as MutableList<String>
                    // A title is stored only once, and the store is written only when something
                    // was added. For example, with ["A"] stored, opening "A" writes nothing, while
                    // opening "B" writes ["A","B"].
                    if (!list.contains(poem!!.title)) {
                        list.add(poem!!.title)
                        MmkvCache.getKv(this@PoemDetailActivity)
                            .putString(StringDecoder.decode(""), Gson().toJson(list))
                    }
                }
            }
        }
    }
}
