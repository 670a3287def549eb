/*
 * Holds the vector shapes and metrics of one glyph in a given font family and style. hashCode is
 * keyed only on the character, family and style, so computeHash can build the same key without an
 * instance; shapes, size and width do not affect it.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import java.util.List;
import com.airbnb.lottie.model.content.ShapeGroup;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class FontCharacter {

  /**
   * Uses the usual 31-multiplier hash. For 'A' (65) it becomes 65, then 31*65 plus the family
   * hash, then 31 times that plus the style hash. A null family or style throws
   * NullPointerException.
   */
  public static int computeHash(char character, String fontFamily, String style) {
    int result = 0;
    result = 31 * result + character;
    result = 31 * result + fontFamily.hashCode();
    result = 31 * result + style.hashCode();
    return result;
  }

  private final List<ShapeGroup> shapes;
  private final char character;
  private final double size;
  private final double width;
  private final String style;
  private final String fontFamily;

  public FontCharacter(List<ShapeGroup> shapes, char character, double size, double width,
      String style, String fontFamily) {
    this.shapes = shapes;
    this.character = character;
    this.size = size;
    this.width = width;
    this.style = style;
    this.fontFamily = fontFamily;
  }

  public List<ShapeGroup> getShapes() {
    return shapes;
  }

  @Override public int hashCode() {
    return computeHash(character, fontFamily, style);
  }

  public String getStyle() {
    return style;
  }

  public double getSize() {
    return size;
  }

  public double getWidth() {
    return width;
  }
}
