/*
 * Matches when the input parses as a JSON object whose decoded key holds a non-empty string equal
 * to a decoded expected value. A missing key yields an empty string from optString and so no
 * match, and a parse failure prints its stack trace and returns false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class JsonFieldMatcher extends ChainLink {

    @Override
    public boolean matches(Context context, String string) {
        boolean match = false;
        try {
            JSONObject json = new JSONObject(string);
            String value = json.optString(StringDecoder.decode(""));
            if(!TextUtils.isEmpty(value) && value.equals(StringDecoder.decode(""))){
                match = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return match;
    }

}
