package unnamed;

/**
 * The controller of a position's bidding sources under the auto strategy (AdScheduler.createStrategy): the
 * auto strategy's group (the manager's parent2) picks the position's other sources, so the manager's own sources
 * run as under the plain waterfall's controller: on a timeout it shows the best loaded source or asks the group.
 */
public class PreloadStrategy extends AdRetryHandler {

    public PreloadStrategy(AdLoadManager manager) {
        super(manager);
    }
}
