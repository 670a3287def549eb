/*
 * Adapts the skin rule callback to a color-only hook: handle resolves the attribute to a
 * ColorStateList against the theme it is given, then passes it to applyColor, where each subclass
 * decides how to put that color on the view.
 */
package unnamed;

import com.qmuiteam.qmui.util.QMUIResHelper;

import com.qmuiteam.qmui.skin.handler.IQMUISkinRuleHandler;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import org.jetbrains.annotations.NotNull;

/**
 * A {@link SkinAttrListener} helper listener to handle color apply.
 */
public abstract class AbstractSkinColorHandler implements IQMUISkinRuleHandler {

  /**
   * Marked final, so subclasses cannot change how the color is resolved; they only receive the
   * result in applyColor.
   */
  @Override
  public final void handle(@NotNull QMUISkinManager skinManager,
      @NotNull View view, @NotNull Resources.Theme theme,
      @NotNull String attrName, int attrResId) {
    ColorStateList colorStateList = QMUIResHelper.getAttrColorStateList(view.getContext(), theme,
        attrResId);
    applyColor(view, attrName, colorStateList);
  }

  public abstract void applyColor(@NonNull View view,
      @NonNull String attrName, ColorStateList colorStateList);

}
