/*
 * Holds one nested string constant, decoded by StringDecoder when the interface initializes.
 */
package unnamed;

public interface ConstantsHolder2 {
    interface Constants {
        
        String VALUE = StringDecoder.decode("");

    }
}
