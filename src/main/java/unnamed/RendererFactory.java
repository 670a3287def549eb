package unnamed;

import android.os.Handler;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;

/**
 * Creates {@link Renderer}s to process media samples.
 */
public interface RendererFactory {

  /**
   * @param eventHandler A handler for events.
   * @param videoRendererOutput An output for video renderers.
   * @param audioRendererOutput An output for audio renderers.
   * @param textRendererOutput An output for text renderers.
   * @param metadataRendererOutput An output for metadata renderers.
   * @return The {@link Renderer}s.
   */
  Renderer[] createRenderers(Handler eventHandler, VideoRendererEventListener videoRendererOutput,
      AudioRendererEventListener audioRendererOutput, CueListener textRendererOutput,
      MetadataOutput metadataRendererOutput);

}
