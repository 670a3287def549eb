/*
 * Delivers a bid outcome: either a price, or a failure code with a message.
 */
package unnamed;

public interface BidCallback {
    void onPrice(double price);

    void onFailure(int code, String message);
}
