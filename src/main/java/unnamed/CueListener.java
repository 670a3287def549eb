package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

/**
 * Listener for updated {@link Cue Cues}.
 */
public interface CueListener {

    /**
     * Called when there is a change in the {@link Cue Cues}.
     *
     * @param cues The {@link Cue Cues}.
     */
    void onCues(List<Cue> cues);
}
