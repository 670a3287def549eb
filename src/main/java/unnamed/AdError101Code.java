package unnamed;

/** The reasons the mediation records for a failed bid (TtBiddingAd: Pangle's bid token request failed). */
public final class AdError101Code {
    private AdError101Code() {
    }

    /** The reason of a failed Pangle (TT) bid, with the network's detail. */
    public static String getTtBidFailed(String detail) {
        return "tt bid failed" + (detail == null || detail.isEmpty() ? "" : ": " + detail);
    }
}
