/*
 * Declares a linkable availability check over a context and a string, where each link holds its
 * successor.
 */
package unnamed;

import android.content.Context;

public interface ChainableCheck {

    boolean isAvailable(Context context, String value);

    ChainableCheck getNext();

    void setNext(ChainableCheck next);


}
