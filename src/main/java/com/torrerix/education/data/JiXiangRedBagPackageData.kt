package com.torrerix.education.data

import java.io.Serializable

// A red-packet cover set: its icon, title and the cover images.
data class JiXiangRedBagPackageData(
    val iconImg: String = "",
    val title: String = "",
    val imgList: List<String> = emptyList()
) : Serializable
