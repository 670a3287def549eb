/*
 * Builds a ShapeFill from one JSON object in a Lottie animation by walking its keys once, matching
 * each against a fixed name list and storing the parsed value in a local. Keys may come in any
 * order: a repeated key overwrites the earlier value, and unknown keys are skipped. Anything
 * absent stays null, except that the fill rule defaults to WINDING and hidden to false.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.LottieComposition;

public class FillParser {

    /**
     * selectName returns a key's position in these lists, so the case numbers below depend on this
     * order; for example "o" at position 2 selects opacity.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "g", "o", "t", "s", "e", "r", "hd");
    private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("p", "k");

    private FillParser() {
    }

    public static ShapeFill parse(JsonReader reader, LottieComposition composition) throws IOException {
        boolean hidden = false;
        String name = null;
        Path.FillType fillType = Path.FillType.WINDING;
        GradientType gradientType = null;
        AnimatableIntegerValue opacity = null;
        AnimatableColorValue color = null;
        AnimatableColorValue gradientColor = null;
        AnimatableDashPattern dashPattern = null;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1: {
                    reader.beginObject();
                    // The index starts at -1 and is passed to the dash pattern parser with
                    // whatever value it holds when "k" is read, so a "p" appearing after "k" has
                    // no effect.
                    int ind = -1;
                    while (reader.hasNext()) {
                        switch (reader.selectName(PROPERTY_NAMES)) {
                            case 0:
                                ind = reader.nextInt();
                                break;
                            case 1:
                                dashPattern = AnimatableValueParser.parseDashPattern(reader, composition, ind);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                    break;
                }
                case 2:
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 3:
                    // A "t" of 1 gives LINEAR, and any other integer, such as 2, gives RADIAL.
                    gradientType = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    color = AnimatableValueParser.parseAnimatableColor(reader, composition);
                    break;
                case 5:
                    gradientColor = AnimatableValueParser.parseAnimatableColor(reader, composition);
                    break;
                case 6:
                    // Only 1 keeps WINDING; any other value, for example 2, selects EVEN_ODD.
                    fillType = reader.nextInt() == 1
                            ? Path.FillType.WINDING
                            : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // For a name not in the list, selectName returns -1 without consuming it, so
                    // both the name and its value must be skipped to reach the next key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new ShapeFill(name, gradientType, fillType, dashPattern, opacity, color, gradientColor,
                null, null, hidden);
    }
}
