package unnamed;

/** Hears the show of a GDT full-screen ad: the mediation's callback, as BiddingRewardVideoAd wraps it. */
public interface ShowListener extends AdCallback3 {
}
