package unnamed;

/** An object that hands its calls on to a delegate (see {@link ForwardingFuture}). */
public abstract class DelegatingObject {
    protected DelegatingObject() {
    }

    public abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
