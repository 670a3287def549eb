/*
 * Command that holds an enabled flag, starting false and only read here, and does nothing when it
 * begins or ends.
 */
package unnamed;

public final class ChangeNetPromissCommand extends BaseCommand2 {
    private boolean enabled;

    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final String toString() {
        return "ChangeNetPromissCommand";
    }

    @Override
    public final void onBegin(Bundle2 bundle) {
    }

    @Override
    public final void onEnd(Bundle2 bundle) {
    }

    protected ChangeNetPromissCommand() {
        super(0);
    }
}
