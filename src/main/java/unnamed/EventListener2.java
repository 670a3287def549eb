package unnamed;

/** The listener AdController's banner and interstitial loads report to. */
public interface EventListener2 {
}
