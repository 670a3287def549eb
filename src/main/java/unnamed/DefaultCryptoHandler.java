package unnamed;

/** The login requests' body form: sent as it is (the SDK's payload key is not in this source). */
public class DefaultCryptoHandler implements CryptoHandler {

    @Override
    public String transform(String payload) {
        return payload;
    }
}
