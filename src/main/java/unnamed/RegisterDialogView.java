package unnamed;

/** A real-name registration screen, as the login presenter drives it. */
public interface RegisterDialogView {

    void onRegisterSuccess();

    void showError(String message);

    void showFailure(String message);

    void showInvalidInput();

    void onPrivacyNotAccepted();

    void dismiss();
}
