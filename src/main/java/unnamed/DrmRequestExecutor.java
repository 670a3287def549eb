/*
 * Contract for running DRM key and provisioning requests for a scheme UUID, returning raw response
 * bytes or throwing MediaDrmCallbackException.
 */
package unnamed;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;

import java.util.UUID;

public interface DrmRequestExecutor {

  byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request)
      throws MediaDrmCallbackException;

  byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request)
      throws MediaDrmCallbackException;
}
