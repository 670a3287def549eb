/*
 * Declares four lookups over indexed event times: time by index, index for a time, event count,
 * and the Cue list for a time.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface CueTimeline
{
    public abstract long getEventTimeUs(int index);
    public abstract int getCueIndex(long timeUs);
    public abstract int getEventTimeCount();
    public abstract List<Cue> getCues(long timeUs);
}
