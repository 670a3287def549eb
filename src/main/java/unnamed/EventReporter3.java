/*
 * Builds event JSON objects for ad requests and positions and hands them to ServiceLocator for
 * sending; it also offers a fetch call that only logs its outcome. One lazily created instance
 * holds the application context and a NetworkClient. Each public report method fixes an event type
 * number and goes through report or directly to buildAndPostEvent. buildAndPostEvent fills in the
 * common fields, the caller's extras, an extension object carrying the user's current city, and
 * positive signal metrics. postEvent then turns the type into an event name, lifts the extension
 * object's entries to the top level and forwards the result.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter3 {
    private Context appContext;
    private NetworkClient networkClient;
    /**
     * Marked volatile so that, with the double-checked locking in getInstance, another thread
     * never sees a partly constructed instance.
     */
    private static volatile EventReporter3 instance;

    private EventReporter3(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold on to an
        // Activity or other short-lived context.
        this.appContext = context.getApplicationContext();
        this.networkClient = new NetworkClient(context.getApplicationContext());
    }

    /**
     * The context matters only on the first call that creates the instance; contexts passed in
     * later calls are ignored.
     */
    public static EventReporter3 getInstance(Context context) {

        // 已初始化则返回
        if (instance == null) {

        // The lock is taken only while the instance is still null, and the second null check stops
        // two threads that both passed the outer check from creating two instances.
        synchronized (EventReporter3.class) {
            if (instance == null) {
                instance = new EventReporter3(context);
            }
        }
        }

    
        return instance;
    }

    private void report(String positionId, String sourceName, String event, int sourceId, int eventType, AdRequest adRequest, Map<String, Object> extras) {
        // Passes no extend map, so the nested extension object ends up holding only the current
        // city.
        buildAndPostEvent(positionId, sourceName, event, sourceId, eventType, adRequest, extras, null);
    }

    // 核心上报逻辑：接收已构造的 JSONObject，按事件类型发送事件
    private void postEvent(@NonNull JSONObject finalEventObj, int eventType) {
   
        String eventName = "";
        // Only types 0, 1, 3, 4, 5 and 6 have a case; any other type keeps the empty initial name.
        switch (eventType) {
            case 0:
                eventName = StringDecoder.decode("");
                break;
            case 1:
                eventName = StringDecoder.decode("");
                break;
            case 3:
                eventName = StringDecoder.decode("");
                break;
            case 4:
                eventName = StringDecoder.decode("");
                break;
            case 5:
                eventName = StringDecoder.decode("");
                break;
            case 6:
                eventName = StringDecoder.decode("");
               
                break;
        }

        // An empty name ends the call here and the event is silently dropped without being sent.
        if (TextUtils.isEmpty(eventName)) {
         
            return;
        }
        // 将嵌套的对象展开合并到事件 JSON 的顶层

        JSONObject params = finalEventObj.optJSONObject(StringDecoder.decode(""));
        // The nested object is removed and each of its entries is copied to the top level,
        // overwriting any top-level key of the same name; entries merged before a JSONException
        // stay in place.
        if (params != null) {
            finalEventObj.remove(StringDecoder.decode(""));
            try {
                Iterator<String> keys = params.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    finalEventObj.put(key, params.opt(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ServiceLocator.getInstance().reportEvent(appContext, eventName, finalEventObj);
        
    }

    /**
     * 拼接事件 JSON 并上报
     *
     * @param eventType  事件类型
     * @param adRequest  广告请求的数据
     * @param extras     合并到事件顶层的字段
     * @param extend     作为嵌套对象放入事件的扩展字段
     */
    private void buildAndPostEvent(String positionId, String sourceName, String event, int sourceId, int eventType, AdRequest adRequest, Map<String, Object> extras,
                                   Map<String, Object> extend) {
        JSONObject eventObj = new JSONObject();
        int sourceP = -1;
        try {
            // A numeric id such as "12" gives 12, while "abc" or null throws, the exception is
            // swallowed, and the value stays -1.
            sourceP = Integer.parseInt(positionId);
        } catch (Exception ignore) {
        }
        try {
            eventObj.put(StringDecoder.decode(""), sourceP);
            eventObj.put(StringDecoder.decode(""), sourceName);
            eventObj.put(StringDecoder.decode(""), eventType);
            eventObj.put(StringDecoder.decode(""), event);
            // A sourceId of 0 or below is sent as an empty string; 7 becomes "7".
            eventObj.put(StringDecoder.decode(""), sourceId > 0 ? String.valueOf(sourceId) : "");

            // The stored value is chosen by whether sourceName equals a decoded constant.
            eventObj.put(StringDecoder.decode(""), StringDecoder.decode(TextUtils.equals(sourceName, StringDecoder.decode("")) ? "" : ""));

            // Extras are written after the fixed fields, so an extras key with the same name
            // replaces that field.
            if (extras != null) {
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    eventObj.put(entry.getKey(), entry.getValue());
                }
            }
            // When the caller passes a map, the city is written into that same map.
            if (extend == null) extend = new HashMap<>();
            UserInfo userInfo = ServiceLocator2.get(UserService.class).getUserInfo();
            String currentCity = (userInfo != null) ? userInfo.getCurrentCity() : null;
            extend.put(StringDecoder.decode(""), currentCity);
            JSONObject mapJSONObject = new JSONObject(extend);
            eventObj.put(StringDecoder.decode(""), mapJSONObject);
            // Signal strength and link speed are added only when positive; zero or negative
            // readings leave the keys out.
            NetworkStatus networkStatus = ServiceLocator2.get(NetworkStatus.class);
            int rssi = networkStatus.getRssi(appContext);
            if (rssi > 0) eventObj.put(StringDecoder.decode(""), rssi);
            int linkSpeed = networkStatus.getLinkSpeed(appContext);
            if (linkSpeed > 0) eventObj.put(StringDecoder.decode(""), linkSpeed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 最终事件 JSON 构造完成，调用 postEvent 上报
        postEvent(eventObj, eventType);
    }

    public void reportAction(AdRequest adRequest, String positionId, String sourceName, int sourceId, Map<String, Object> extras) {
        // Sends event type 1 through report with no extension map.
        report(adRequest.getPlacementId(), positionId, sourceName, sourceId, 1, adRequest, extras);
    }

    public void reportSimple(String positionId, String sourceName, String event, int sourceId, Map<String, Object> extras) {
        // Sends event type 2.
        report(positionId, sourceName, event, sourceId, 2, null, extras);
    }

    public void reportTypeThree(String positionId, String sourceName, String event, int sourceId, Map<String, Object> extras) {
        report(positionId, sourceName, event, sourceId, 3, null, extras);
    }

    public void reportTypeSixWithExtras(AdRequest adRequest, String positionId, String sourceName, int sourceId, Map<String, Object> extras, Map<String, Object> extend) {
        buildAndPostEvent(adRequest.getPlacementId(), positionId, sourceName, sourceId, 6, adRequest, extras, extend);
    }

    // 当需要同时提供 extras 字段和 extend 字段时使用此扩展方法。
    public void reportActionWithExtras(AdRequest adRequest, String positionId, String sourceName, int sourceId, Map<String, Object> extras, Map<String, Object> extend) {
        buildAndPostEvent(adRequest.getPlacementId(), positionId, sourceName, sourceId, 1, adRequest, extras, extend);
    }
    
    public void reportTypeFive(String positionId, String event, int sourceId, Map<String, Object> extras) {
        // Unlike its siblings, this method uses a fixed decoded source name instead of taking one
        // from the caller.
        report(positionId, StringDecoder.decode(""), event, sourceId, 5, null, extras);
    }

    public void reportTypeFour(String positionId, String sourceName, String event, int sourceId, Map<String, Object> extras) {
        report(positionId, sourceName, event, sourceId, 4, null, extras);
    }

    public void fetchData(int sourceId, String apiPath, String apiUrl,String mediaId, String slotId) {
        // Success and failure are only logged, and nothing is returned to the caller.
        networkClient.request(sourceId, apiPath, apiUrl,mediaId, slotId, result -> {
            
            Logger3.debug(null, StringDecoder.decode(""));
                   }, error -> {
            
            Logger3.error(null, StringDecoder.decode("") + error.getMessage());
                 });
    }

    public void reportBasic(AdRequest adRequest, String positionId, String sourceName, int sourceId, Map<String, Object> extras) {
        // Sends event type 0 without an extension map.
        report(adRequest.getPlacementId(), positionId, sourceName, sourceId, 0, adRequest, extras);
    }

    public void reportBasicWithExtras(AdRequest adRequest, String positionId, String sourceName, int sourceId, Map<String, Object> extras, Map<String, Object> extend) {
        // Same as reportBasic, but the caller's extend map becomes the nested extension object
        // together with the city.
        buildAndPostEvent(adRequest.getPlacementId(), positionId, sourceName, sourceId, 0, adRequest, extras, extend);
    }
}
