/*
 * Shows a registration form for real name, ID, account and password, and hands each submission
 * unvalidated to a RegisterCallback. The callback receives this dialog as a RegisterDialogView and
 * answers through its methods, which show a toast for success, errors, invalid input or an
 * unticked privacy box, or dismiss the dialog. Instances come from createWithCallback, and
 * initDialog binds the fields and listeners once the layout is inflated, so reading the fields
 * depends on that step having run.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

public class RegisterDialog extends BaseAntiDialog implements RegisterDialogView {

    private EditText realNameEdit;
    private EditText idEdit;
    private EditText accountEdit;
    private EditText passwordEdit;
    private EditText passwordConfirmEdit;
    /**
     * May be null; the button and key listeners below check it before calling.
     */
    private RegisterCallback callback;
    private PrivacyCheckBox privacyCheckBox;

    public interface RegisterCallback extends BaseMinWidthDialog.ItemClickListener {

        void onRegisterSubmit(RegisterDialogView callback, String realName, String id, String account, String password, String confirmPassword, boolean agreementChecked);

        void onCloseRequested();
    }

    /**
     * A null callback gives a dialog whose register button does nothing and whose close icon only
     * dismisses.
     */
    public static BaseAntiDialog createWithCallback(final RegisterCallback callback) {

        final RegisterDialog dialog = new RegisterDialog();
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_register;
    }

    @Override
    public void initDialog(View view) {
        realNameEdit = view.findViewById(R.id.edt_real_name);
        idEdit = view.findViewById(R.id.edt_ID);
        accountEdit = view.findViewById(R.id.edt_account);
        passwordEdit = view.findViewById(R.id.edt_password);
        passwordConfirmEdit = view.findViewById(R.id.edt_password_confirm);
        privacyCheckBox = view.findViewById(R.id.checkbox);

        // Sends the raw field contents plus the checkbox state; checking them is left to the
        // callback, which replies through this dialog's RegisterDialogView methods.
        view.findViewById(R.id.btn_register).setOnClickListener(v -> {
            if (callback != null) {
                callback.onRegisterSubmit(RegisterDialog.this, getTextOrEmpty(realNameEdit),
                        getTextOrEmpty(idEdit), getTextOrEmpty(accountEdit), getTextOrEmpty(passwordEdit),
                        getTextOrEmpty(passwordConfirmEdit), privacyCheckBox.isChecked());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A key listener can fire for both the press and the release of back, so it removes itself
        // before dismissing and onCloseRequested is called once. Without a callback nothing is
        // done here, and false is returned in every case so the event is never consumed.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && callback != null) {
                dialog.setOnKeyListener(null);
                dialog.dismiss();
                callback.onCloseRequested();
            }
            return false;
        });

        // Unlike the back key, the close icon dismisses even when no callback is set.
        view.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onCloseRequested();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        ((TextView) view.findViewById(R.id.tv_account)).setText(StringDecoder.decode(""));

        //点击查看协议事件
        privacyCheckBox.setItemClickListener(callback);
    }

    @Override
    public void onRegisterSuccess() {
        Toast.makeText(AppContext2.getApplication(), R.string.module_anti_addiction_dialog_register_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String message) {
        AttachAwareToast.getInstance().show(message);
    }

    @Override
    public void onPrivacyNotAccepted() {
        String str = AppContext2.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        AttachAwareToast.getInstance().show(str);
    }

    @Override
    public void showFailure(String message) {
        AttachAwareToast.getInstance().show(message);
    }

    @Override
    public void dismissDialog() {
        // Calls made while the inherited dialog is null are ignored.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * A null or empty Editable both become "", so the callback never receives null; the EditText
     * must already be bound by initDialog.
     */
    private String getTextOrEmpty(EditText editText) {
        final Editable text = editText.getText();
        return text == null || text.length() <= 0 ? "" : text.toString();
    }

    @Override
    public void showInvalidInput() {
        // Only this method and onPrivacyNotAccepted use fixed resource text; showError and
        // showFailure pass on the caller's message.
        String string = AppContext2.getApplication().getString(R.string.module_anti_addiction_dialog_register_error_info);
        AttachAwareToast.getInstance().show(string);
    }
}
