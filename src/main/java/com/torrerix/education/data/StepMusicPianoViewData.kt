/*
 * Adds one mutable text string, empty by default, on top of BaseJsonViewData.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

data class StepMusicPianoViewData(
    var textBackCol :String = ""
) : BaseJsonViewData()
