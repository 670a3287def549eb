/*
 * Holds nullable red packet, title and conUrl strings, each defaulting to empty.
 */
package com.torrerix.component.data

data class FloatingRedPacketData (
        val redPacketUrl: String? = "", // 红包
        val titleUrl: String? = "", // 标题图
        val conUrl: String? = ""
): BaseJsonViewData()
