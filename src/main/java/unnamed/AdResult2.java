package unnamed;

/** A loaded reward material ad. */
public interface AdResult2 extends NodeCollection<AdErrorCallback> {
}
