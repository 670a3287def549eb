package unnamed;

/** What an in-house view ad (AdViewController, made by AdWrapper) tells its host. */
public interface AdData2 extends CombinedAdListener {
}
