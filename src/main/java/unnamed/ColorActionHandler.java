/*
 * Skin rule handler that applies the given ColorStateList as the more-action color of a
 * QMUIQQFaceView.
 */
package unnamed;

import com.qmuiteam.qmui.skin.QMUISkinHelper;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.jetbrains.annotations.NotNull;

/**
 * 更多Action颜色
 */
public class ColorActionHandler extends AbstractSkinColorHandler {

    @Override
    public void applyColor(@NotNull View view, @NotNull String s, ColorStateList colorStateList) {
        if(view instanceof QMUIQQFaceView){
            ((QMUIQQFaceView)view).setMoreActionColor(colorStateList);
        }else{
            // Other view types only get a warning for the rule s, and their color is left as is.
            QMUISkinHelper.warnRuleNotSupport(view,s);
        }
    }
}
