/*
 * Decides whether a JSON response for a URL is handled: its own rules run first, against a report
 * list from the risk policy, and a wrapped handler is the fallback. Three fixed URLs each have
 * their own condition. Any other URL is accepted only if it is in the report list. Elapsed time is
 * measured on every return path.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class ChainedResponseFilter implements ResponseHandler {

    private final ResponseHandler delegate;

    public ChainedResponseFilter(ResponseHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean handle(String url, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        // The report list is fetched on each call, and a null or empty list means no URL counts as
        // listed.
        List<String> listedUrls = ServiceLocator2.get(AdRiskPolicy.class).getReportList();
        int value = jsonObject.optInt(StringDecoder.decode(""));
        boolean zeroAndUnset = value == 0 && !jsonObject.optBoolean(StringDecoder.decode(""));
        boolean listed = listedUrls != null && listedUrls.size() > 0 && listedUrls.contains(url);
        boolean listedNotOk = listed && jsonObject.optInt(StringDecoder.decode("")) != 200;
        boolean matchesFirst = StringDecoder.decode("").equals(url);
        boolean matchesSecond = StringDecoder.decode("").equals(url);
        boolean matchesThird = StringDecoder.decode("").equals(url);
        // For a URL matching none of the three fixed ones, report-list membership alone decides
        // acceptance, and unlisted URLs go to the delegate.
        if (!matchesSecond && !matchesThird && !matchesFirst) {
            if (listed) {
                long end = System.currentTimeMillis();
                long time = end - start;
                if (time > 1765423704524L) {
                    System.out.println(time+"");
                }
                return true;
            }
        } else if (matchesSecond && zeroAndUnset || matchesThird && listedNotOk || matchesFirst && listed) {
            long end = System.currentTimeMillis();
            long time = end - start;
            if (time > 1765423704524L) {
                System.out.println(time+"");
            }
            return true;
        }
        boolean result = false;
        // With no delegate, any response not accepted above yields false.
        if (delegate != null && delegate.handle(url, jsonObject)) {
            result = true;
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        if (time > 1765423704524L) {
            System.out.println(time+"");
        }
        return result;
    }
}
