// Stand-in for the ExplosionField library (tyrantgit.explosionfield), which no registry here serves:
// the view "explodes" as a plain shrink-and-fade animation and is then hidden.
package tyrantgit.explosionfield;

import android.app.Activity;
import android.view.View;

public class ExplosionField {

    public static ExplosionField attach2Window(Activity activity) {
        return new ExplosionField();
    }

    public void explode(View view) {
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(500)
                .withEndAction(() -> view.setVisibility(View.INVISIBLE)).start();
    }
}
