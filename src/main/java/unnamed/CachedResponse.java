package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * What the ad server answered for one loader's request, kept for the report of the loader's result
 * (position, source, type, price, request key and time, whether it came from the cache).
 */
public class CachedResponse {
    private String requestId;
    private String positionId;
    private String positionCode;
    private String adSource;
    private String sessionId;
    private String sourceKey;
    private int adType;
    private String loadMode;
    private int adStyle;
    private int priority;
    private double ecpm;
    private int bidType;
    private String strategyId;
    private String requestKey;
    private long requestTime;
    private int responseFlag;
    private boolean fromCache;
    private long startTime;
    /** The network's ad class and its ad's former id, as the CSJ adapters read them from the ad. */
    private String adClassName;
    private String legacyId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionCode() {
        return positionCode;
    }

    public void setPositionCode(String positionCode) {
        this.positionCode = positionCode;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getLoadMode() {
        return loadMode;
    }

    public void setLoadMode(String loadMode) {
        this.loadMode = loadMode;
    }

    public int getAdStyle() {
        return adStyle;
    }

    public void setAdStyle(int adStyle) {
        this.adStyle = adStyle;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    /** The price as the network's ad data gives it (text); a text that is no number leaves it. */
    public void setEcpm(String ecpm) {
        try {
            if (ecpm != null) this.ecpm = Double.parseDouble(ecpm);
        } catch (NumberFormatException ignored) {
        }
    }

    public int getBidType() {
        return bidType;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public int getResponseFlag() {
        return responseFlag;
    }

    public void setResponseFlag(int responseFlag) {
        this.responseFlag = responseFlag;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    /** When the loader asked its network (uptime millis). */
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setAdClassName(String adClassName) {
        this.adClassName = adClassName;
    }

    public void setLegacyId(String legacyId) {
        this.legacyId = legacyId;
    }

    /** When the ad was shown (uptime millis), the end of the request's time. */
    public void setShowTime(long showTime) {
        this.endUptime = showTime;
    }

    // What the network's ad itself told (creative, author, tags, play progress), read by EventReporter
    // when it reports the ad's request, fill, show, click and play; unknown ratios stay -1.
    private String adId;
    private String alias4;
    private String aliasName;
    private String aliasText;
    private int alignType;
    private String altText;
    private String author;
    private String authorId;
    private String authorKey;
    private String authorLabel;
    private String authorName;
    private String bidId;
    private String blob;
    private String caption;
    private String caption2;
    private String caption3;
    private String category;
    private String categoryName;
    private String content;
    private String contentType;
    private String contentValue;
    private int count2;
    private int count3;
    private Integer count4;
    private String description4;
    private String description5;
    private String descriptionText;
    private String deviceType;
    private String encoding;
    private int endPosition;
    private long endUptime;
    private String eventId;
    private String eventName;
    private long fetchDuration;
    private String footer;
    private String hashValue;
    private String hashValue2;
    private String heightText;
    private String heightText2;
    private String host2;
    private String index;
    private String key;
    private String label;
    /** The bid's label, weight, scale and link that the position's request report carries (AdPositionManager). */
    private String label2;
    private double weight;
    private double scale2;
    private String url;
    private String labelText;
    private long lastUpdate;
    private int level;
    private long lifetime;
    private String link;
    private String linkText;
    private int lowerBound;
    private int lowerCpm;
    private String materialId;
    private String materialType;
    private String materialUrl;
    private int mode;
    private int mode2;
    private String name;
    private String namedValue;
    private String networkMode;
    private int offset;
    private int offset2;
    private int offset3;
    private int order;
    private String parentPositionId;
    private long pausedTime;
    private String placementId;
    private int playCount;
    private int position;
    private int position2;
    private String positionIds;
    private int positionIndex;
    private String prefix2;
    private int priorityLevel;
    private double progress = -1.0;
    private String query;
    private int rating;
    private int rating2;
    private double ratio2 = -1.0;
    private double ratio3 = -1.0;
    private double ratio4 = -1.0;
    private double ratio5 = -1.0;
    private double ratio6 = -1.0;
    private long remainingDelay;
    private long remainingTime;
    private Integer score;
    private Integer size2;
    private String source;
    private String sourceId;
    private String sourceId2;
    private String sourceId3;
    private String sourceTag;
    private String statusLabel;
    private String statusLabel2;
    private int step;
    private String subPositionId;
    private String subtitle;
    private String summary;
    private String summary2;
    private String tagValue;
    private List<String> tags;
    private List<String> tags2;
    private String target;
    private long timeoutValue;
    private long timeoutValue2;
    private String title;
    private String title2;
    private String title3;
    private String titleValue;
    private long uptimeElapsed;
    private String userAgent;
    private String userAgent3;
    private String userKey;
    private String userToken;
    private String valueId;
    private boolean enabled;
    /** Whether the network's ad screen was one the click watch was set up for (AdActivityLifecycleManager). */
    private boolean flagged;
    /** Whether an ad of the same title was shown before. */
    private boolean seen;
    private JSONObject link2;
    private String limitStrategy;
    private int limitType;
    private List<String> limitAdIds;
    private List<String> limitPlatforms;

    public boolean isCached() {
        return fromCache;
    }

    public String getAdId() {
        return adId;
    }

    public String getAlias4() {
        return alias4;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getAliasText() {
        return aliasText;
    }

    public int getAlignType() {
        return alignType;
    }

    public String getAltText() {
        return altText;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorKey() {
        return authorKey;
    }

    public String getAuthorLabel() {
        return authorLabel;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getBidId() {
        return bidId;
    }

    public String getBlob() {
        return blob;
    }

    public String getCaption() {
        return caption;
    }

    public String getCaption2() {
        return caption2;
    }

    public String getCaption3() {
        return caption3;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentValue() {
        return contentValue;
    }

    public int getCount2() {
        return count2;
    }

    /** The ad's place in its position's loader cache. */
    public void setCount2(int count2) {
        this.count2 = count2;
    }

    public int getCount3() {
        return count3;
    }

    public Integer getCount4() {
        return count4;
    }

    public String getDescription4() {
        return description4;
    }

    public String getDescription5() {
        return description5;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEncoding() {
        return encoding;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public long getEndUptime() {
        return endUptime;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public long getFetchDuration() {
        return fetchDuration;
    }

    public String getFooter() {
        return footer;
    }

    public String getHashValue() {
        return hashValue;
    }

    public String getHashValue2() {
        return hashValue2;
    }

    public String getHeightText() {
        return heightText;
    }

    public String getHeightText2() {
        return heightText2;
    }

    public String getHost2() {
        return host2;
    }

    public String getIndex() {
        return index;
    }

    public String getKey() {
        return key;
    }

    public String getLabel2() {
        return label2;
    }

    public double getWeight() {
        return weight;
    }

    public double getScale2() {
        return scale2;
    }

    public String getUrl() {
        return url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabelText() {
        return labelText;
    }

    public long getLastUpdate() {
        return lastUpdate;
    }

    public int getLevel() {
        return level;
    }

    public long getLifetime() {
        return lifetime;
    }

    public String getLink() {
        return link;
    }

    public String getLinkText() {
        return linkText;
    }

    public int getLowerBound() {
        return lowerBound;
    }

    public int getLowerCpm() {
        return lowerCpm;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public int getMode() {
        return mode;
    }

    public int getMode2() {
        return mode2;
    }

    public String getName() {
        return name;
    }

    public String getNamedValue() {
        return namedValue;
    }

    public String getNetworkMode() {
        return networkMode;
    }

    public int getOffset() {
        return offset;
    }

    public int getOffset2() {
        return offset2;
    }

    public int getOffset3() {
        return offset3;
    }

    public int getOrder() {
        return order;
    }

    public String getParentPositionId() {
        return parentPositionId;
    }

    public long getPausedTime() {
        return pausedTime;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getPosition() {
        return position;
    }

    public int getPosition2() {
        return position2;
    }

    public String getPositionIds() {
        return positionIds;
    }

    public int getPositionIndex() {
        return positionIndex;
    }

    public String getPrefix2() {
        return prefix2;
    }

    public void setPrefix(String prefix) {
        this.prefix2 = prefix;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public double getProgress() {
        return progress;
    }

    public String getQuery() {
        return query;
    }

    public int getRating() {
        return rating;
    }

    public int getRating2() {
        return rating2;
    }

    public double getRatio2() {
        return ratio2;
    }

    public double getRatio3() {
        return ratio3;
    }

    public double getRatio4() {
        return ratio4;
    }

    public double getRatio5() {
        return ratio5;
    }

    /** The price the ad's cache entry carried into its reports; -1 (none) once the cache hands the ad out. */
    public void setRatio5(double ratio5) {
        this.ratio5 = ratio5;
    }

    public double getRatio6() {
        return ratio6;
    }

    public long getRemainingDelay() {
        return remainingDelay;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public Integer getScore() {
        return score;
    }

    public Integer getSize2() {
        return size2;
    }

    public String getSource() {
        return source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceId2() {
        return sourceId2;
    }

    public String getSourceId3() {
        return sourceId3;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public String getStatusLabel2() {
        return statusLabel2;
    }

    public int getStep() {
        return step;
    }

    public String getSubPositionId() {
        return subPositionId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getSummary2() {
        return summary2;
    }

    /** What the loader cache held for the ad's position when the ad left it. */
    public void setSummary2(String summary2) {
        this.summary2 = summary2;
    }

    public String getTagValue() {
        return tagValue;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getTags2() {
        return tags2;
    }

    public String getTarget() {
        return target;
    }

    public long getTimeoutValue() {
        return timeoutValue;
    }

    public long getTimeoutValue2() {
        return timeoutValue2;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getTitle3() {
        return title3;
    }

    public String getTitleValue() {
        return titleValue;
    }

    public long getUptimeElapsed() {
        return uptimeElapsed;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getUserAgent3() {
        return userAgent3;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getValueId() {
        return valueId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Whether the ad's click was a real tap on its screen. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public JSONObject getLink2() {
        return link2;
    }

    /** When the request began (uptime millis); reported as the paused time. */
    public void setTimestamp(long timestamp) {
        this.pausedTime = timestamp;
    }

    /** When the request ended (uptime millis). */
    public void setCreated(long created) {
        this.endUptime = created;
    }

    // What a request's failure report carries (EventReporter.reportAdDetail reads each under its own name).
    public void setPositionHash(int positionHash) {
        this.category = String.valueOf(positionHash);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setState(String state) {
        this.summary = state;
    }

    public void setWindowSize(int windowSize) {
        this.position = windowSize;
    }

    public void setExtra(String extra) {
        this.eventName = extra;
    }

    public void setCookie(String message) {
        this.alias4 = message;
    }

    public void setToken(String token) {
        this.heightText = token;
    }

    public void setLimitStrategy(String limitStrategy) {
        this.limitStrategy = limitStrategy;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setLimitAdIds(List<String> limitAdIds) {
        this.limitAdIds = limitAdIds;
    }

    public void setLimitPlatforms(List<String> limitPlatforms) {
        this.limitPlatforms = limitPlatforms;
    }
}
