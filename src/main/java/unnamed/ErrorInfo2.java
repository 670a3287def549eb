package unnamed;

/** Handed to the logout dialog: told when the user confirms the logout. */
public interface ErrorInfo2 {

    void onConfirm();
}
