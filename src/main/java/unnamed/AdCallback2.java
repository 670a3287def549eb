/*
 * Callbacks for a tourist timeout, a required confirmation, the anti-addiction check and showing
 * two dialogs, the second of which is returned.
 */
package unnamed;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

public interface AdCallback2 {

    void onTouristTimeout();

    void onConfirmRequired();

    void showPrimaryDialog();

    BaseAntiDialog showSecondaryDialog();

    void onAntiAddictionRequired();
}
