package unnamed;

/** A push command that carries settings: saveState writes them, restoreState reads them. */
public abstract class AbstractSettings extends BaseCommand2 {

    protected AbstractSettings(int command) {
        super(command);
    }

    @Override
    public final void onBegin(Bundle2 bundle) {
        saveState(bundle);
    }

    @Override
    public final void onEnd(Bundle2 bundle) {
        restoreState(bundle);
    }

    public void saveState(Bundle2 bundle) {
    }

    public void restoreState(Bundle2 bundle) {
    }
}
