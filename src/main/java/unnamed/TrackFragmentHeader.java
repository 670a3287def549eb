package unnamed;

/** The defaults a track fragment's header gives its samples. */
public class TrackFragmentHeader {
}
