package unnamed;

import org.json.JSONObject;

/** The SDK's phone verification service, as VerifyCodeManager answers its callers. */
public interface AuthService {

    interface Callback {
        void onResult(boolean success, String code, String message, JSONObject data);
    }
}
