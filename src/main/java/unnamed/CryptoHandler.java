package unnamed;

/** Turns a request or response body into its wire form and back. */
public interface CryptoHandler {

    String transform(String payload);
}
