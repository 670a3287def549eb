/*
 * Two string constants, each obtained by passing a fixed literal through StringDecoder.decode.
 */
package unnamed;

public interface ConfigKeys {
    String FIRST_KEY = StringDecoder.decode("dg==");
    String SECOND_KEY = StringDecoder.decode("dQ==");
}
