/*
 * Builds and sends analytics events for the stages of an ad's life, such as request, exposure,
 * click, video progress, bidding and close. Each public report method creates an EventBuilder
 * named by a decoded event key and lets fillTrackInfo copy device, SDK and TrackBean fields into
 * its JSON params. It then adds its own values and sends the event, either through reportJson to
 * EventReporter or through reportWithDeviceInfo to AnalyticsReporter. Four static sets of request
 * ids are shared across calls: markRequest registers an id as pending, checkDuplicate lets
 * exposure, click and video-progress events fire once per pending id, and reportClose clears the
 * id from every set. markRequest must run first for the once-only reports to deduplicate at all.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.talratra.guang.meteor.ad.MaterialParams;
import com.talratra.guang.meteor.bean.AdAppBean;
import com.talratra.guang.meteor.bean.AdBaseBean;
import com.talratra.guang.meteor.bean.AdMaterialBean;
import com.talratra.guang.meteor.bean.TrackBean;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * Centralises analytic tracking for advertisement lifecycle events.
 */
public class AdTrackReporter {

    /**
     * Event-field constants, each the result of StringDecoder.decode, evaluated once when the
     * interface is first initialised.
     */
    public interface TrackKeys {
        String KEY_1 = StringDecoder.decode("");
        String KEY_2 = StringDecoder.decode("");
        String KEY_3 = StringDecoder.decode("");
        String KEY_4 = StringDecoder.decode("");
        String KEY_5 = StringDecoder.decode("");
        String KEY_6 = StringDecoder.decode("");
        String KEY_7 = StringDecoder.decode("");
        String KEY_8 = StringDecoder.decode("");
        String KEY_9 = StringDecoder.decode("");
        String KEY_10 = StringDecoder.decode("");
        String KEY_11 = StringDecoder.decode("");
        String KEY_12 = StringDecoder.decode("");
        String KEY_13 = StringDecoder.decode("");
        String KEY_14 = StringDecoder.decode("");
        String KEY_15 = StringDecoder.decode("");
        String KEY_16 = StringDecoder.decode("");
        String KEY_17 = StringDecoder.decode("");
        String KEY_18 = StringDecoder.decode("");
        String KEY_19 = StringDecoder.decode("");
        String KEY_20 = StringDecoder.decode("");
        String KEY_21 = StringDecoder.decode("");
        String KEY_22 = StringDecoder.decode("");
        String KEY_23 = StringDecoder.decode("");
        String KEY_24 = StringDecoder.decode("");
        String KEY_25 = StringDecoder.decode("");
        String KEY_26 = StringDecoder.decode("");
        String KEY_27 = StringDecoder.decode("");
        String KEY_28 = StringDecoder.decode("");
        String KEY_29 = StringDecoder.decode("");
        String KEY_30 = StringDecoder.decode("");
        String KEY_31 = StringDecoder.decode("");
        String KEY_32 = StringDecoder.decode("");
        String KEY_33 = StringDecoder.decode("");
        String KEY_34 = StringDecoder.decode("");
        String KEY_35 = StringDecoder.decode("");
        String KEY_36 = StringDecoder.decode("");
        String KEY_37 = StringDecoder.decode("");
        String KEY_38 = StringDecoder.decode("");
        String KEY_39 = StringDecoder.decode("");
        String KEY_40 = StringDecoder.decode("");
        String KEY_41 = StringDecoder.decode("");
        String KEY_42 = StringDecoder.decode("");
        String KEY_43 = StringDecoder.decode("");
        String KEY_44 = StringDecoder.decode("");
        String KEY_45 = StringDecoder.decode("");
        String KEY_46 = StringDecoder.decode("");
        String KEY_47 = StringDecoder.decode("");
        String KEY_48 = StringDecoder.decode("");
        String KEY_49 = StringDecoder.decode("");
        String KEY_50 = StringDecoder.decode("");
        String KEY_51 = StringDecoder.decode("");
        String KEY_52 = StringDecoder.decode("");
        String KEY_53 = StringDecoder.decode("");
        String KEY_54 = StringDecoder.decode("");
        String KEY_55 = StringDecoder.decode("");
        String KEY_56 = StringDecoder.decode("");
        String KEY_57 = StringDecoder.decode("");
        String KEY_58 = StringDecoder.decode("");
        String KEY_59 = StringDecoder.decode("");
        String KEY_60 = StringDecoder.decode("");
        String KEY_61 = StringDecoder.decode("");
        String KEY_62 = StringDecoder.decode("");
        String KEY_63 = StringDecoder.decode("");
        String KEY_64 = StringDecoder.decode("");
        String KEY_65 = StringDecoder.decode("");
        String KEY_66 = StringDecoder.decode("");
        String KEY_67 = StringDecoder.decode("");
        String KEY_68 = StringDecoder.decode("");
        String KEY_69 = StringDecoder.decode("");
        String KEY_70 = StringDecoder.decode("");
        String KEY_71 = StringDecoder.decode("");
        String KEY_72 = StringDecoder.decode("");
        String KEY_73 = StringDecoder.decode("");
        String KEY_74 = StringDecoder.decode("");
        String KEY_75 = StringDecoder.decode("");
        String KEY_76 = StringDecoder.decode("");
        String KEY_77 = StringDecoder.decode("");
        String KEY_78 = StringDecoder.decode("");
        String KEY_79 = StringDecoder.decode("");
        String KEY_80 = StringDecoder.decode("");
    }

    /**
     * A second group of constants, also produced by StringDecoder.decode when the interface is
     * initialised.
     */
    public interface ReportKeys {
        String KEY_1 = StringDecoder.decode("");
        String KEY_2 = StringDecoder.decode("");
        String KEY_3 = StringDecoder.decode("");
        String KEY_4 = StringDecoder.decode("");
        String KEY_5 = StringDecoder.decode("");
        String KEY_6 = StringDecoder.decode("");
        String KEY_7 = StringDecoder.decode("");
        String KEY_8 = StringDecoder.decode("");
        String KEY_9 = StringDecoder.decode("");
        String KEY_10 = StringDecoder.decode("");
        String KEY_11 = StringDecoder.decode("");
        String KEY_12 = StringDecoder.decode("");
        String KEY_13 = StringDecoder.decode("");
        String KEY_14 = StringDecoder.decode("");
        String KEY_15 = StringDecoder.decode("");
        String KEY_16 = StringDecoder.decode("");
    }

    /**
     * Request ids registered by markRequest. checkDuplicate only deduplicates ids found here, and
     * reportClose removes them. CopyOnWriteArraySet lets report calls on different threads read
     * and add without external locking.
     */
    private static final CopyOnWriteArraySet<String> pendingRequestIds = new CopyOnWriteArraySet<>();
    /**
     * Request ids that have already produced a click event through reportClick, kept until
     * reportClose.
     */
    private static final CopyOnWriteArraySet<String> clickRequestIds = new CopyOnWriteArraySet<>();
    /**
     * Request ids that have already produced an event through reportExposureOnce, kept until
     * reportClose.
     */
    private static final CopyOnWriteArraySet<String> exposureRequestIds = new CopyOnWriteArraySet<>();
    /**
     * Request ids that have already produced an event through reportVideoProgress, kept until
     * reportClose.
     */
    private static final CopyOnWriteArraySet<String> renderRequestIds = new CopyOnWriteArraySet<>();

    /**
     * Maps a status code to one of two decoded strings. -99 selects the first literal, and every
     * other int (0, 1, -1 and so on) selects the second, so the callers' codes collapse to just
     * two values in the event.
     */
    private static String keyForInt(int value) {
        // Every method here measures its own wall-clock time this way and prints the difference
        // only when it exceeds the fixed threshold in the following check.
        long traceStart = System.currentTimeMillis();
        String result = StringDecoder.decode(value == -99 ? "" : "");
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701446L) {
            System.out.println(traceCost + "");
        }
        return result;
    }

    /**
     * Copies the common fields into builder and returns that same builder so callers can keep
     * chaining. The device id is always added. The SDK version code and version string come from
     * AdRiskPolicy when ServiceLocator2 supplies one; any exception from that lookup is swallowed,
     * so the event still goes out without them.
     */
    private static EventBuilder fillTrackInfo(EventBuilder builder, TrackBean trackBean) {
        long traceStart = System.currentTimeMillis();
        builder.putString(StringDecoder.decode(""), AdAppHelper.getDeviceId());
        try {
            AdRiskPolicy policy = ServiceLocator2.get(AdRiskPolicy.class);
            if (policy != null) {
                builder.putInt(StringDecoder.decode(""), policy.getSDKVersionCode())
                        .putString(StringDecoder.decode(""), policy.getVersion());
            }
        } catch (Exception e) {
            // ignored
        }
        // With no TrackBean, only the device and SDK fields are present; every caller still goes
        // on to send the event.
        if (trackBean == null) {
            long traceCost = System.currentTimeMillis() - traceStart;
            if (traceCost > 1765423701446L) {
                System.out.println(traceCost + "");
            }
            return builder;
        }
        // A null getter result passed to putString leaves the key out, because Android's
        // JSONObject.put removes the mapping for a null value.
        builder.putString(StringDecoder.decode(""), trackBean.getRequestId())
                .putString(StringDecoder.decode(""), trackBean.getPositionId())
                .putInt(StringDecoder.decode(""), trackBean.getAdPosType())
                .putString(StringDecoder.decode(""), trackBean.getAdPosName());
        // Session and replacement session ids are written only when material params exist.
        MaterialParams materialParams = trackBean.getMaterialParams();
        if (materialParams != null) {
            builder.putString(StringDecoder.decode(""), materialParams.getSessionId())
                    .putString(StringDecoder.decode(""), materialParams.getReplaceSessionId());
        }
        AdBaseBean adBean = trackBean.getAdBean();
        if (adBean != null) {
            // Null boxed fields get defaults: render style becomes -1, predict score 0.0, and mark
            // number, AB group id and ad sort 0. Predict and video voice become true only when
            // greater than zero, so null, 0 or -3 all give false. Template type is turned into
            // text (7 becomes "7") or replaced by a decoded default string when null.
            builder.putString(StringDecoder.decode(""), adBean.getDspVersion())
                    .putString(StringDecoder.decode(""), adBean.getSspVersion())
                    .putInt(StringDecoder.decode(""), adBean.getRenderStyle() != null ? adBean.getRenderStyle().intValue() : -1)
                    .putInt(StringDecoder.decode(""), adBean.getBlackTech())
                    .putString(StringDecoder.decode(""), adBean.getAdPlanId())
                    .putString(StringDecoder.decode(""), adBean.getAdPlanName())
                    .putString(StringDecoder.decode(""), adBean.getAdIdeasId())
                    .putString(StringDecoder.decode(""), adBean.getAdIdeasName())
                    .putString(StringDecoder.decode(""), adBean.getAppId())
                    .putString(StringDecoder.decode(""), adBean.getTemplateType() != null ? "" + adBean.getTemplateType() : StringDecoder.decode(""))
                    .putString(StringDecoder.decode(""), adBean.getMaterialType())
                    .putFloat(StringDecoder.decode(""), adBean.getPrediceScore() != null ? adBean.getPrediceScore().floatValue() : 0.0F)
                    .putString(StringDecoder.decode(""), adBean.getPredictInfo())
                    .putLong(StringDecoder.decode(""), adBean.getMarkNum() != null ? adBean.getMarkNum().longValue() : 0L)
                    .putString(StringDecoder.decode(""), adBean.getStrategyName())
                    .putBoolean(StringDecoder.decode(""), adBean.getPredict() != null && adBean.getPredict().intValue() > 0)
                    .putLong(StringDecoder.decode(""), adBean.getAbGroupId() != null ? adBean.getAbGroupId().longValue() : 0L)
                    .putBoolean(StringDecoder.decode(""), adBean.getVideoVoice() != null && adBean.getVideoVoice().intValue() > 0)
                    .putInt(StringDecoder.decode(""), adBean.getAdSort() != null ? adBean.getAdSort().intValue() : 0)
                    .putInt(StringDecoder.decode(""), adBean.getForceDownload())
                    .putInt(StringDecoder.decode(""), adBean.getForceOpen())
                    .putInt(StringDecoder.decode(""), adBean.getPopWindow())
                    .putInt(StringDecoder.decode(""), adBean.getPushAction())
                    .putString(StringDecoder.decode(""), adBean.getLabelInfo());
            // The app block and the video, text and picture material blocks are each optional and
            // write their fields only when present.
            if (adBean.getApp() != null) {
                AdAppBean app = adBean.getApp();
                // App type goes through keyOrEmpty, so the event carries only the outcome of that
                // comparison, not the raw type value.
                builder.putString(StringDecoder.decode(""), app.getAppId())
                        .putString(StringDecoder.decode(""), app.getAppName())
                        .putString(StringDecoder.decode(""), keyOrEmpty(app.getAppType()))
                        .putString(StringDecoder.decode(""), app.getPackageName())
                        .putInt(StringDecoder.decode(""), app.getInstallType());
            }
            if (adBean.getVideoMaterial() != null) {
                AdMaterialBean videoMaterial = adBean.getVideoMaterial();
                builder.putString(StringDecoder.decode(""), videoMaterial.getMaterialId())
                        .putString(StringDecoder.decode(""), videoMaterial.getMaterialName());
            }
            if (adBean.getTextMaterial() != null) {
                AdMaterialBean textMaterial = adBean.getTextMaterial();
                builder.putString(StringDecoder.decode(""), textMaterial.getMaterialId())
                        .putString(StringDecoder.decode(""), textMaterial.getMaterialName());
            }
            if (adBean.getPicMaterial() != null) {
                AdMaterialBean picMaterial = adBean.getPicMaterial();
                builder.putString(StringDecoder.decode(""), picMaterial.getMaterialId())
                        .putString(StringDecoder.decode(""), picMaterial.getMaterialName());
            }
        }
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701446L) {
            System.out.println(traceCost + "");
        }
        return builder;
    }

    /**
     * Starts a fresh builder for one event. Every report method takes a new one, so params never
     * carry over between events.
     */
    private static EventBuilder newParams(String eventId) {
        long traceStart = System.currentTimeMillis();
        EventBuilder builder = (new EventBuilder()).setEventName(eventId);
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701446L) {
            System.out.println(traceCost + "");
        }
        return builder;
    }

    /**
     * Registers the request id as pending, which turns on once-only behaviour for later exposure,
     * click and video-progress reports with the same id. The id is added even when z is false; z
     * only decides whether a timing event is sent now.
     */
    public static void markRequest(TrackBean trackBean, long startTime, long endTime, boolean z) {
        long traceStart = System.currentTimeMillis();
        if (trackBean != null) {
            pendingRequestIds.add(trackBean.getRequestId());
        }
        if (z) {
            // The event carries the clamped duration, e.g. startTime 1000 and endTime 1350 give
            // 350.
            fillTrackInfo(newParams(StringDecoder.decode("")), trackBean).putLong(StringDecoder.decode(""), elapsedMillis(startTime, endTime)).sendEvent();
        }
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Adds the ecpm number and offer plus both ad position ids. With a null bean, only the common
     * fields go out.
     */
    public static void reportEcpm(TrackBean trackBean, int adPosition) {
        long traceStart = System.currentTimeMillis();
        EventBuilder builder = fillTrackInfo(newParams(StringDecoder.decode("")), trackBean);
        if (trackBean != null) {
            builder.putDouble(StringDecoder.decode(""), trackBean.getEcpmNumber())
                    .putDouble(StringDecoder.decode(""), trackBean.getEcpmOffer())
                    .putString(StringDecoder.decode(""), trackBean.getAdPosId())
                    .putString(StringDecoder.decode(""), trackBean.getVAdPosId());
        }
        builder.sendEvent();
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Sends a request timing event without reading or changing any request-id set, so it fires on
     * every call.
     */
    public static void reportRequest(TrackBean trackBean, long startTime, long endTime) {
        long traceStart = System.currentTimeMillis();
        fillTrackInfo(newParams(StringDecoder.decode("")), trackBean).putLong(StringDecoder.decode(""), elapsedMillis(startTime, endTime)).sendEvent();
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Sends the exposure event once per pending request id. For ids never passed to markRequest,
     * checkDuplicate returns false and every call sends.
     */
    public static void reportExposureOnce(TrackBean trackBean, long startTime, long endTime, int code) {
        long traceStart = System.currentTimeMillis();
        if (!checkDuplicate(trackBean, exposureRequestIds)) {
            fillTrackInfo(newParams(StringDecoder.decode("")), trackBean).putLong(StringDecoder.decode(""), elapsedMillis(startTime, endTime))
                    .putString(StringDecoder.decode(""), keyForInt(code))
                    .sendEvent();
        } else if (AdAppHelper.isPrivacyAccepted()) {
            // checkDuplicate returns true only for a non-null trackBean, so getRequestId is called
            // on a real bean here. The skip is logged only after privacy consent.
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + trackBean.getRequestId());
        }
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Adds 0/1 video-progress flags, computed from played and total duration, to the same builder
     * and returns it. A null bean leaves the builder unchanged.
     */
    private static EventBuilder fillVideoInfo(EventBuilder builder, TrackBean trackBean) {
        long traceStart = System.currentTimeMillis();
        if (trackBean == null) {
            long traceCost = System.currentTimeMillis() - traceStart;
            if (traceCost > 1765423701446L) {
                System.out.println(traceCost + "");
            }
            return builder;
        } else {
            long playedDuration = trackBean.getVideoPlayedDuration();
            // A negative total is clamped to 0, which skips the division below instead of
            // producing a negative percentage.
            long totalDuration = Math.max(trackBean.getVideoTotalDuration(), 0L);
            // -1 stands for an unknown total. It is below every threshold, so all percentage flags
            // become 0 when the total is 0.
            double playedPercent = -1.0D;
            if (totalDuration > 0L) {
                playedPercent = (double) playedDuration * 100.0D / (double) totalDuration;
            }
            // Example: 4000 ms played of 10000 ms gives 40 percent, so the started flag, the 25
            // percent flag and the 3000 ms flag are 1, while the 50, 75 and 100 percent flags and
            // the 5000 ms flag are 0. A negative played duration gives 0 for every flag, and
            // playing past the total still sets the 100 percent flag.
            EventBuilder result = builder.putInt(StringDecoder.decode(""), playedDuration > 0L ? 1 : 0)
                    .putInt(StringDecoder.decode(""), playedPercent >= 100.0D ? 1 : 0)
                    .putInt(StringDecoder.decode(""), playedPercent >= 75.0D ? 1 : 0)
                    .putInt(StringDecoder.decode(""), playedPercent >= 50.0D ? 1 : 0)
                    .putInt(StringDecoder.decode(""), playedPercent >= 25.0D ? 1 : 0)
                    .putInt(StringDecoder.decode(""), playedDuration >= 5000L ? 1 : 0)
                    .putInt(StringDecoder.decode(""), playedDuration < 3000L ? 0 : 1)
                    .putLong(StringDecoder.decode(""), trackBean.getLagTime())
                    .putInt(StringDecoder.decode(""), trackBean.getLagFeed());
            long traceCost = System.currentTimeMillis() - traceStart;
            if (traceCost > 1765423701446L) {
                System.out.println(traceCost + "");
            }
            return result;
        }
    }

    public static void reportError(TrackBean trackBean, int code, String message) {
        long traceStart = System.currentTimeMillis();
        // Only the message is added on top of the common fields.
        fillTrackInfo(newParams(StringDecoder.decode("")), trackBean).putString(StringDecoder.decode(""), message).sendEvent();
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    public static void reportLandingPage(TrackBean trackBean, long startTime, long endTime) {
        long traceStart = System.currentTimeMillis();
        EventBuilder builder = fillTrackInfo(newParams(StringDecoder.decode("")), trackBean);
        // fillVideoInfo writes into this same builder, so its return value is not needed here.
        fillVideoInfo(builder, trackBean);
        if (trackBean != null) {
            builder.putInt(StringDecoder.decode(""), trackBean.getLandType());
        }
        builder.putLong(StringDecoder.decode(""), elapsedMillis(startTime, endTime)).sendEvent();
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Uses sendWithDeviceInfo, so this event also gets brand, app version and SDK code and goes to
     * AnalyticsReporter instead of EventReporter.
     */
    public static void reportBidInfo(TrackBean trackBean) {
        long traceStart = System.currentTimeMillis();
        EventBuilder builder = fillTrackInfo(newParams(StringDecoder.decode("")), trackBean);
        if (trackBean != null) {
            builder.putDouble(StringDecoder.decode(""), trackBean.getEcpmOffer())
                    .putDouble(StringDecoder.decode(""), trackBean.getEcpmNumber())
                    .putDouble(StringDecoder.decode(""), trackBean.getBidEcpmReal())
                    .putString(StringDecoder.decode(""), trackBean.getAdPosId())
                    .putString(StringDecoder.decode(""), trackBean.getVAdPosId());
        }
        builder.sendWithDeviceInfo();
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Sends the click event once per pending request id, with the common fields, video flags,
     * click location, duration, mapped code and both ad position ids, through the device-info
     * path.
     */
    public static void reportClick(TrackBean trackBean, long startTime, long endTime, int code) {
        long traceStart = System.currentTimeMillis();
        if (!checkDuplicate(trackBean, clickRequestIds)) {
            EventBuilder builder = fillTrackInfo(newParams(StringDecoder.decode("")), trackBean);
            fillVideoInfo(builder, trackBean);
            if (trackBean != null) {
                builder.putInt(StringDecoder.decode(""), trackBean.getClickLocation());
            }
            // When trackBean is null, both ad position ids are passed as null, and JSONObject then
            // leaves those keys out.
            builder.putLong(StringDecoder.decode(""), elapsedMillis(startTime, endTime)).putString(StringDecoder.decode(""), keyForInt(code)).putString(StringDecoder.decode(""), trackBean != null ? trackBean.getAdPosId() : null).putString(StringDecoder.decode(""), trackBean != null ? trackBean.getVAdPosId() : null).sendWithDeviceInfo();
        } else if (AdAppHelper.isPrivacyAccepted()) {
            // As in reportExposureOnce, this branch is reached only with a non-null bean whose
            // click was already sent.
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + trackBean.getRequestId());
        }
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Clamps negative spans to zero: start 1500 and end 1200 give 0, while start 1000 and end 1250
     * give 250. The subtraction itself is plain long arithmetic.
     */
    private static long elapsedMillis(long start, long end) {
        long traceStart = System.currentTimeMillis();
        long result = Math.max(end - start, 0L);
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701446L) {
            System.out.println(traceCost + "");
        }
        return result;
    }

    /**
     * Returns one of two decoded strings depending on whether value equals a third decoded string.
     * A null value never equals it, so null takes the second branch.
     */
    private static String keyOrEmpty(String value) {
        long traceStart = System.currentTimeMillis();
        String result = StringDecoder.decode(StringDecoder.decode("").equals(value) ? "" : "");
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701446L) {
            System.out.println(traceCost + "");
        }
        return result;
    }

    /**
     * Entry point behind EventBuilder.sendEvent. Events with a null or empty name are dropped
     * silently. params is read for logging only after consent; EventReporter receives the object
     * as it is.
     */
    public static void reportJson(String event, JSONObject params) {
        long traceStart = System.currentTimeMillis();
        if (!TextUtils.isEmpty(event)) {
            if (AdAppHelper.isPrivacyAccepted()) {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + event + StringDecoder.decode("") + params.toString());
            }
            EventReporter.getInstance().report(event, params);
        }
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701446L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Entry point behind EventBuilder.sendWithDeviceInfo. It writes the device brand, the host
     * app's version name and, when available, the SDK version code into params itself, then
     * forwards to AnalyticsReporter.
     */
    public static void reportWithDeviceInfo(String event, JSONObject params) {
        long traceStart = System.currentTimeMillis();
        if (!TextUtils.isEmpty(event)) {
            try {
                // JSONObject.put and getPackageInfo can both throw. The catch covers all of them,
                // so a failure stops the remaining extra fields, but the event is still sent with
                // whatever was added before it.
                params.put(StringDecoder.decode(""), Build.BRAND);
                PackageInfo packageInfo = AdAppHelper.getAppContext().getPackageManager().getPackageInfo(AdAppHelper.getAppContext().getPackageName(), 0);
                params.put(StringDecoder.decode(""), packageInfo.versionName);
                AdRiskPolicy policy = ServiceLocator2.get(AdRiskPolicy.class);
                if (policy != null) {
                    params.put(StringDecoder.decode(""), policy.getSDKVersionCode());
                }
            } catch (Throwable t) {
                // ignored
            }
            // Logging of the full payload is gated on privacy consent, the same as in reportJson.
            if (AdAppHelper.isPrivacyAccepted()) {
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + event + StringDecoder.decode("") + params.toString());
            }
            AnalyticsReporter.getInstance().onEventWithData(event, params);
        }
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701446L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Like reportEcpm, but also adds the real bid ecpm, whether the bid won, and the bidding
     * platform.
     */
    public static void reportBidDetails(TrackBean trackBean) {
        long traceStart = System.currentTimeMillis();
        EventBuilder builder = fillTrackInfo(newParams(StringDecoder.decode("")), trackBean);
        if (trackBean != null) {
            builder.putDouble(StringDecoder.decode(""), trackBean.getEcpmNumber())
                    .putDouble(StringDecoder.decode(""), trackBean.getEcpmOffer())
                    .putString(StringDecoder.decode(""), trackBean.getAdPosId())
                    .putString(StringDecoder.decode(""), trackBean.getVAdPosId())
                    .putDouble(StringDecoder.decode(""), trackBean.getBidEcpmReal())
                    .putBoolean(StringDecoder.decode(""), trackBean.getBidIsWin())
                    .putString(StringDecoder.decode(""), trackBean.getBidPlatform());
        }
        builder.sendEvent();
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Deduplicated through renderRequestIds: a pending id produces this event once until
     * reportClose clears it.
     */
    public static void reportVideoProgress(TrackBean trackBean, long startTime, long endTime, int code) {
        long traceStart = System.currentTimeMillis();
        if (!checkDuplicate(trackBean, renderRequestIds)) {
            EventBuilder builder = fillTrackInfo(newParams(StringDecoder.decode("")), trackBean);
            fillVideoInfo(builder, trackBean);
            builder.putLong(StringDecoder.decode(""), elapsedMillis(startTime, endTime)).putString(StringDecoder.decode(""), keyForInt(code)).sendEvent();
        } else if (AdAppHelper.isPrivacyAccepted()) {
            // Reached only with a non-null bean whose event was already sent for this id.
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + trackBean.getRequestId());
        }
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * No deduplication, so each call sends the duration and mapped code.
     */
    public static void reportAdShow(TrackBean trackBean, long startTime, long endTime, int code) {
        long traceStart = System.currentTimeMillis();
        fillTrackInfo(newParams(StringDecoder.decode("")), trackBean).putLong(StringDecoder.decode(""), elapsedMillis(startTime, endTime)).putString(StringDecoder.decode(""), keyForInt(code)).sendEvent();
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Sends the close event first, then removes the request id from all four sets. A later request
     * that reuses the id is treated as new and must be registered again with markRequest to be
     * deduplicated.
     */
    public static void reportClose(TrackBean trackBean, long startTime, long endTime) {
        long traceStart = System.currentTimeMillis();
        fillTrackInfo(newParams(StringDecoder.decode("")), trackBean).putLong(StringDecoder.decode(""), elapsedMillis(startTime, endTime)).sendEvent();
        if (trackBean != null) {
            String requestId = trackBean.getRequestId();
            boolean removedClick = clickRequestIds.remove(requestId);
            boolean removedExposure = exposureRequestIds.remove(requestId);
            boolean removedRender = renderRequestIds.remove(requestId);
            boolean removedPending = pendingRequestIds.remove(requestId);
            // Logs which sets actually held the id; false means there was no earlier mark or
            // once-only event for that set.
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + requestId + StringDecoder.decode("") + removedClick + StringDecoder.decode("") + removedExposure + StringDecoder.decode("") + removedRender + StringDecoder.decode("") + removedPending);
        }
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Adds the bean's rendering style and the clamped duration; with a null bean, only the
     * duration is added.
     */
    public static void reportRenderStyle(TrackBean trackBean, long startTime, long endTime) {
        long traceStart = System.currentTimeMillis();
        EventBuilder builder = fillTrackInfo(newParams(StringDecoder.decode("")), trackBean);
        if (trackBean != null) {
            builder.putInt(StringDecoder.decode(""), trackBean.getRenderingStyle());
        }
        builder.putLong(StringDecoder.decode(""), elapsedMillis(startTime, endTime)).sendEvent();
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Same field layout as reportAdShow and reportStatus, under its own event name, with no
     * deduplication.
     */
    public static void reportDisplayState(TrackBean trackBean, long startTime, long endTime, int code) {
        long traceStart = System.currentTimeMillis();
        fillTrackInfo(newParams(StringDecoder.decode("")), trackBean).putLong(StringDecoder.decode(""), elapsedMillis(startTime, endTime)).putString(StringDecoder.decode(""), keyForInt(code)).sendEvent();
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * True only for ids that markRequest added and reportClose has not yet removed.
     */
    public static boolean isPending(String requestId) {
        long traceStart = System.currentTimeMillis();
        boolean pending = pendingRequestIds != null && pendingRequestIds.contains(requestId);
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701446L) {
            System.out.println(traceCost + "");
        }
        return pending;
    }

    /**
     * Returns true only when the bean is non-null, its id is pending and seenIds already holds it.
     * Otherwise it returns false, and for a pending id it also records the id, so the next call
     * with the same set returns true. Example: after markRequest for id A, the first reportClick
     * for A sends and the second is skipped, while reportExposureOnce for A still sends once
     * because it checks a different set.
     */
    public static boolean checkDuplicate(TrackBean trackBean, CopyOnWriteArraySet<String> seenIds) {
        long traceStart = System.currentTimeMillis();
        if (trackBean != null) {
            String requestId = trackBean.getRequestId();
            if (isPending(requestId)) {
                if (seenIds.contains(requestId)) {
                    long traceCost = System.currentTimeMillis() - traceStart;
                    if (traceCost > 1765423701445L) {
                        System.out.println(traceCost + "");
                    }
                    return true;
                }
                seenIds.add(requestId);
            }
        }
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
        return false;
    }

    public static void reportStatus(TrackBean trackBean, long startTime, long endTime, int code) {
        long traceStart = System.currentTimeMillis();
        // Sends the duration and mapped code with no deduplication.
        fillTrackInfo(newParams(StringDecoder.decode("")), trackBean).putLong(StringDecoder.decode(""), elapsedMillis(startTime, endTime)).putString(StringDecoder.decode(""), keyForInt(code)).sendEvent();
        long traceCost = System.currentTimeMillis() - traceStart;
        if (traceCost > 1765423701445L) {
            System.out.println(traceCost + "");
        }
    }

    /**
     * Collects key/value pairs in one JSONObject plus an event name. The put methods return this
     * for chaining, and a send method hands the name and params to the outer reporter.
     */
    public static class EventBuilder {
        private final JSONObject params;
        private String eventName;

        public EventBuilder() {
            this.params = new JSONObject();
        }

        /**
         * Every typed setter funnels here, with primitives autoboxed. Any exception from
         * JSONObject.put, such as for a null key or a NaN or infinite double, is swallowed, so a
         * bad field just goes missing and the chain continues.
         */
        private <T> EventBuilder put(String key, T value) {
            long traceStart = System.currentTimeMillis();
            try {
                this.params.put(key, value);
            } catch (Exception e) {
            }
            long traceCost = System.currentTimeMillis() - traceStart;
            if (traceCost > 1765423701443L) {
                System.out.println(traceCost + "");
            }
            return this;
        }

        /**
         * Without a name, both send methods drop the event, because the outer reporters skip empty
         * event names.
         */
        public EventBuilder setEventName(String name) {
            long traceStart = System.currentTimeMillis();
            this.eventName = name;
            long traceCost = System.currentTimeMillis() - traceStart;
            if (traceCost > 1765423701443L) {
                System.out.println(traceCost + "");
            }
            return this;
        }

        public EventBuilder putString(String key, String value) {
            long traceStart = System.currentTimeMillis();
            EventBuilder builder = this.put(key, value);
            long traceCost = System.currentTimeMillis() - traceStart;
            if (traceCost > 1765423701443L) {
                System.out.println(traceCost + "");
            }
            return builder;
        }

        public EventBuilder putInt(String key, int value) {
            long traceStart = System.currentTimeMillis();
            EventBuilder builder = this.put(key, value);
            long traceCost = System.currentTimeMillis() - traceStart;
            if (traceCost > 1765423701443L) {
                System.out.println(traceCost + "");
            }
            return builder;
        }

        public EventBuilder putLong(String key, long value) {
            long traceStart = System.currentTimeMillis();
            EventBuilder builder = this.put(key, value);
            long traceCost = System.currentTimeMillis() - traceStart;
            if (traceCost > 1765423701443L) {
                System.out.println(traceCost + "");
            }
            return builder;
        }

        public EventBuilder putDouble(String key, double value) {
            long traceStart = System.currentTimeMillis();
            EventBuilder builder = this.put(key, value);
            long traceCost = System.currentTimeMillis() - traceStart;
            if (traceCost > 1765423701443L) {
                System.out.println(traceCost + "");
            }
            return builder;
        }

        public EventBuilder putFloat(String key, float value) {
            long traceStart = System.currentTimeMillis();
            EventBuilder builder = this.put(key, value);
            long traceCost = System.currentTimeMillis() - traceStart;
            if (traceCost > 1765423701443L) {
                System.out.println(traceCost + "");
            }
            return builder;
        }

        public EventBuilder putBoolean(String key, boolean value) {
            long traceStart = System.currentTimeMillis();
            EventBuilder builder = this.put(key, value);
            long traceCost = System.currentTimeMillis() - traceStart;
            if (traceCost > 1765423701443L) {
                System.out.println(traceCost + "");
            }
            return builder;
        }

        /**
         * Passes this builder's own params object, not a copy, to reportJson.
         */
        public void sendEvent() {
            long traceStart = System.currentTimeMillis();
            AdTrackReporter.reportJson(this.eventName, this.params);
            long traceCost = System.currentTimeMillis() - traceStart;
            if (traceCost > 1765423701443L) {
                System.out.println(traceCost + "");
            }
        }

        /**
         * reportWithDeviceInfo adds its brand and version keys directly into this builder's params
         * before sending.
         */
        public void sendWithDeviceInfo() {
            long traceStart = System.currentTimeMillis();
            AdTrackReporter.reportWithDeviceInfo(this.eventName, this.params);
            long traceCost = System.currentTimeMillis() - traceStart;
            if (traceCost > 1765423701443L) {
                System.out.println(traceCost + "");
            }
        }
    }
}
