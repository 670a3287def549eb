/*
 * Supplies a DRM session manager for each media item, built from the item's DRM configuration and
 * an HTTP source that fetches licenses. The last configuration and its manager are cached under a
 * lock. While successive items carry an equal configuration, get returns the same manager and
 * rebuilds it only when the configuration changes. The factory and user agent are read only when a
 * manager is built, so changing them takes effect after the next configuration change.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.common.primitives.Ints;

import java.util.Map;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/** A {@link DrmSessionManagerProvider} that uses an HTTP data source. */
public final class HttpDrmSessionManagerProvider implements DrmSessionManagerProvider {

  /**
   * Guards the cached configuration and manager so that concurrent get calls compare and replace
   * them together.
   */
  private final Object lock;

  @GuardedBy("lock")
  private MediaItem.DrmConfiguration drmConfiguration;
  @GuardedBy("lock")
  private DrmSessionManager drmSessionManager;
  @Nullable private HttpDataSource.Factory httpDataSourceFactory;
  @Nullable private String userAgent;

  public HttpDrmSessionManagerProvider() {
    lock = new Object();
  }

  @RequiresApi(18)
  private DrmSessionManager createDrmSessionManager(MediaItem.DrmConfiguration drmConfiguration) {

    // A factory that was set explicitly takes precedence; otherwise a default HTTP factory is
    // built with userAgent, which may be null.
    HttpDataSource.Factory dataSourceFactory =
        httpDataSourceFactory != null
            ? httpDataSourceFactory
            : new DefaultHttpDataSource.Factory().setUserAgent(userAgent);

    HttpMediaDrmCallback httpDrmCallback =
        new HttpMediaDrmCallback(
            drmConfiguration.licenseUri == null ? null : drmConfiguration.licenseUri.toString(),
            drmConfiguration.forceDefaultLicenseUri,
            dataSourceFactory);
    // Every license request header from the configuration is attached to key requests.
    for (Map.Entry<String, String> entry : drmConfiguration.licenseRequestHeaders.entrySet()) {
      httpDrmCallback.setKeyRequestProperty(entry.getKey(), entry.getValue());
    }
    DefaultDrmSessionManager drmSessionManager =
        new DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(drmConfiguration.scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .setMultiSession(drmConfiguration.multiSession)
            .setPlayClearSamplesWithoutKeys(drmConfiguration.playClearContentWithoutKey)
            .setUseDrmSessionsForClearContent(Ints.toArray(drmConfiguration.forcedSessionTrackTypes))
            .build(httpDrmCallback);
    // Mode 0 is playback mode; the configuration's stored key set id, if any, is passed to the
    // manager for reuse.
    drmSessionManager.setMode(0, drmConfiguration.getKeySetId());
    return drmSessionManager;
  }

  @Override
  public DrmSessionManager get(MediaItem mediaItem) {
    // Throws if the item has no local configuration. Items without DRM, or devices below API 18,
    // get the shared unsupported manager and leave the cache as it was.
    Assertions.checkNotNull(mediaItem.localConfiguration);
    @Nullable MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
    if (drmConfiguration == null || Util.SDK_INT < 18) {
      return DrmSessionManager.DRM_UNSUPPORTED;
    }
    synchronized (lock) {
      // Reuse is decided by equality, not identity, so an equal configuration from a different
      // item shares the existing manager.
      if (!Util.areEqual(drmConfiguration, this.drmConfiguration)) {
        this.drmConfiguration = drmConfiguration;
        drmSessionManager = createDrmSessionManager(drmConfiguration);
      }
      return Assertions.checkNotNull(drmSessionManager);
    }
  }

  /**
   * Sets the factory from which the {@link HttpDataSource HttpDataSources} for downloading the key
   * and provisioning response are created. The default value is {@code null}.
   */
  public void setDrmHttpDataSourceFactory(
      @Nullable HttpDataSource.Factory drmHttpDataSourceFactory) {
    this.httpDataSourceFactory = drmHttpDataSourceFactory;
  }

  /**
   * Sets user agent to be used by an HTTP data source which will download the key and provisioning
   * response. The default can be overridden by {@link #setDrmHttpDataSourceFactory}. The default
   * value is {@code null}.
   */
  public void setUserAgent(@Nullable String userAgent) {
    this.userAgent = userAgent;
  }
}
