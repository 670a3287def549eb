/*
 * Shows a login dialog that collects an account name and an ID number, requires a privacy checkbox
 * to be ticked, validates the ID locally and then hands both values to a DialogListener. The
 * static factory stores the listener; initDialog later wires each button to a private click
 * handler and gives the same listener to the privacy checkbox. The listener reports back through
 * the callbacks here: onLoaded dismisses the dialog, while the failure callbacks each show a toast
 * through AttachAwareToast and leave the dialog open. Every method also times itself and prints
 * the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

import java.text.ParseException;

/**
 * Implements RegisterDialogView and LoadCallback so that the listener, which receives this dialog
 * in onRegister, can report validation and load outcomes straight back to it.
 */
public class AccountLoginDialog extends BaseAntiDialog implements RegisterDialogView, LoadCallback {
    ////////////////////////////////////////////////// open methods //////////////////////////////////////////////////

    public static AccountLoginDialog newInstance(DialogListener listener) {

        long startTime = System.currentTimeMillis();

        final AccountLoginDialog dialog = new AccountLoginDialog();

        // The listener must be stored here, before the view is built, because initDialog hands it
        // to the privacy checkbox and every click handler reads it at click time.
        dialog.listener = listener;

        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
        return dialog;

    }


    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();

        // The layout must contain every view id that initDialog looks up, or findViewById returns
        // null and the casts and setters there fail.
        int layoutId = R.layout.antiaddiction_dialog_login_by_type_2;

        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
        return layoutId;

    }


    @Override

    public void initDialog(View view) {
        long startTime = System.currentTimeMillis();

        AppStateManager stateManager = (AppStateManager) AppStateManager.getInstance();

        TextView touristButton = (TextView) view.findViewById(R.id.btn_tourist_mode);

        // Tourist mode is offered only while the state manager reports active; otherwise the
        // button is set to GONE, so it is hidden and takes no space.
        if (stateManager.getActive()) {
            touristButton.setText(StringDecoder.decode(""));
            touristButton.setVisibility(View.VISIBLE);
            touristButton.setOnClickListener(v -> onTouristClick(v));
        } else {
            touristButton.setVisibility(View.GONE);
        }

        // These views are final because the register lambda captures them; their text is read at
        // click time, not here.
        final EditText accountInput = (EditText) view.findViewById(R.id.edt_account);
        final EditText cardInput = (EditText) view.findViewById(R.id.edt_card);
        final PrivacyCheckBox privacyCheckBox = (PrivacyCheckBox) view.findViewById(R.id.checkbox);

        view.findViewById(R.id.btn_register).setOnClickListener(v -> onRegisterClick(accountInput, cardInput, privacyCheckBox, v));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClick(v));

        ((TextView) view.findViewById(R.id.tv_title)).setText(StringDecoder.decode(""));
        ((TextView) view.findViewById(R.id.tv_title_desc)).setText(StringDecoder.decode(""));

        // DialogListener extends ItemClickListener, so the same object that handles register,
        // tourist and close also receives clicks on the checkbox's privacy items.
        privacyCheckBox.setItemClickListener(listener);

        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
    }


    /**
     * Shows the failure message as a toast and does not dismiss, so the user can edit the fields
     * and try again.
     */
    @Override
    public void onFailed(final String message) {
        long startTime = System.currentTimeMillis();

        AttachAwareToast.getInstance().show(message);

        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
    }


    @Override
    public void onLoaded() {
        long startTime = System.currentTimeMillis();

        // Closing goes through dismissDialog, which skips the call when no dialog is held.
        dismissDialog();

        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
    }

    /**
     * Only measures its own elapsed time; it neither dismisses the dialog nor notifies the
     * listener.
     */
    @Override
    public void onRegisterSuccess() {
        long startTime = System.currentTimeMillis();

        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
    }

    @Override
    public void onMissingCredentials() {
        long startTime = System.currentTimeMillis();

        AttachAwareToast.getInstance().show(StringDecoder.decode(""));

        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
    }

    /**
     * Behaves exactly like onFailed and showFailure: the given message is shown as a toast.
     */
    @Override
    public void showError(final String message) {
        long startTime = System.currentTimeMillis();

        AttachAwareToast.getInstance().show(message);

        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
    }

    @Override
    public void showFailure(final String message) {
        long startTime = System.currentTimeMillis();

        AttachAwareToast.getInstance().show(message);

        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
    }

    @Override
    public void dismissDialog() {
        long startTime = System.currentTimeMillis();

        if (dialog != null) {
            dialog.dismiss();
        }

        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
    }

    @Override
    public void showInvalidInput() {
        long startTime = System.currentTimeMillis();

        // The text comes from the application's resources rather than the dialog's own context.
        AttachAwareToast.getInstance().show(AppContext2.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_register_error_info));

        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
    }

    @Override
    public void onPrivacyNotAccepted() {
        long startTime = System.currentTimeMillis();

        // Called from onRegisterClick before any field is examined.
        AttachAwareToast.getInstance().show(AppContext2.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error));

        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        long startTime = System.currentTimeMillis();

        // The dialog is dismissed first, then the listener is told, then the click is tracked;
        // with no listener the dialog still closes.
        dismissDialog();

        if (listener != null) {
            listener.onClose();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
    }

    @SensorsDataInstrumented
    private void onTouristClick(View v) {
        long startTime = System.currentTimeMillis();

        // The dialog is closed before the listener switches to tourist mode.
        dialog.dismiss();

        if (listener != null) {
            listener.onTouristMode();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
    }

    @SensorsDataInstrumented
    private void onRegisterClick(final EditText et1, final EditText et2, final PrivacyCheckBox checkbox, View view) {
        long startTime = System.currentTimeMillis();

        // The field is copied to a local so that the same listener is both null-checked and
        // called.
        DialogListener listener = this.listener;
        if (listener != null) {
            String name = textOf(et1);
            String iD = textOf(et2);

            // Consent is checked first, so an unticked box reports only that, even when both
            // fields are empty.
            if (!(checkbox).isChecked()) {
                onPrivacyNotAccepted();
            } else {
                String error = StringDecoder.decode("");
                try {
                    // The validator runs before the emptiness check. If it throws ParseException,
                    // error keeps the decoded default and the stack trace is printed.
                    error = IdCardValidator.validateIdNumber(iD);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(iD)) {
                    showInvalidInput();
                    // Each early return records the click itself, so every click is tracked
                    // exactly once, whichever branch ends it.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765423696706L){
                            System.out.println(elapsed+"");
                    } 
                    return;
                }

                // a non-empty result from the validator is the message to show
                if (!TextUtils.isEmpty(error)) {
                    showError(error);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765423696706L){
                            System.out.println(elapsed+"");
                    } 
                    return;
                }

                // Receives the raw, untrimmed field texts, along with this dialog as the view to
                // report back to.
                listener.onRegister(this, name, iD);
            }

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
    }

    private String textOf(EditText et) {
        long startTime = System.currentTimeMillis();

        Editable editable = et.getText();

        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765423696706L){
                System.out.println(elapsed+"");
        } 
        // Null or zero-length text becomes an empty string, so callers never get null and can test
        // the result with TextUtils.isEmpty.
        return (editable == null || editable.length() <= 0) ? "" : editable.toString();

    }


    /**
     * Set only by newInstance. The click handlers null-check it, so without a listener the close,
     * tourist and register clicks still run their local steps but notify no one.
     */
    private DialogListener listener;

    ////////////////////////////////////////////////// listener //////////////////////////////////////////////////

    public interface DialogListener extends BaseMinWidthDialog.ItemClickListener {
        void onRegister(RegisterDialogView view, String names, String id);

        void onTouristMode();

        void onClose();
    }

}
