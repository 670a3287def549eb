package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Loads the token the user brought to the app (the text on the clipboard) for the app config's
 * attribution (AppConfigManager, ConfigResponseListener) and the device report (DeviceReporter):
 * the last token read is the selected item, every token read so far the valid items.
 */
public class PageLoader {

    /** Hears the token a load found ("" for none). */
    public interface TokenCallback {
        void onToken(String token);
    }

    private static final PageLoader INSTANCE = new PageLoader();

    private final Set<String> validItems = Collections.synchronizedSet(new LinkedHashSet<String>());
    private volatile String selectedItem;

    public static PageLoader getInstance() {
        return INSTANCE;
    }

    /** Reads the clipboard on the main thread and answers its text there. */
    public void requestLoad(Context context, TokenCallback callback) {
        HandlerUtils.runOnMainThread(() -> {
            String token = "";
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.hasPrimaryClip()) {
                ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
                    token = clip.getItemAt(0).getText().toString().trim();
                }
            }
            if (!TextUtils.isEmpty(token)) {
                selectedItem = token;
                validItems.add(token);
            }
            callback.onToken(token);
        });
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public Set<String> getValidItems() {
        return new LinkedHashSet<>(validItems);
    }
}
