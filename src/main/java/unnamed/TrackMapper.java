package unnamed;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;

public final  class TrackMapper
    implements ConstantFunction
{

    public TrackMapper()
    {
    }

    @Override
    public final Object apply(Object obj)
    {
        Track track = (Track)obj;
        Mp4Extractor.o0o8〇zycz(track);
        return track;
    }

    public static final TrackMapper INSTANCE = new TrackMapper();
}
