package unnamed;

import android.app.Application;
import android.content.Context;

/** Base of the SDK's sign-in and pay services: holds the application they run in. */
public abstract class BaseLoginService implements AppHolder {

    protected Application application;
    protected Context context;

    public void init(Application application) {
        this.application = application;
        this.context = application;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public void setApplication(Application application) {
        init(application);
    }
}
