package com.torrerix.education.view

import java.io.Serializable

/** The score boards' records: a team (or player) and its score, and a saved game with its players. */
class HappyPlayScoreView {

    /** A team on a score board: its name, score, rounds won ([big]) and colour. */
    data class teamData(
        var name: String = "",
        var score: Int = 0,
        var big: Int = 0,
        var color: String = ""
    ) : Serializable

    /** A saved game: its name, when it was saved, and its players with their scores. */
    data class countData(
        var name: String = "",
        var date: String = "",
        var players: List<teamData> = emptyList()
    ) : Serializable
}
