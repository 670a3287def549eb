/*
 * Mutable holder for a title, an icon and an image string, each empty by default.
 */
package com.torrerix.education.data

data class StepMusicIconData(
    var title: String = "",
    var icon: String = "",
    var image: String = ""
)
