package unnamed;

/**
 * The controller of a position's bidding sources under the auto strategy (AdScheduler.createStrategy): the
 * auto strategy's group (the manager's parent2) picks the position's other sources, so the manager's own sources
 * run as under the plain waterfall's controller, with no bid answer to wait for.
 */
public class PreloadStrategy extends AdRetryHandler implements ClosingController {

    public PreloadStrategy(AdLoadManager manager) {
        super(manager);
    }
}
