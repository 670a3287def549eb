/*
 * Holds the parkour view's image strings on top of BaseJsonViewData; only gameBg may be null.
 */
package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

data class KnowledgeParkourViewData(val gameBg: String?, val playerMove: String, val playerStatic: String, val obstacle: String, val emptyImgUrl: String) :
    BaseJsonViewData()
