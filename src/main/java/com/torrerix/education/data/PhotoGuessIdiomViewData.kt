package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Guess-the-idiom-from-a-photo widget data from page JSON. */
class PhotoGuessIdiomViewData : BaseJsonViewData()
