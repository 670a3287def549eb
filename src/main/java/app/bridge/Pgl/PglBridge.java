/*
 * Registers SDK configurations, creates sessions and passes token events on to observers.
 * initialize stores the application context, registers a fixed table of command handlers by number
 * in CommandRegistry and runs the startup hooks once per process. register turns an SdkParams into
 * a JSON array, passes it to pgla.a and, on success, keeps it under its key in configs.
 * createSession and activate look the key up in configs, so register must succeed for a key before
 * either can return a session or reach its handler. All state is static and shared by every
 * caller.
 */
package app.bridge.Pgl;

import android.content.Context;
import android.text.TextUtils;

import com.volcengine.mobsecBiz.matrix.pgla;
import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;

import unnamed.ForwardingSessionHandler;
import unnamed.SessionHandlerRegistry;

public final class PglBridge {

  public static final int STATE_IDLE = 0;
  // Fields
  private static final ConcurrentHashMap configs = new ConcurrentHashMap();
  /**
   * Grows as keys are activated and is never emptied here; being a set, it drops duplicate
   * observers.
   */
  private static CopyOnWriteArraySet<PglITokenObserver> tokenObservers = new CopyOnWriteArraySet<>();
  private static volatile boolean initialized = false;

  /**
   * A second call returns at once. The flag is set only at the end, so a call that throws part way
   * is repeated in full next time.
   */
  public static synchronized void initialize(Context context) {
     if (initialized) return;
    Context appContext = context.getApplicationContext();
    // Stored before the handlers are registered; handlers such as PackageNameProvider read it from
    // ContextHolder when invoked.
    ContextHolder.getInstance().setContext(appContext);
     Starter.start(appContext);

     pgla.a(16777217, 0, 0L, "",
         new byte[]{});
     // Each command number maps to one handler; 16777248, 16777249 and 16777250 go to
     // TokenProvider, ProfileProvider and PrefReader.
     CommandRegistry.register(16777218, new CommandHandler16777218());
     CommandRegistry.register(16777217, new CommandHandler16777217());

     pgla.a(16777217, 0, 0L, "",
         new byte[]{});
     CommandRegistry.register(16777219, new CommandHandler16777219());
     CommandRegistry.register(16777221, new CommandHandler16777221());
     CommandRegistry.register(16777222, new CommandHandler16777222());
     CommandRegistry.register(16777223, new CommandHandler16777223());
     CommandRegistry.register(16777224, new CommandHandler16777224());
     CommandRegistry.register(16777225, new CommandHandler16777225());
     CommandRegistry.register(16777226, new CommandHandler16777226());
     CommandRegistry.register(16777228, new CommandHandler16777228());
     CommandRegistry.register(16777232, new CommandHandler16777232());
     CommandRegistry.register(16777233, new CommandHandler16777233());
     CommandRegistry.register(16777235, new CommandHandler16777235());
     CommandRegistry.register(16777238, new CommandHandler16777238());
     CommandRegistry.register(16777239, new CommandHandler16777239());
     CommandRegistry.register(16777241, new CommandHandler16777241());
     CommandRegistry.register(16777242, new CommandHandler16777242());
     CommandRegistry.register(16777243, new CommandHandler16777243());
     CommandRegistry.register(16777244, new CommandHandler16777244());
     CommandRegistry.register(16777245, new CommandHandler16777245());
     CommandRegistry.register(16777246, new CommandHandler16777246());
     CommandRegistry.register(16777247, new CommandHandler16777247());
     CommandRegistry.register(16777248, new TokenProvider());
     CommandRegistry.register(16777249, new ProfileProvider());
     CommandRegistry.register(16777250, new PrefReader());
     CommandRegistry.register(16777251, new CommandHandler16777251());
     CommandRegistry.register(16777240, new CommandHandler16777240());
     CommandRegistry.register(16777252, new CommandHandler16777252());
     CommandRegistry.register(16777253, new CommandHandler16777253());
     CommandRegistry.register(16777254, new CommandHandler16777254());
     CommandRegistry.register(16777255, new CommandHandler16777255());
     CommandRegistry.register(16777256, new CommandHandler16777256());
     CommandRegistry.register(16777257, new CommandHandler16777257());
     CommandRegistry.register(16777258, new CommandHandler16777258());
     CommandRegistry.register(16777259, new CommandHandler16777259());
     CommandRegistry.register(16777261, new CommandHandler16777261());
     CommandRegistry.register(16777266, new CommandHandler16777266());
     CommandRegistry.register(16777272, new CommandHandler16777272());
     CommandRegistry.register(33554435, new CommandHandler33554435());

     RegistrationHook.run();
     StartupHook.run();

     pgla.a(16777219, 0, 0L, null, appContext);
     initialized = true;
  }

  /**
   * Throws NullPointerException for a null key. Returns null when the bridge is not initialized,
   * when pgla.a gives no handle, or when the key was never registered.
   */
  public static synchronized MatrixSession createSession(String key) {
    if (key == null) throw new NullPointerException((String) pgla.a(16777217, 0, 0L,
        "",
        new byte[]{}));
    if (!initialized) return null;
     int registryStatus = CommandRegistry.status;
     Object session = pgla.a(67108866, 0, 0L,
         key,
         null);
    if (session == null) return null;
     SdkParams sdkParams = (SdkParams) configs.get(key);
    if (sdkParams == null) return null;
    return new MatrixSession(sdkParams,
        ContextHolder.getInstance().getContext(), (Long) session);
  }

  /**
   * Returns silently unless a context is stored, a session can be created and the key has
   * SdkParams. The session is built only for that check and is then dropped.
   */
  public static synchronized void activate(String key) {
    if (ContextHolder.getInstance().getContext() == null) return;
     SdkParams sdkParams = (SdkParams) configs.get(key);
    if (PglBridge.createSession(key) == null) return;
    if (sdkParams == null) return;
    // Adds this configuration's observers to the global set so that notifyTokenLoaded reaches
    // them.
    tokenObservers.addAll(sdkParams.observers);
     ForwardingSessionHandler handler = SessionHandlerRegistry.get(key);
    if (handler == null) return;
    handler.init((String) pgla.a(16777217, 0, 0L,
        "",
        new byte[]{}));
  }

  /**
   * Returns false for a key already registered or when pgla.a rejects the configuration. Throws
   * NullPointerException for a null context, null params, or a key that is null or empty.
   */
  public static synchronized boolean register(Context context, SdkParams sdkParams) {
     String key;
    if (context == null) throw new NullPointerException((String) pgla.a(16777217, 0, 0L,
        "",
        new byte[]{}));
    if (sdkParams == null) throw new NullPointerException((String) pgla.a(16777217, 0, 0L,
        "",
        new byte[]{}));
    // The key is appId when it is non-empty, otherwise sdkId; for appId "" and sdkId "s1" the key
    // is "s1".
    if (sdkParams.appId != null && sdkParams.appId.length() > 0)
      key = sdkParams.appId;
    else {
      key = sdkParams.sdkId;
    }
    if (key == null) throw new NullPointerException((String) pgla.a(16777217, 0, 0L,
        "",
        new byte[]{}));
    if (key.length() <= 0) throw new NullPointerException((String) pgla.a(16777217, 0, 0L,
        "",
        new byte[]{}));
    // Initializes lazily on the first registration, so callers need not call initialize first.
    if (!initialized) {
      if (!initialized) {
        PglBridge.initialize(context);
        initialized = true;
      }
    }
    // Duplicates are rejected before anything is built, so the first SdkParams for a key stays in
    // place.
    if (configs.containsKey(key)) return false;
    // Thirteen string fields in this fixed order, followed by the extraParams pairs and the params
    // pairs as two flat arrays, make a 15-element array. Each value goes through
    // SdkParams.toTrimmedString.
    JSONArray array = new JSONArray();
    array.put(SdkParams.toTrimmedString(sdkParams.appId));
    array.put(SdkParams.toTrimmedString(sdkParams.appKey));
    array.put(SdkParams.toTrimmedString(sdkParams.sdkId));
    array.put(SdkParams.toTrimmedString(sdkParams.license));
    array.put(SdkParams.toTrimmedString(SdkConstants.getValue()));
    array.put(SdkParams.toTrimmedString(sdkParams.channel));
    array.put(SdkParams.toTrimmedString(sdkParams.productId));
    array.put(SdkParams.toTrimmedString(sdkParams.sessionId));
    array.put(SdkParams.toTrimmedString(sdkParams.pageName));
    array.put(SdkParams.toTrimmedString(sdkParams.scene));
    array.put(String.valueOf(sdkParams.logLevel));
    array.put(String.valueOf(sdkParams.timeout));
    array.put(String.valueOf(sdkParams.collectMode));
    JSONArray extraArray = new JSONArray();
    for (Map.Entry<String, String> entry : sdkParams.extraParams.entrySet()) {
      // Entries with an empty or null key are skipped, so each key and its value stay adjacent in
      // the flat array.
      if (TextUtils.isEmpty(entry.getKey())) continue;
      extraArray.put(SdkParams.toTrimmedString(entry.getKey()));
      extraArray.put(SdkParams.toTrimmedString(entry.getValue()));
    }
    array.put(extraArray);
    JSONArray paramsArray = new JSONArray();
    for (Map.Entry entry : (Set<Map.Entry>) sdkParams.params.entrySet()) {
      if (TextUtils.isEmpty((CharSequence) entry.getKey())) continue;
      if (((String) entry.getKey()).equals("")
          && TextUtils.equals((CharSequence) entry.getValue(), "")) {
        DeviceIdCache.enabled = false;
        DeviceIdCache.sharedId = sdkParams.errorReason;
      }
      paramsArray.put(SdkParams.toTrimmedString(entry.getKey()));
      paramsArray.put(SdkParams.toTrimmedString(entry.getValue()));
    }
    array.put(paramsArray);
    String string = array.toString();
    int registryStatus = CommandRegistry.status;
    Object result = pgla.a(67108865, 0, 0L,
        string,
        null);
    // Stored only after pgla.a returns true, so a rejected configuration can be registered again
    // later.
    if (!(Boolean) result) return false;
    configs.put(key, sdkParams);
    return true;
  }

  /**
   * Null or empty tokens are dropped. Otherwise every observer added by activate is called on the
   * caller's thread, and the copy-on-write set lets activate add observers during the loop.
   */
  public static void notifyTokenLoaded(String tokenValue) {
    boolean empty = TextUtils.isEmpty(tokenValue);
    if (empty) return;
    pgla.a(16777217, 0, 0L,
        "",
        new byte[]{});
    for (PglITokenObserver next : tokenObservers) {
      next.onTokenLoaded(tokenValue);
    }
  }

  /**
   * Session bound to a registered configuration.
   */
  public interface Session {

    // Common methods
    Map<String, String> collectParams(String key, byte[] data);

    void reportStatus(int code);

    String getToken();

    void init(String pageName);

    void setDeviceId(String name);

    void setChannel(String name);

    void setVersionName(String scope);

  }
}
