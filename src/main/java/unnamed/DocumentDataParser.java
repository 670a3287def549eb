/*
 * Reads one text-document JSON object into a DocumentData. The shared INSTANCE is used because the
 * constructor is private; parse walks the object's keys once, keeps the last value seen for each
 * known key and builds the result after endObject. Keys missing from the JSON keep their defaults:
 * CENTER justification, stroke over fill, null text and font, and zero for every number and color.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class DocumentDataParser implements ValueParser<DocumentData> {
    public static final DocumentDataParser INSTANCE = new DocumentDataParser();
    /**
     * selectName returns a key's index in this list, which is the case number in parse, so the
     * names and cases must stay in the same order.
     */
    private static final JsonReader.Options KEYS = JsonReader.Options.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

    private DocumentDataParser() {
    }

    @Override
    public DocumentData parse(JsonReader reader, float scale) throws IOException {
        DocumentData.Justification justification = DocumentData.Justification.CENTER;
        reader.beginObject();

        String text = null;
        String fontName = null;
        int tracking = 0;
        int fillColor = 0;
        int strokeColor = 0;
        float size = 0.0F;
        float lineHeight = 0.0F;
        float baselineShift = 0.0F;
        float strokeWidth = 0.0F;
        boolean strokeOverFill = true;
        while (reader.hasNext()) {
            switch (reader.selectName(KEYS)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    size = (float)reader.nextDouble();
                    break;
                case 3:
                    int justificationIndex = reader.nextInt();
                    // Reset so a repeated "j" key with a bad index does not keep an earlier
                    // choice.
                    justification = DocumentData.Justification.CENTER;
                    // out-of-range indices fall back to CENTER
                    if (justificationIndex <= justification.ordinal() && justificationIndex >= 0) {
                        // The upper bound is CENTER's ordinal, so only constants declared up to
                        // CENTER are reachable.
                        justification = DocumentData.Justification.values()[justificationIndex];
                    }
                    break;
                case 4:
                    tracking = reader.nextInt();
                    break;
                case 5:
                    lineHeight = (float)reader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float)reader.nextDouble();
                    break;
                case 7:
                    fillColor = JsonUtils2.jsonToColor(reader);
                    break;
                case 8:
                    strokeColor = JsonUtils2.jsonToColor(reader);
                    break;
                case 9:
                    strokeWidth = (float)reader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = reader.nextBoolean();
                    break;
                // Unmatched names give -1; both name and value are skipped to keep the reader
                // aligned on the next key.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        return new DocumentData(text, fontName, size, justification, tracking, lineHeight, baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill, null, null);
    }
}
