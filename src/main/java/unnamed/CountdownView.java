package unnamed;

import android.widget.TextView;

/**
 * Counts an interaction ad's seconds down on a text view, once a second on the view's thread, from the
 * given number to -1; each second goes to the template's update (updateCountdown, or the
 * setCountdown/showCountdown the templates name it), which writes it and hides the view at -1.
 */
public class CountdownView {
    private final TextView textView;
    private int remaining;

    public CountdownView(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }

    public TextView getBottomButton() {
        return textView;
    }

    public void start(int seconds) {
        remaining = seconds;
        tick();
    }

    private void tick() {
        updateCountdown(remaining);
        if (remaining >= 0 && textView != null) {
            remaining--;
            textView.postDelayed(this::tick, 1000);
        }
    }

    public void updateCountdown(int seconds) {
        setCountdown(seconds);
    }

    public void setCountdown(int seconds) {
        showCountdown(seconds);
    }

    public void showCountdown(int seconds) {
        if (textView != null) textView.setText(String.valueOf(Math.max(seconds, 0)));
        if (seconds < 0) ViewUtils2.hide(textView);
    }
}
