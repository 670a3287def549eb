/*
 * Sends game account login requests to the GAME_ACCOUNT_LOGIN endpoint through the inherited
 * LazyStore.requestData, which hands the typed response to the caller's callback. Both public
 * entry points build their JSON body with buildParams and pass null for the field their login
 * style does not use.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

import org.json.JSONObject;

public class GameAccountLoginService extends LazyStore<GameAccountLoginResponse> {
    /**
     * Adds one JSON property per non-empty argument, so null or empty values are left out. If a
     * put fails, the exception is printed and whatever was added so far is still serialized.
     */
    private String buildParams(String account, String code, String password) {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();

        try {
            if (!TextUtils.isEmpty(account)) {
                json.put(StringDecoder.decode(""), account);
            }

            if (!TextUtils.isEmpty(code)) {
                json.put(StringDecoder.decode(""), code);
            }

            if (!TextUtils.isEmpty(password)) {
                json.put(StringDecoder.decode(""), password);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String result = json.toString();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1765423696712L) {
            System.out.println(elapsed + "");
        }

        return result;
    }

    public void loginByAccount(String account, String password, ResultCallback4<GameAccountLoginResponse> callback) {
        long startTime = System.currentTimeMillis();
        String params = this.buildParams(account, null, password);
        this.requestData(SdkFacade.getApplication(), ApiPaths.GAME_ACCOUNT_LOGIN, params, callback);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1765423696712L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * The phone number goes into buildParams' account slot, so it lands under the same key that
     * account login uses, with the code in place of a password.
     */
    public void loginByPhone(String phone, String code, ResultCallback4<GameAccountLoginResponse> callback) {
        long startTime = System.currentTimeMillis();
        String params = this.buildParams(phone, code, null);
        this.requestData(SdkFacade.getApplication(), ApiPaths.GAME_ACCOUNT_LOGIN, params, callback);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1765423696712L) {
            System.out.println(elapsed + "");
        }

    }
}
