/*
 * Wraps one MMKV instance, named by GameBusinessSdk, that holds a flag, install, show and launch
 * timestamps and caller-keyed int and boolean values. The instance is fetched when the object is
 * first initialized, so GameBusinessSdk must be set up before any member is used.
 */
package unnamed

import com.branevan.game.business.api.GameBusinessSdk

object PreferenceStore {
    private val kv = MmkvCache.instance.getInstanceById(GameBusinessSdk.instance.getMmkvName())
    fun setNeedFlag( need: Boolean) {
        kv.putBoolean(StringDecoder.decode(""), need)
    }
    fun getNeedFlag(): Boolean {
        // A flag that was never set reads as true.
        return kv.getBoolean(StringDecoder.decode(""), true)
    }
    fun setInstallTime( time: Long) {
        kv.putLong(StringDecoder.decode(""), time)
    }
    fun setInt(key: String, count: Int) {
        kv.putInt(key, count)
    }
    fun getInt(key: String): Int {
        return kv.getInt(key, 0)
    }
    fun setLastShowTime( time: Long) {
        kv.putLong(StringDecoder.decode(""), time)
    }


    fun setLastLaunchTime( time: Long) {
        kv.putLong(StringDecoder.decode(""), time)
    }

    fun setBoolean(key: String, value: Boolean) {
        kv.putBoolean(key, value)
    }

    fun getBoolean(key: String): Boolean {
        // Missing boolean keys read as true, unlike getInt, which defaults to 0.
        return kv.getBoolean(key, true)
    }

    fun readTimestamp(){
        kv.getLong(StringDecoder.decode(""), 0L)
    }

    fun readLastTime() {
        kv.getLong(StringDecoder.decode(""), 0L)
    }

    fun getInstallTime(): Long {
        // 0 means no install time has been stored.
        return  kv.getLong(StringDecoder.decode(""), 0L)
    }
}
