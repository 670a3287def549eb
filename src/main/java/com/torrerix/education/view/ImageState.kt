package com.torrerix.education.view

// Whether a falling lamp of NoteFallingView is still dark or has been tapped alight.
enum class ImageState { UNLIT, LIT }
