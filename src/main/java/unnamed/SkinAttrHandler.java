package unnamed;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import org.jetbrains.annotations.NotNull;

public abstract class SkinAttrHandler implements SkinAttrListener {
    /**
     * Final so every subclass goes through the float resolution; skinManager is not used here.
     */
    @Override
    public final void apply(@NotNull QMUISkinManager skinManager, @NotNull View view, @NotNull Resources.Theme theme, @NotNull String attr, int resId) {
        float v = ColorStateListResolver.resolveFloat(theme, resId);
        applyFloatAttr(view, attr, v);
    }

    /**
     * Receives the value already resolved from resId against the current theme.
     */
    public abstract void applyFloatAttr(@NonNull View view, @NonNull String attr, float value);
}
