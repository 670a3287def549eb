package com.torrerix.component.data

import java.io.Serializable

/** The sign-drawing service's answer, as ChouDataRepository hands it on. */
class ChouData : Serializable
