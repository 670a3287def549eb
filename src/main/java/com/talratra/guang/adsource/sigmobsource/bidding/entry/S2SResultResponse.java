package com.talratra.guang.adsource.sigmobsource.bidding.entry;

import java.util.List;

/**
 * Sigmob's server-to-server bid answer, as BidRequestManager reads it from the JSON: the bid's id, the
 * no-bid reason, and the seats' bids with their price and win/loss notice addresses.
 */
public class S2SResultResponse {
    public String bidid;
    /** Why no ad was bid (set with an empty seat list). */
    public String nbr;
    public List<Seatbid> seatbid;

    public static class Seatbid {
        public List<Bid> bid;

        public static class Bid {
            public String price;
            /** Win notice address. */
            public String nurl;
            /** Loss notice address. */
            public String lurl;
        }
    }
}
