/*
 * Wraps an optional Bean of two flags and builds text for both levels by joining decoded pieces
 * around the field values.
 */
package com.branevan.game.data.bean

import unnamed.StringDecoder

data class MantleResponse(val data: Bean?) : BaseData() {
    override fun toString(): String {
        return StringDecoder.decode("") + data +
                StringDecoder.decode("")
    }

    /**
     * Both flags default to true, and only voidBound can be changed after construction.
     */
    data class Bean(var voidBound: Boolean = true, val cloudsMantle: Boolean = true) {
        override fun toString(): String {
            return StringDecoder.decode("") + voidBound +
                    StringDecoder.decode("") + cloudsMantle +
                    StringDecoder.decode("")
        }
    }
}
