package unnamed;

import android.content.Context;

/** One check of a chain: data passes when a link matches it, else it goes on to the next link. */
public abstract class ChainLink {
    private ChainLink next;

    public abstract boolean matches(Context context, String data);

    public void setNext(ChainLink next) {
        this.next = next;
    }

    public boolean validate(Context context, String data) {
        return matches(context, data) || (next != null && next.validate(context, data));
    }
}
