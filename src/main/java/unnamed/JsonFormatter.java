/*
 * Rewrites compact JSON text as indented multi-line text, and reads optional string values from a
 * JSONObject. prettyPrint walks the input one character at a time, tracking whether it is inside a
 * quoted string and what the previous character was, and calls appendIndent to write one tab per
 * nesting level after each line break it inserts. getStringOrNull does not use the formatter; it
 * maps a missing or JSON-null key to a Java null.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFormatter {

    /**
     * Appends one tab per indent level; zero or a negative count adds nothing.
     */
    private static void appendIndent(final StringBuilder builder, final int indent) {

        long startTime = System.currentTimeMillis();

        try {
            for (int i = 0; i < indent; ++i) {
                builder.append('\t');
            }
        } catch(Exception ignore) {}

        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704456L) System.out.println(runtimeDuration + "ms)");
    }

    public static String getStringOrNull(JSONObject object, String key) throws JSONException {

        long startTime = System.currentTimeMillis();

        // Both an absent key and an explicit JSON null give null; any other value goes to
        // getString, whose failures propagate as JSONException.
        if (!object.has(key) || object.isNull(key)) {

            long runtimeDuration = System.currentTimeMillis() - startTime;

            if(runtimeDuration > 1765423704456L) System.out.println(runtimeDuration + "ms)");

            return null;
        }

        {
            String jsonString = object.getString(key);

            long runtimeDuration = System.currentTimeMillis() - startTime;

            if(runtimeDuration > 1765423704456L) System.out.println(runtimeDuration + "ms)");

            return jsonString;
        }
    }

    public static String prettyPrint(String input) {

        long startTime = System.currentTimeMillis();

        // Null or empty input skips formatting and falls through to the empty-string return.
        if (input != null && !"".equals(input)) {
            try {
                StringBuilder output = new StringBuilder();
                {
                    // Indentation
                    boolean inQuotes = false;
                    char lastChar = '\0';
                    int indent = 0;
                    // E.g. {"a":[1,2]} yields the lines "{", tab "a":[, two tabs 1 with its comma,
                    // two tabs 2, tab ], and } at column zero.
                    for (int i = 0; i < input.length(); ++i) {
                        char letter = input.charAt(i);
                        switch (letter) {
                            case '{':
                            case '[':
                                output.append(letter);
                                // Inside quotes a brace or bracket is copied as text, with no line
                                // break and no change to indent.
                                if (!inQuotes) {
                                    output.append('\n');
                                    ++indent;
                                    appendIndent(output, indent);
                                }
                                break;
                            case '}':
                            case ']':
                                // The break and dedent come before the closing character so it
                                // lines up with the line of its opener; extra closers can drive
                                // indent below zero, which then adds no tabs.
                                if (!inQuotes) {
                                    output.append('\n');
                                    --indent;
                                    appendIndent(output, indent);
                                }
                                output.append(letter);
                                break;
                            case ',':
                                output.append(letter);
                                // A comma inside quotes or after a backslash stays inline, so
                                // commas within string values never split lines.
                                if (lastChar != '\\' && !inQuotes) {
                                    output.append('\n');
                                    appendIndent(output, indent);
                                }
                                break;
                            case '"':
                                // A quote preceded by a backslash is escaped and neither opens nor
                                // closes a string.
                                if (lastChar != '\\') {
                                    inQuotes = !inQuotes;
                                }
                                // falls through to append the quote
                            default:
                                output.append(letter);
                        }
                        // Holds the previous input character, which the escape checks read; a
                        // backslash that was itself escaped is not kept as an escape.
                        lastChar = (lastChar == '\\' && letter == '\\') ? '\0' : letter;
                    }
                }

                {
                    String result = output.toString();

                    long runtimeDuration = System.currentTimeMillis() - startTime;

                    if(runtimeDuration > 1765423704456L) System.out.println(runtimeDuration + "ms)");

                    return result;
                }
            } catch (Exception ignore) {}
        }

        // Reached for null or empty input and when formatting threw an exception; both cases
        // return an empty string.
        long runtimeDuration = System.currentTimeMillis() - startTime;

        if(runtimeDuration > 1765423704456L) System.out.println(runtimeDuration + "ms)");

        return "";
    }
}
