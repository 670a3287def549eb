package unnamed;

import android.app.Application;

/** The anti-addiction SDK's state: login, tourist mode, switches, and the exit action. */
public interface AppStateApi {

    void init(Application application);

    CompletionListener getExitHandler();

    void setExitHandler(CompletionListener listener);

    void setEnabled(boolean enabled);

    boolean getEnabled();

    void setLocked(boolean locked);

    boolean getLocked();

    void setActive(boolean active);

    String getAccountToken();

    String getAccountName();

    String getAccountId();

    TaskListener getRequestController();

    void setAdPolicyEnabled(boolean enabled);

    int getLoginStatus();

    void dispatchEvent(ErrorInfo2 error);

    void setSplashShown(boolean shown);

    boolean getSplashShown();

    boolean login(LoginCallback2 listener);
}
