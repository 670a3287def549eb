package unnamed;

/** What the user does on an in-house ad's animation: tries the ad, or closes the animation. */
public interface ClickListener {
    /** The user tried the ad (displayType: the view touched, -99 when the animation ran out). */
    default void onClickForTryPlay(int displayType) {
    }

    /** The user closed the animation: it goes away. */
    default void onClickForClose(MeteorBaseView view) {
        view.dismiss();
    }
}
