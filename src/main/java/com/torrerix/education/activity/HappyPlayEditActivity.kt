package com.torrerix.education.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.adapter.HappyPlayEditAdapter
import com.torrerix.education.databinding.EducationActivityHappyPlayEditBinding
import com.torrerix.education.dialog.HappyStringDialog
import com.torrerix.education.view.HappyPlayScoreView
import unnamed.StringDecoder

/**
 * The score boards' team editor: a board hands over its teams (JSON) and closes; here each team is
 * renamed, its score and rounds won set, its colour changed or the team removed, teams added (two to
 * four), and back opens the board that fits the number of teams with them.
 */
class HappyPlayEditActivity : BaseActivity<EducationActivityHappyPlayEditBinding>() {
    private val adapter = HappyPlayEditAdapter()
    private var teams: MutableList<HappyPlayScoreView.teamData> = mutableListOf()

    override fun initView() {
        val json = intent.getStringExtra(StringDecoder.decode("")).orEmpty()
        if (json.isNotBlank()) {
            teams = Gson().fromJson(json, object : TypeToken<MutableList<HappyPlayScoreView.teamData>>() {}.type)
        }
        getBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        getBinding().recyclerView.adapter = adapter
        adapter.setList(teams)
        adapter.setOnItemChildClickListener { _, view, position ->
            val team = teams[position]
            when (view.id) {
                R.id.change -> HappyStringDialog(this, team.name) {
                    team.name = it
                    adapter.notifyItemChanged(position)
                }.show()
                R.id.delete -> if (teams.size > MIN_TEAMS) {
                    teams.removeAt(position)
                    adapter.setList(teams)
                }
                R.id.score_min -> if (team.score > -99) team.score--
                R.id.score_plus -> if (team.score < 99) team.score++
                R.id.big_min -> if (team.big > 0) team.big--
                R.id.big_plus -> if (team.big < 99) team.big++
                R.id.color -> team.color = COLORS[(COLORS.indexOf(team.color) + 1) % COLORS.size]
            }
            if (view.id != R.id.delete && view.id != R.id.change) adapter.notifyItemChanged(position)
        }
        getBinding().addButton.setOnClickListener {
            if (teams.size < MAX_TEAMS) {
                teams.add(HappyPlayScoreView.teamData((teams.size + 1).toString(), 0, 0, COLORS[teams.size % COLORS.size]))
                adapter.setList(teams)
            }
        }
        getBinding().backButton.setOnClickListener { openBoard() }
    }

    override fun onBackPressed() {
        openBoard()
    }

    /** Opens the score board for this many teams with the edited teams, and closes the editor. */
    private fun openBoard() {
        val board = when (teams.size) {
            MIN_TEAMS -> HappyPlay2Activity::class.java
            3 -> HappyPlay3Activity::class.java
            else -> HappyPlay4Activity::class.java
        }
        startActivity(Intent(this, board).putExtra(StringDecoder.decode(""), Gson().toJson(teams)))
        finish()
    }

    companion object {
        private const val MIN_TEAMS = 2
        private const val MAX_TEAMS = 4
        private val COLORS = listOf("#E53935", "#1E88E5", "#43A047", "#FB8C00")
    }
}
