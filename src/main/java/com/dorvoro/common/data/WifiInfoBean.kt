/*
 * Describes one Wi-Fi network by ssid, a lock flag and a mutable connection flag, and treats two
 * beans as the same network whenever their ssid matches.
 */
package com.dorvoro.common.data

import unnamed.StringDecoder

data class WifiInfoBean(val ssid: String = "", val isLock: Boolean = false, var isConnect: Boolean = false) {

    /**
     * isLock and isConnect are left out, so beans that differ only in those flags are equal and
     * collapse together in sets and map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WifiInfoBean) return false
        if (ssid != other.ssid) return false
        return true
    }

    /**
     * Only ssid is hashed, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return ssid.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("") + ssid + StringDecoder.decode("") + isLock +
                StringDecoder.decode("") + isConnect + ")"
    }
}
