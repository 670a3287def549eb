package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * The key-value store of a context, by store id (see [MmkvCache]).
 */
object PreferencesProvider {

    @JvmStatic
    @JvmOverloads
    fun getInstance(context: Context, id: String = StringDecoder.decode("")): MMKV =
        MmkvCache.getInstance(context, id)
}
