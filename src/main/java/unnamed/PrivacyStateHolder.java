package unnamed;

/** Whether the user's privacy consent stands, as SwitchManager last set it. */
public final class PrivacyStateHolder {

    private static final PrivacyStateHolder INSTANCE = new PrivacyStateHolder();

    private volatile boolean agreed;

    public static PrivacyStateHolder getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
    }
}
