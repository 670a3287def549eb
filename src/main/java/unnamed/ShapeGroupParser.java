/*
 * Reads one shape group from a Lottie JSON stream, with the reader already inside the group's
 * object, collecting name, hidden flag and items into a ShapeGroup.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ShapeGroup;

public class ShapeGroupParser {

  /**
   * Key order matters: selectName returns the matched key's index in this list, which the switch
   * cases below rely on.
   */
  private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");

  private ShapeGroupParser() {
  }

  public static ShapeGroup parseShapeGroup(
      JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    boolean hidden = false;

    List<ContentProvider2> items = new ArrayList<>();

    while (reader.hasNext()) {
      int nameIndex = reader.selectName(NAMES);
      switch (nameIndex) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          hidden = reader.nextBoolean();
          break;
        case 2:
          reader.beginArray();
          while (reader.hasNext()) {
            ContentProvider2 item = ContentItemParser.parse(reader, composition);
            // Items the content parser returns as null are dropped rather than stored.
            if (item != null) {
              items.add(item);
            }
          }
          reader.endArray();
          break;
        default:
          // Unmatched keys have their value skipped so the reader stays aligned.
          reader.skipValue();
      }
    }

    return new ShapeGroup(name, items, hidden);
  }
}
