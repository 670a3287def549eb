package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.google.protobuf.Empty;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

/** Requests the ad server's automatic bidding strategies (AdStrategyManager2's loader). */
public class StrategyLoader extends AdRequestBase {

    public StrategyLoader(Context context) {
        super(context);
    }

    @Override
    public String getSourceName() {
        return "strategy";
    }

    /** The strategy file list: strategies in full, and addresses of strategy files. */
    public void loadStrategyFile(NetResponse.ResponseListener responseListener, NetResponse.ErrorListener errorListener) {
        ProtobufRequest.createBuilder(context, AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .setRequestMessage(Empty.getDefaultInstance())
                .setUrl(resolveUrl("strategy/file"))
                .setMethod(Request.Method.POST)
                .setResponseListener(responseListener)
                .setErrorListener(errorListener)
                .build().execute();
    }

    /** The strategies as JSON: strategy names and their sections. */
    public void loadStrategyJson(NetResponse.ResponseListener<JSONObject> responseListener, NetResponse.ErrorListener errorListener) {
        newRequest().setUrl(resolveUrl("strategy/json")).setBody(new JSONObject()).setMethod(Request.Method.POST)
                .setResponseListener(responseListener).setErrorListener(errorListener).build().execute();
    }

    /** The strategies of the positions. */
    public void requestStrategy(NetResponse.ResponseListener responseListener, NetResponse.ErrorListener errorListener) {
        ProtobufRequest.createBuilder(context, AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .setRequestMessage(Empty.getDefaultInstance())
                .setUrl(resolveUrl("strategy"))
                .setMethod(Request.Method.POST)
                .setResponseListener(responseListener)
                .setErrorListener(errorListener)
                .build().execute();
    }
}
