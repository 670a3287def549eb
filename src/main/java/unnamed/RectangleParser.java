/*
 * Reads one shape JSON object into a LayerSpec. Each known key is matched by its position in NAMES
 * and parsed into the name, color, opacity, transform or hidden flag. Any other key is skipped, so
 * absent keys leave their fields null or false.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.parser.AnimatableValueParser;

public class RectangleParser {

  private static JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "tr", "hd");

  private RectangleParser() {
  }

  public static LayerSpec parse(
      JsonReader reader, Composition composition) throws IOException {
    String name = null;
    LayerAnimation color = null;
    LayerAnimation opacity = null;
    TextStyle transform = null;
    boolean hidden = false;
    
    while (reader.hasNext()) {
      // An index outside the five NAMES positions falls to default and its value is skipped.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatableValueParser.parse(reader, composition, false);
          break;
        case 2:
          opacity = AnimatableValueParser.parse(reader, composition, false);
          break;
        case 3:
          transform = StyleParser.parse(reader, composition);
          break;
        case 4:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipValue();
      }
    }

    return new LayerSpec(name, color, opacity, transform, hidden);
  }
}
