package com.branevan.game.data.bean

/** Base of the backend's answers that [com.branevan.game.data.net.RequestNetData] parses. */
open class BaseData {
    var code: Int = 0
    var msg: String? = null
}
