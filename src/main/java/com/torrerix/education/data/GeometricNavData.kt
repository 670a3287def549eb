package com.torrerix.education.data

// One entry of the geometric toolkit's shape list: its title and icon.
data class GeometricNavData(val title: String, val icon: Int)
