package unnamed;

/**
 * A controller under which a position's manager waits for no bid answer (AdLoadManager.setProvider marks the
 * manager exhausted): the plain waterfall's, AdRetryHandler, which then starts the waterfall at once.
 */
public interface TerminalController extends Controllable {
}
