/*
 * Applies a skin color list as a view's background tint.
 */
package unnamed;

import com.qmuiteam.qmui.skin.QMUISkinHelper;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.TintableBackgroundView;

import org.jetbrains.annotations.NotNull;

/**
 * @description 更改背景
 */
public class BackgroundTintHelper extends AbstractSkinColorHandler {

    @Override
    public void applyColor(@NotNull View view, @NotNull String attrName, ColorStateList colorStateList) {
        // Only views implementing the compat tint interface take the list, which is passed on as
        // given.
        if (view instanceof TintableBackgroundView) {
            ((TintableBackgroundView) view).setSupportBackgroundTintList(colorStateList);
        } else {
            // Other views keep their background unchanged and get a warning that names the
            // attribute.
            QMUISkinHelper.warnRuleNotSupport(view, attrName);
        }
    }
}
