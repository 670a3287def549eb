package unnamed;

/** Network checks the SDK makes without a context at hand: they read the SDK application's network state. */
public final class NetworkUtil2 {
    private NetworkUtil2() {
    }

    public static final class Connectivity {
        private Connectivity() {
        }

        /** Whether the device has a connected network. */
        public static boolean isOnline() {
            return NetworkUtil.isNetworkAvailable(SdkFacade.getApplication());
        }
    }
}
