/*
 * Groups string constants for parameter and header keys in nested interfaces, each produced once
 * through StringDecoder.decode when its interface is initialized.
 */
package unnamed;

public interface ConfigKeys2 {
    interface ParamKeys {
        String VALUE = StringDecoder.decode("");

        interface ParamSubKeys {
            String VALUE = StringDecoder.decode("");
        }
    }

    interface HeaderKeys {
        String VALUE = StringDecoder.decode("");

        interface HeaderSubKeys {
            String VALUE = StringDecoder.decode("");
        }
    }
}
