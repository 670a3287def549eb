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

/** A {@link DrmSessionManagerProvider} that uses an HTTP data source. */
public final class HttpDrmSessionManagerProvider implements DrmSessionManagerProvider {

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

    HttpDataSource.Factory dataSourceFactory =
        httpDataSourceFactory != null
            ? httpDataSourceFactory
            : new DefaultHttpDataSources.Factory().setUserAgent(userAgent);

    HttpMediaDrmCallback httpDrmCallback =
        new HttpMediaDrmCallback(
            drmConfiguration.licenseUri == null ? null : drmConfiguration.licenseUri.toString(),
            drmConfiguration.forceDefaultLicenseUri,
            dataSourceFactory);
    for (Map.Entry<String, String> entry : drmConfiguration.licenseRequestHeaders.entrySet()) {
      httpDrmCallback.setKeyRequestProperty(entry.getKey(), entry.getValue());
    }
    DefaultDrmSessionManager drmSessionManager =
        new DefaultDrmSessionManager.Builder()
            .〇o〇0O〇0Ozycz(drmConfiguration.scheme, DrmConstants.DEFAULT_PROVIDER)
            .〇o0〇o0zycz(drmConfiguration.multiSession)
            .〇oOzycz(drmConfiguration.playClearContentWithoutKey)
            .〇Ozycz(Ints.〇o8OOoO0zycz(drmConfiguration.forcedSessionTrackTypes))
            .O8〇oO8〇88zycz(httpDrmCallback);
    drmSessionManager.O8zycz(0, drmConfiguration.getKeySetId());
    return drmSessionManager;
  }

  @Override
  public DrmSessionManager get(MediaItem mediaItem) {
    Assertions.checkNotNull(mediaItem.localConfiguration);
    @Nullable MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
    if (drmConfiguration == null || Util.SDK_INT < 18) {
      return DrmSessionManager.DRM_UNSUPPORTED;
    }
    synchronized (lock) {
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
