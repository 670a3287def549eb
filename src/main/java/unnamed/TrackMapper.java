/*
 * Guava Function that casts its argument to an mp4 Track and returns the same object; INSTANCE is
 * one shared object with no state.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

public final  class TrackMapper
    implements Function
{

    public TrackMapper()
    {
    }

    @Override
    public final Object apply(Object obj)
    {
        // A non-Track argument throws ClassCastException; null passes the cast and comes back as
        // null.
        Track track = (Track)obj;
        return track;
    }

    public static final TrackMapper INSTANCE = new TrackMapper();
}
