package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * What Alipay's AuthTask answers: resultStatus, memo, and the result text
 * ("success=true&auth_code=..&result_code=..&alipay_open_id=..&user_id=..").
 */
public class AuthResult {

    private final String resultStatus;
    private final String memo;
    private String authCode;
    private String userId;
    private String openId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            resultStatus = null;
            memo = null;
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) return;
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String value = pair.substring(eq + 1);
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                value = value.substring(1, value.length() - 1);
            }
            switch (pair.substring(0, eq)) {
                case "auth_code":
                    authCode = value;
                    break;
                case "user_id":
                    userId = value;
                    break;
                case "alipay_open_id":
                    openId = value;
                    break;
                default:
                    break;
            }
        }
    }

    /** The result status ("9000" when the user authorized). */
    public String getTitle() {
        return resultStatus;
    }

    /** Alipay's note on the result. */
    public String getToken() {
        return memo;
    }

    /** The authorization code. */
    public String getPath() {
        return authCode;
    }

    /** The Alipay user id. */
    public String getHost() {
        return userId;
    }

    /** The Alipay open id. */
    public String getRegion() {
        return openId;
    }
}
