package unnamed;

import java.util.List;

/**
 * The SDK's login config as the backend answers it (JsonParser.parseRemoteConfig): the app config with the
 * result code in {@link #statusCode} (-1: failed), the user's attribution (nature user or not, channel), the
 * ad positions allowed to report, and the state StartupGate keeps (unusable, logout pending, its notice).
 */
public class LoginResponse extends ExtraConfig {
    public boolean natureUser;
    public String channel;
    public List<String> allowedPositions;
    public boolean unusable;
    public boolean needsLogout;
    public boolean canQueue;
    public Long expireTime;
    public String noticeTitle;
    public String noticeContent;
    public boolean active;
    public String name;
    public String label;
    public String text;
    public String detail;
    public boolean visible;
    public boolean required;
    public long timeout;
    public boolean cancelable;
    public String message;
    public String extra;
    public List<String> items;
    public String remark;
    public String tag;
}
