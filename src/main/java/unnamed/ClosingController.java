package unnamed;

/**
 * The other controller under which a position's manager waits for no bid answer (AdLoadManager.setProvider marks
 * the manager exhausted): the auto strategy's, PreloadStrategy, whose group picks the sources.
 */
public interface ClosingController extends Controllable {
}
