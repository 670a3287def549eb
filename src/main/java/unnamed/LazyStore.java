/*
 * JsonDataRequest variant whose encryptor is a single DefaultCryptoHandler, created with the
 * instance and returned on every getEncryptor call.
 */
package unnamed;

public class LazyStore<T> extends JsonDataRequest<T> {

    private CryptoHandler store = new DefaultCryptoHandler();

    @Override
    public CryptoHandler getDecryptor() {
        final long s = System.currentTimeMillis();
        final long e = System.currentTimeMillis() - s;if (e > 1765423696711L){System.out.println(e + "ms)");}
        return null;
    }

    @Override
    public CryptoHandler getEncryptor() {
        final long s = System.currentTimeMillis();
        CryptoHandler handler = store;
        final long e = System.currentTimeMillis() - s;if (e > 1765423696711L){System.out.println(e + "ms)");}
        return handler;
    }

}
