/*
 * Listener for request starts and errors, generic events, connection changes, and start or finish
 * of a LoginCallback2, plus a readiness query.
 */
package unnamed;

public interface TaskListener {
  void onRequestStarted(LoadCallback request, String api, String jsonString, LoginCallback2 chatSDK);
  void onConnectionChanged(boolean connected, boolean autoConnect, LoginCallback2 chatSDK);
  boolean isReady();
  void onError(LoadCallback request, String api, String responseString);
  void onEvent(ErrorInfo2 event);
  void onStart(LoginCallback2 chatSDK);
  void onFinish(LoginCallback2 chatSDK);
}
