/*
 * Shows one saved game record passed in through the launching intent and lets the user delete it.
 * It paints the background with the record's theme color, loads fixed images into the image views,
 * fills in the record's name, date, player names and signed scores, and then shows or hides the
 * third and fourth player slots to match the player count. Two click targets remove the record
 * through HappyPlayViewModel, keyed by the course order, and then close the screen. The back
 * button only closes it.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationActivityHappyPlayRecordsBinding
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.HappyPlayViewModel
import unnamed.StringDecoder

class HappyPlayRecordsActivity :
    BaseActivity<EducationActivityHappyPlayRecordsBinding>(){

    override fun createViewBinding(): EducationActivityHappyPlayRecordsBinding {
        val binding = EducationActivityHappyPlayRecordsBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {

        // The `as` casts throw at this line if an extra is missing (null) or holds another type.
        // courseOrder falls back to -1 when its extra is absent.
        val unitItemData = intent.getSerializableExtra(StringDecoder.decode("")) as HappyPlayScoreView.countData
        val backgroundData = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        val courseOrder = intent.getIntExtra(StringDecoder.decode(""), -1)

        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // can parse.
        binding.root.setBackgroundColor(Color.parseColor(backgroundData.themeColor))

        Glide.with(this).load(StringDecoder.decode("")).into(binding.backButton)

        Glide.with(this).load(StringDecoder.decode("")).into(binding.img1View)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.img3View)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.img2View)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.img4View)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.img5View)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.img6View)
        Glide.with(this).load(StringDecoder.decode("")).into(binding.img7View)

        binding.nameView.text = unitItemData.name
        binding.timeView.text = unitItemData.date
        // Players 0 and 1 are read without a size check, so the record must hold at least two
        // players.
        binding.player1View.text = unitItemData.players[0].name
        binding.player2View.text = unitItemData.players[1].name

        val scoreArray = arrayOf(
            binding.score1View,
            binding.score2View,
            binding.score3View,
            binding.score4View
        )

        // Scores are placed by player position: player i goes to score(i+1)View. With only four
        // views, at most four players can have a score shown.
        val scoreList = scoreArray.asList()

        // Each score takes exactly one of three branches by its sign. A positive score gets a
        // decoded prefix before the number. A negative score shows its own minus sign, so -3
        // appears as "-3". Zero is replaced by fixed text.
        for (i in unitItemData.players.indices) {
            if (unitItemData.players[i].score > 0) {
                scoreList[i].setTextColor(Color.parseColor(StringDecoder.decode("")))
                scoreList[i].text = StringDecoder.decode("") + unitItemData.players[i].score
            }
            if (unitItemData.players[i].score < 0) {
                scoreList[i].setTextColor(Color.parseColor(StringDecoder.decode("")))
                scoreList[i].text = unitItemData.players[i].score.toString()
            }
            if (unitItemData.players[i].score == 0) {
                scoreList[i].setTextColor(Color.parseColor(StringDecoder.decode("")))
                scoreList[i].text = StringDecoder.decode("")
            }
        }

        // The player count picks which slots are visible. A count outside 2..4 matches no branch
        // and leaves the layout's own visibility. INVISIBLE keeps a hidden slot's space in the
        // layout.
        when (unitItemData.players.size) {
            2 -> {
                binding.container2View.visibility = View.VISIBLE
                binding.container3View.visibility = View.INVISIBLE
                binding.container4View.visibility = View.INVISIBLE
                binding.ver3Layout.visibility = View.INVISIBLE
                binding.ver4Layout.visibility = View.INVISIBLE
                binding.score3View.visibility = View.INVISIBLE
                binding.score4View.visibility = View.INVISIBLE
            }
            3 -> {
                binding.container2View.visibility = View.VISIBLE
                binding.container3View.visibility = View.VISIBLE
                binding.container4View.visibility = View.INVISIBLE
                binding.ver3Layout.visibility = View.VISIBLE
                binding.ver4Layout.visibility = View.INVISIBLE
                binding.score3View.visibility = View.VISIBLE
                binding.score4View.visibility = View.INVISIBLE

                // The third name is set only in branches where players[2] exists.
                binding.player3View.text = unitItemData.players[2].name

            }
            4 -> {
                binding.container2View.visibility = View.VISIBLE
                binding.container3View.visibility = View.INVISIBLE
                binding.container4View.visibility = View.VISIBLE
                binding.ver3Layout.visibility = View.VISIBLE
                binding.ver4Layout.visibility = View.VISIBLE
                binding.score3View.visibility = View.VISIBLE
                binding.score4View.visibility = View.VISIBLE
                binding.player3View.text = unitItemData.players[2].name
                binding.player4View.text = unitItemData.players[3].name
            }
        }

        // The view model is created directly and used only by the two delete handlers below.
        val viewModel = HappyPlayViewModel()

        // The record for courseOrder is removed before the activity finishes. If the extra was
        // absent, -1 is passed as the key.
        binding.textView91.setOnClickListener {
            viewModel.removeCountData(this@HappyPlayRecordsActivity,courseOrder)
            this@HappyPlayRecordsActivity.finish()
        }
        binding.img2View.setOnClickListener {
            viewModel.removeCountData(this@HappyPlayRecordsActivity,courseOrder)
            this@HappyPlayRecordsActivity.finish()
        }
        // Back closes the screen without removing the record.
        binding.backButton.setOnClickListener {
            this@HappyPlayRecordsActivity.finish()
        }
    }
}
