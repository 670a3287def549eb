package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * User-Agent
 * 管理和生成规范化的 User-Agent 字符串。
 */
public class UserAgent {
    private static volatile String userAgent = buildUserAgent();


    private UserAgent() {
    }

    /**
     * Sanitizes the User-Agent string.
     * <p>
     * Characters outside printable ASCII ('!' to '~') are replaced by a dot
     * ('.'); no character of that kind is added directly after a dot, so runs
     * of invalid characters become a single dot. If the sanitized string is
     * empty, null is returned.
     *
     * @param userAgent the original User-Agent string that needs sanitization
     * @return the sanitized User-Agent string, or null if it becomes empty
     */
    public static String sanitize(final String userAgent) {
        final String string = userAgent.trim();
        StringBuilder stringBuilder = new StringBuilder(string.length());
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c <= ' ' || c >= '\u007f') {
                if (stringBuilder.length() > 0
                        && stringBuilder.charAt(stringBuilder.length() - 1) == '.') {
                    continue;
                }
                c = '.';
            }
            stringBuilder.append(c);
        }
        return (stringBuilder.length() > 0) ? stringBuilder.toString() : null;
    }

    /**
     * Checks if the provided set of options contains an agent option.
     *
     * @param options a set of option strings to be checked for the presence of an agent option
     * @return true if the set contains an agent option, false otherwise
     */
    public static boolean hasAgentOption(Set<String> options) {
        return (findAgentOption(options, null) != null);
    }

// 获取版本号
    private static String getVersion() {
        Package jgitPackage = UserAgent.class.getPackage();
        // 包信息可能不存在
        if (jgitPackage != null) {
            String v = jgitPackage.getImplementationVersion();
            return StringUtils4.isNullOrEmpty(v) ? "unknown" : v;
        } return "unknown";
    }
// 构建用户代理字符串
    private static String buildUserAgent() {
        return sanitize("JGit/" + getVersion());
    }
// 设置用户代理
    public static void setUserAgent(String ua) {
        userAgent = StringUtils4.isNullOrEmpty(ua) ? null : sanitize(ua);
    }
// 获取用户代理
    public static String getUserAgent() {
        return userAgent;
    }
        //查找代理选项
        public static String findAgentOption(Set<String> options, String defaultValue) {
            if (options == null || options.isEmpty()) {
                return defaultValue;
            }
            Iterator<String> iterator = options.iterator();
            while (iterator.hasNext()) {
                String option = iterator.next();
            if (option.startsWith("agent")
        && option.length() > 5 && option.charAt(5) == '=') {
            return option.substring(6);
        }
            }
            return defaultValue;
        }

}
