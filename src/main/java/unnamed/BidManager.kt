package unnamed

import android.content.Context
import com.talratra.guang.meteor.ad.MaterialParams

/**
 * The in-house ("meteor") ad service: its loader, start-up and request parameter builders (what
 * AdManager.java held; the bidding sources call it under this name).
 */
object BidManager {

    // The in-house ("meteor") ad service, held by the AdCacheManager5 singleton.
    @JvmStatic
    fun getAdService(): MaterialAdLoader? = AdCacheManager5.getInstance().getAdLoader()

    @JvmStatic
    fun initAdService(context: Context, settings: Settings2, msgParam: InitParams) {
        AdCacheManager5.getInstance().init(context, settings, msgParam)
    }

    @JvmStatic
    fun createTsParams(): TsParams.TsParamsBuilder = TsParams.TsParamsBuilder()

    @JvmStatic
    fun createSsParams(): SsParams.SsParamsBaseBuilder = SsParams.SsParamsBaseBuilder()

    @JvmStatic
    fun createMaterialParams(): MaterialParams.MaterialParamsBuilder = MaterialParams.MaterialParamsBuilder()

    @JvmStatic
    fun createSettings(): Settings2.Builder = Settings2.Builder()
}
