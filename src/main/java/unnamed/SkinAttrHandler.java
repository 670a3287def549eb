/*
 * Skin rule handler for float-valued attributes. Subclasses cannot override handle, which reads
 * the float at resId from the current theme and passes it, with the attribute name, to
 * applyFloatAttr.
 */
package unnamed;

import com.qmuiteam.qmui.util.QMUIResHelper;

import com.qmuiteam.qmui.skin.handler.IQMUISkinRuleHandler;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import org.jetbrains.annotations.NotNull;

public abstract class SkinAttrHandler implements IQMUISkinRuleHandler {
    @Override
    public final void handle(@NotNull QMUISkinManager skinManager, @NotNull View view, @NotNull Resources.Theme theme, @NotNull String attr, int resId) {
        float v = QMUIResHelper.getAttrFloatValue(theme, resId);
        applyFloatAttr(view, attr, v);
    }

    public abstract void applyFloatAttr(@NonNull View view, @NonNull String attr, float value);
}
