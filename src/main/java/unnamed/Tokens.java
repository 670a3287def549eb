/*
 * Builds three constant strings when the class loads. Each is the device serial from
 * DeviceInfo.getSerial followed by two decoded suffixes, so all three share the same serial
 * prefix.
 */
package unnamed;

public class Tokens {

    private static final String BASE_TOKEN = DeviceInfo.getSerial();
    public static final String PRIMARY_TOKEN = BASE_TOKEN +

            StringDecoder.decode(

            ""

    ) +

            StringDecoder.decode(

                    ""

            );
    public static final String SECONDARY_TOKEN = BASE_TOKEN+

            StringDecoder.decode(

            ""

    ) +

            StringDecoder.decode(

                    ""

            );
    public static final String TERTIARY_TOKEN = BASE_TOKEN +

            StringDecoder.decode(

            ""

    ) +

            StringDecoder.decode(

                    ""

            );

}
