/*
 * Pairs a fixed name with a mutable weight and callback; four string constants are decoded once
 * through StringDecoder when the class is initialised.
 */
package unnamed;

public class AdConfig3 {
    public final String name;
    public double weight;
    public AdLoadManager2 callback;
    public static final String EMPTY_VALUE_A = StringDecoder.decode("");
    public static final String EMPTY_VALUE_B = StringDecoder.decode("");
    public static final String EMPTY_VALUE_C = StringDecoder.decode("");
    public static final String EMPTY_VALUE_D = StringDecoder.decode("");
    public AdConfig3(String name) {
        this.name = name;
    }
}
