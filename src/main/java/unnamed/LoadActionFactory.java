/*
 * Chooses a load callback from an ad loader's source type and, when it fires, updates a
 * type-specific loader store. create maps interaction, splash and feed loaders to their own
 * actions and sends every other type to the default one. Each action's onLoad derives a slot key
 * from its config and logs. It attaches the slot's description to the response, reports the event,
 * changes the slot, and then attaches the description again.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 加载动作工厂类，按加载器的广告类型创建
 */
public class LoadActionFactory {

  /**
   * 创建加载动作
   * @param loader 广告加载器
   * @param config 广告配置
   * @param tag 日志标签
   * @return 加载动作实现
   */
  public static AdLoadCallback4 create(
      @NonNull AdLoader loader,
      AdConfig4 config,
      String tag
  ) {
    long startTime = System.currentTimeMillis();
    AdLoadCallback4 p;
    // The source type is read again in each branch; the first matching branch wins.
    if (loader.getAdSourceType() == AdSourceType.INTERACTION) {
      p = new InterstitialLoadAction(config, tag);
    } else if (loader.getAdSourceType() == AdSourceType.SPLASH) {
      p = new SplashLoadAction(config, tag);
    } else if (loader.getAdSourceType() == AdSourceType.FEED) {
      p = new NativeLoadAction(config, tag);
    } else {
      p = new DefaultLoadAction(config, tag);
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1765423698627L) {
      System.out.println(elapsed + "");
    }
    return p;
  }

  /**
   * 默认加载动作实现，负责处理默认广告类型的加载回调
   */
  public static final class DefaultLoadAction implements AdLoadCallback4 {
    /**
     * Log tag written with every Logger3 line this action emits.
     */
    private final String tag;
    /**
     * Supplies the slot key through getCacheKey; each of the other actions reads a different
     * config getter.
     */
    private final AdConfig4 adConfig;

    /**
     * 默认加载动作构造函数
     * @param config 广告配置
     * @param tag 日志标签
     */
    public DefaultLoadAction(AdConfig4 config, String tag) {
      this.adConfig = config;
      this.tag = tag;
    }

    /**
     * Runs the shared sequence against the AdLoaderCache3 returned by LoaderCache.getSettings,
     * storing the loader with putLoader.
     */
    @Override
    public void onLoad(
        CachedResponse response,
        AdLoader loader
    ) {
      long startTime = System.currentTimeMillis();
      // 将此广告加载进入缓存中进行管理
      String slotId = adConfig.getCacheKey();
      Logger3.info(tag, StringDecoder.decode("") + loader.getSourceType() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + slotId);
      AdLoaderCache3 加载器缓存 = LoaderCache.getSettings();
      var 原有队列大小 = 加载器缓存.describeSlot(slotId);
      // This is set before reportAdEvent, so the response handed to the report carries the slot
      // description from before the loader is stored.
      response.setSummary2(原有队列大小);
      // Every action reports with the same code 3 and the loader's position id.
      EventReporter.reportAdEvent(response, slotId, 3, loader.getPositionId());
      加载器缓存.putLoader(slotId, loader);
      var 当前的队列大小 = 加载器缓存.describeSlot(slotId);
      // The second description is taken after the slot changed and is the last value set on the
      // response.
      response.setSummary2(当前的队列大小);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765423698626L) {
        System.out.println(elapsed + "");
      }
    }
  }

  /**
   * 开屏广告加载动作实现，负责处理开屏广告类型的加载回调
   */
  public static final class SplashLoadAction implements AdLoadCallback4 {
    private final String tag;
    private final AdConfig4 adConfig;

    /**
     * 开屏广告加载动作构造函数
     * @param config 广告配置
     * @param tag 日志标签
     */
    public SplashLoadAction(AdConfig4 config, String tag) {
      this.adConfig = config;
      this.tag = tag;
    }

    /**
     * Runs the same sequence against the AdLoaderManager2 from LoaderCache.getRegistry, keyed by
     * getAdRequestCode, but here the slot change is removeLoader instead of an insertion.
     */
    @Override
    public void onLoad(
        CachedResponse response,
        AdLoader loader
    ) {
      long startTime = System.currentTimeMillis();
      // 将此广告加载进入缓存中进行管理
      String slotId = adConfig.getAdRequestCode();
      Logger3.info(tag, StringDecoder.decode("") + loader.getSourceType() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + slotId);
      AdLoaderManager2 加载器缓存 = LoaderCache.getRegistry();
      var 原有队列大小 = 加载器缓存.describeSlot(slotId);
      // As in the other actions, the pre-change description is attached before the event is
      // reported.
      response.setSummary2(原有队列大小);
      EventReporter.reportAdEvent(response, slotId, 3, loader.getPositionId());
      加载器缓存.removeLoader(slotId, loader);
      var 当前的队列大小 = 加载器缓存.describeSlot(slotId);
      response.setSummary2(当前的队列大小);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765423698626L) {
        System.out.println(elapsed + "");
      }
    }
  }

  /**
   * 原生广告加载动作实现，负责处理原生广告类型的加载回调
   */
  public static final class NativeLoadAction implements AdLoadCallback4 {
    private final String tag;
    private final AdConfig4 adConfig;

    /**
     * 原生广告加载动作构造函数
     * @param config 广告配置
     * @param tag 日志标签
     */
    public NativeLoadAction(AdConfig4 config, String tag) {
      this.tag = tag;
      this.adConfig = config;
    }

    /**
     * Runs the same sequence against the AdLoaderCache2 from LoaderCache.getReporter, keyed by
     * getPriorityRequestCode, inserting with addLoader.
     */
    @Override
    public void onLoad(
        CachedResponse response,
        AdLoader loader
    ) {
      long startTime = System.currentTimeMillis();
      // 将此广告加载进入缓存中进行管理
      String slotId = adConfig.getPriorityRequestCode();
      Logger3.info(tag, StringDecoder.decode("") + loader.getSourceType() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + slotId);
      AdLoaderCache2 加载器缓存 = LoaderCache.getReporter();
      var 原有队列大小 = 加载器缓存.describeSlot(slotId);
      response.setSummary2(原有队列大小);
      EventReporter.reportAdEvent(response, slotId, 3, loader.getPositionId());
      加载器缓存.addLoader(slotId, loader);
      var 当前的队列大小 = 加载器缓存.describeSlot(slotId);
      response.setSummary2(当前的队列大小);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765423698625L) {
        System.out.println(elapsed + "");
      }
    }

  }

  /**
   * 插屏广告加载动作实现，负责处理插屏广告类型的加载回调
   */
  public static final class InterstitialLoadAction implements AdLoadCallback4 {

    private final String tag;
    private final AdConfig4 adConfig;

    /**
     * 插屏广告加载动作构造函数
     * @param config 广告配置
     * @param tag 日志标签
     */
    public InterstitialLoadAction(AdConfig4 config, String tag) {
      this.tag = tag;
      this.adConfig = config;
    }

    /**
     * Runs the same sequence against the Stats store from LoaderCache.getStats, keyed by
     * getStatsCacheKey, inserting with putLoader.
     */
    @Override
    public void onLoad(
        CachedResponse response,
        AdLoader loader
    ) {
      long startTime = System.currentTimeMillis();
      // 将此广告加载进入缓存中进行管理
      String slotId = adConfig.getStatsCacheKey();
      Logger3.info(tag, StringDecoder.decode("") + loader.getSourceType() + StringDecoder.decode("") + loader.getPositionId() + StringDecoder.decode("") + slotId);
      Stats 加载器缓存 = LoaderCache.getStats();
      var 原有队列大小 = 加载器缓存.describeSlot(slotId);
      response.setSummary2(原有队列大小);
      EventReporter.reportAdEvent(response, slotId, 3, loader.getPositionId());
      加载器缓存.putLoader(slotId, loader);
      var 当前的队列大小 = 加载器缓存.describeSlot(slotId);
      response.setSummary2(当前的队列大小);
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1765423698626L) {
        System.out.println(elapsed + "");
      }
    }
  }
}
