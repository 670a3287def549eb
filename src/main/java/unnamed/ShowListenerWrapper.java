package unnamed;

/** Hands a show's events on to the wrapped listener (BiddingRewardVideoAd.wrapShowListener). */
public class ShowListenerWrapper extends CompositeAdListener implements ShowListener {
    public ShowListenerWrapper(ShowListener listener) {
        super(listener, null);
    }
}
