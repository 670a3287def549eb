package com.torrerix.education.view

/** Whether a falling note ([unnamed.LampSprite]) is drawn lit or unlit. */
enum class ImageState {
    UNLIT,
    LIT
}
