package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;
import com.google.android.exoplayer2.util.Assertions;

/**
 * A subtitle with a single event at time zero, from which on the same cues are shown.
 */
public final class StaticSubtitle implements CueTimeline {

  private final List<Cue> cues;

  public StaticSubtitle(List<Cue> cues) {
    this.cues = Collections.unmodifiableList(cues);
  }

  @Override
  public int getCueIndex(long timeUs) {
    // Before time zero the next event is index 0; from zero on there is none.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTimeUs(int index) {
    // Index 0 is the only event.
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return timeUs >= 0 ? cues : Collections.emptyList();
  }
}
