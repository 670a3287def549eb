/*
 * Declares session tracking for ExoPlayer analytics. Callers pass event times to the update,
 * timeline-change, discontinuity and finish methods. A listener given to setListener hears when
 * sessions are created, become active, finish or hand over to an ad session. Sessions are named by
 * string ids.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSource;

public interface SessionEventHandler {
    public interface SessionListener {
        void onSessionFinished(AnalyticsListener.EventTime eventTime, String sessionId, final boolean flagged);
        void onSessionCreated(AnalyticsListener.EventTime eventTime, String sessionId);
        void onSessionActive(AnalyticsListener.EventTime eventTime, String sessionId);
        void onAdPlaybackStarted(AnalyticsListener.EventTime eventTime, String sessionId, String newSessionId);
    }
    /**
     * May return null, as its annotation allows.
     */
    @Nullable
    String getActiveSessionId();
    void finishAllSessions(AnalyticsListener.EventTime eventTime);
    void updateSessionsWithTimelineChange(AnalyticsListener.EventTime eventTime);
    void updateSessions(AnalyticsListener.EventTime eventTime);
    void updateSessionsWithDiscontinuity(AnalyticsListener.EventTime eventTime, int reason);
    void setListener(SessionListener listener);
    boolean belongsToSession(AnalyticsListener.EventTime eventTime, String sessionId);
    String getSessionForMediaPeriodId(Timeline session, MediaSource.MediaPeriodId mediaPeriodId);
}
