/*
 * Gives access to a Context and to an Application that can be read or set.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public interface AppHolder {

    Context getContext();

    public Application getApplication();

    public void setApplication(Application application);


}
