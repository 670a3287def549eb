/*
 * Holds a start and an end color as an immutable value pair with its own string form.
 */
package com.dorvoro.common.data

import unnamed.StringDecoder

data class GradientData(val startColor: Int, val endColor: Int) {

    override fun toString(): String {
        return StringDecoder.decode("") + startColor + StringDecoder.decode("") + endColor + ")"
    }
}
