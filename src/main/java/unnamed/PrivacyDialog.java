package unnamed;

import android.view.View;

import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

/** The first login dialog before the splash was shown: the privacy terms, agree or disagree. */
public class PrivacyDialog extends BaseAntiDialog {

    public interface PrivacyListener extends BaseMinWidthDialog.ItemClickListener {

        void onAgreeClicked();

        void onDisagreeClicked();
    }

    private PrivacyListener listener;

    public static BaseAntiDialog create(PrivacyListener listener) {
        PrivacyDialog dialog = new PrivacyDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_privacy;
    }

    @Override
    public void initDialog(View view) {
        view.findViewById(R.id.tv_privacy_policy).setOnClickListener(v -> listener.onPrivacyPolicyClicked());
        view.findViewById(R.id.tv_user_protocol).setOnClickListener(v -> listener.onUserProtocolClicked());
        view.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onAgreeClicked();
        });
        view.findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onDisagreeClicked();
        });
    }
}
