package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public interface SessionEventHandler {
    public interface SessionListener {
        void onSessionFinished(AnalyticsListener.O8u3007oO8u300788zycz eventTime, String sessionId, final boolean flagged);
        void onSessionCreated(AnalyticsListener.O8u3007oO8u300788zycz eventTime, String sessionId);
        void onSessionActive(AnalyticsListener.O8u3007oO8u300788zycz eventTime, String sessionId);
        void onAdPlaybackStarted(AnalyticsListener.O8u3007oO8u300788zycz eventTime, String sessionId, String newSessionId);
    }
    @Nullable
    String getActiveSessionId();
    void finishAllSessions(AnalyticsListener.O8u3007oO8u300788zycz eventTime);
    void updateSessionsWithTimelineChange(AnalyticsListener.O8u3007oO8u300788zycz eventTime);
    void updateSessions(AnalyticsListener.O8u3007oO8u300788zycz eventTime);
    void updateSessionsWithDiscontinuity(AnalyticsListener.O8u3007oO8u300788zycz eventTime, int reason);
    void setListener(SessionListener listener);
    boolean belongsToSession(AnalyticsListener.O8u3007oO8u300788zycz eventTime, String sessionId);
    String getSessionForMediaPeriodId(AnalyticsSession session, MediaSource.MediaPeriodId mediaPeriodId);
}
