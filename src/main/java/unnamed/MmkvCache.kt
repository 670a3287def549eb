/*
 * Caches MMKV instances by id in a process-wide map and initializes MMKV with the given context on
 * first use. The four getter aliases all return the default-id instance through getInstance.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

object MmkvCache {
    private val instances = mutableMapOf<String, MMKV>()

    val instance: MmkvCache
        get() = this

    fun getInstance3(context: Context): MMKV = getInstance(context)

    fun getMmkv(context: Context): MMKV = getInstance(context)

    fun getKv(context: Context): MMKV = getInstance(context)

    fun get(context: Context): MMKV = getInstance(context)

    fun getInstance(
        context: Context,
        id: String = StringDecoder.decode("")
    ): MMKV {
        // mmkvWithID needs MMKV to be initialized first. A null root dir means initialize has not
        // run yet.
        if (MMKV.getRootDir() == null) {
            MMKV.initialize(context)
        }
        // The first call for an id creates and stores the instance, and later calls return that
        // same object.
        return if (instances.containsKey(id)) {
            instances[id]!!
        } else {
            val instance = MMKV.mmkvWithID(id)
            instances[id] = instance
            instance
        }
    }

    /**
     * Skips the initialize check, so it works only after an earlier getInstance call has set up
     * MMKV.
     */
    @Deprecated("this method is not savely", ReplaceWith("getInstance(context,id)"))
    fun getInstanceById(
        id: String = StringDecoder.decode("")
    ): MMKV {
        return if (instances.containsKey(id)) {
            instances[id]!!
        } else {
            val instance = MMKV.mmkvWithID(id)
            instances[id] = instance
            instance
        }
    }
}
