package unnamed;

import android.content.Context;

/** The preset position strategies the app ships, used before or without the ad server's answer (AdStrategyManager). */
public interface AdStrategy {
    void initialize(Context context);

    boolean isAdEnabled(String positionId);

    PositionConfigHolder getAdResult(String positionId, int type);

    PositionConfigHolder requestAd(String positionId, boolean enabled);

    void setFlag(String scene, int type);
}
