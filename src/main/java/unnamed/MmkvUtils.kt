package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * Key-value stores by id (see [MmkvCache]).
 */
object MmkvUtils {

    @JvmStatic
    fun getMmkv(context: Context, id: String): MMKV = MmkvCache.getInstance(context, id)

    @JvmStatic
    fun getMmkv(id: String): MMKV = MmkvCache.getInstanceById(id)

    @JvmStatic
    fun get(id: String): MMKV = MmkvCache.getInstanceById(id)
}
