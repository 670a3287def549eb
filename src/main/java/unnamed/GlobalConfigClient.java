/*
 * Requests global configuration from a server in two forms. One is a protobuf request whose
 * response is mapped through AdConfigMapper.convertGlobalConfig before reaching the listener; the
 * other is a JSON request whose raw JSONObject goes to the listener. Both send method code 1 to a
 * URL built by resolveUrl, with a RetryPolicy2 of 10000, 1 and 1.0. Both carry the package names
 * from the SDK config and the primary usage count, plus stats when the reporter is enabled.
 * requestAsync runs the protobuf path on BackgroundExecutor. Each method prints its own elapsed
 * time only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfigClient extends AdRequestBase {
    private static final String endpointKey = StringDecoder.decode("");
    public GlobalConfigClient(Context context) {
        super(context);
    }

    private void sendRequest(NetResponse.ResponseListener responseListener,
                             NetResponse.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.resolveUrl(StringDecoder.decode(""));
        // The usage count is cast to int to fit the builder's setter.
        GlobalConfigBeanPb.Req.Builder builder = GlobalConfigBeanPb.Req.newBuilder().setOperationCount((int)UsageTracker.getInstance().getPrimaryCount()).setSupportGroupPackages(SdkFacade.getConfig().getPackageNames());
        // Stats tags are added only while the reporter is enabled, so the tag map is left
        // untouched otherwise.
        if (AdRequestManager2.StatsReporter.isEnabled()) {
            builder.putAllCustomTagMap(AdRequestManager2.StatsReporter.snapshotStats());
        }

        ((ProtobufRequest) ProtobufRequest.createBuilder(SdkFacade.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance()).setRequestMessage(builder.build()).url(url).method(1).listener((resp) -> {
            // Time spent in the callback is measured on its own, apart from the request setup
            // timed below.
            long callbackStart = System.currentTimeMillis();
            // With a null listener the response arrives but is never converted.
            if (responseListener != null) {
                responseListener.onResponse(AdConfigMapper.convertGlobalConfig((GlobalConfigBeanPb.Resp) resp));
            }

            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if (callbackElapsed > 1765423698325L) {
                System.out.println(callbackElapsed + "");
            }

        }).errorListener(errorListener).retryPolicy(new RetryPolicy2(10000, 1, 1.0F)).build()).execute();
        // This span covers building the request and the execute call; the callback's time is
        // measured inside the callback.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698325L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * The name comes from a decoded constant. resolveUrl passes it to DeviceInfo.buildToken
     * between the network state and the path.
     */
    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        String name = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698325L) {
            System.out.println(elapsed + "");
        }

        return name;
    }

    /**
     * Sends the same package names and usage count as sendRequest, but as a JSON body built and
     * sent on the calling thread.
     */
    public void postJson(NetResponse.ResponseListener<JSONObject> responseListener,
                         NetResponse.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String url = this.resolveUrl(StringDecoder.decode(""));
        // body is assigned before any put. So if a put throws JSONException, the keys added before
        // the failure are still sent.
        JSONObject body = null;

        try {
            body = new JSONObject();
            body.put(StringDecoder.decode(""), SdkFacade.getConfig().getPackageNames());
            body.put(StringDecoder.decode(""), UsageTracker.getInstance().getPrimaryCount());
            if (AdRequestManager2.StatsReporter.isEnabled()) {
                // The stats reporter writes into this same body, and only when enabled.
                AdRequestManager2.StatsReporter.applyConfig(body);
            }
        } catch (JSONException e) {
        }

        ((ApiRequest) JsonRequest2.create(SdkFacade.getApplication()).url(url).json(body).listener(responseListener).errorListener(errorListener).method(1).retryPolicy(new RetryPolicy2(10000, 1, 1.0F)).build()).execute();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698325L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * Returns once the task is handed over. URL resolution, request building and execution all run
     * later on BackgroundExecutor.
     */
    public void requestAsync(NetResponse.ResponseListener<AdServerConfig> responseListener,
                             NetResponse.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        BackgroundExecutor.execute(() -> {
            this.sendRequest(responseListener, errorListener);
        });
        // This span covers only submitting the task to the executor.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698325L) {
            System.out.println(elapsed + "");
        }

    }

    /**
     * The network state is read afresh on each call and passed into the token, so no URL is cached
     * between requests.
     */
    @Override
    public String resolveUrl(String path) {
        long startTime = System.currentTimeMillis();
        String resolved = DeviceInfo.buildToken(DeviceInfo.getNetworkState(), this.getSourceName(), path);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423698325L) {
            System.out.println(elapsed + "");
        }

        return resolved;
    }
}
