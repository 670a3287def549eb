/*
 * Skin rule that sets a color state list as the link underline color of QMUIQQFaceView instances.
 */
package unnamed;

import com.qmuiteam.qmui.skin.QMUISkinHelper;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.jetbrains.annotations.NotNull;

public class QQFaceLinkColorSetter extends AbstractSkinColorHandler {

    @Override
    public void applyColor(@NotNull View view, @NotNull String colorAttr, ColorStateList colorStateList) {
        if (view instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView)view).setLinkUnderLineColor(colorStateList);
        } else {
            // Any other view type keeps its colors and only gets a warning.
            QMUISkinHelper.warnRuleNotSupport(view, colorAttr);
        }
   }
}
