/*
 * Applies a skin color to a view according to the view's type. The loading view and refresh view
 * receive only the color list's default color. Image views and compound buttons receive the whole
 * list as a tint. Any other view type is reported through the skin helper's warning, and a null
 * color list leaves the view unchanged.
 */
package unnamed;

import com.qmuiteam.qmui.skin.QMUISkinHelper;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.ImageViewCompat;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import org.jetbrains.annotations.NotNull;

public class ViewTintApplier extends AbstractSkinColorHandler {

    @Override
    public void applyColor(@NotNull View view, @NotNull String attrName, ColorStateList colorStateList) {
        if (colorStateList == null) return;

        if (view instanceof QMUILoadingView) {
            ((QMUILoadingView) view).setColor(colorStateList.getDefaultColor());
        } else if(view instanceof QMUIPullRefreshLayout.RefreshView) {
            ((QMUIPullRefreshLayout.RefreshView) view).setColorSchemeColors(colorStateList.getDefaultColor());
        } else if (view instanceof ImageView) {
            // Passing the full `ColorStateList` keeps its per-state colors, for example for
            // pressed or disabled states, unlike the two branches above.
            ImageViewCompat.setImageTintList(((ImageView) view), colorStateList);
        } else if (view instanceof CompoundButton) {
            CompoundButtonCompat.setButtonTintList((CompoundButton) view, colorStateList);
        } else {
            QMUISkinHelper.warnRuleNotSupport(view, attrName);
        }
    }
}
