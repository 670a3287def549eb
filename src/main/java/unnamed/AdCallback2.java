package unnamed;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

public interface AdCallback2 {

    void show();

    void hide();

    void reset();

    BaseAntiDialog getDialog();

    void onFailure();
}
