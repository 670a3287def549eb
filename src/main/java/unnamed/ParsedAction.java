/*
 * Turns the "name" field of a JSON object into a list of actions. The field is split on
 * semicolons, and only entries for which a_2.a returns something other than a_2.None are kept.
 * Each kept entry gets its quoted arguments pulled from between its parentheses. handleTid then
 * looks at a parsed action and, when it is a three-argument "tid" action, stores the two values
 * through TidStorage.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.sdk.protocol.a_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ParsedAction {
    private String name;
    private String[] args;
    private a_2 type;

    /**
     * Returns null rather than an empty array for null or empty input. String.split drops trailing
     * empty strings, so "a;b;" gives two entries.
     */
    private static String[] splitEntries(String source) {
        return !TextUtils.isEmpty(source) ? source.split(";") : null;
    }

    /**
     * Acts only when there are exactly three args and the first is "tid", as in ('tid','k','v').
     * An empty second or third value skips the save.
     */
    public static void handleTid(ParsedAction action) {
        String[] args = action.getArgs();

        if (args == null || args.length != 3) {
            return;
        }

        if (TextUtils.equals("tid", args[0])) {
            TidStorage tidHandler =
                    TidStorage.getInstance(AppEnvironment.getInstance().getContext());
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                tidHandler.saveTid(args[1], args[2]);
            }
        }
    }

    public static List<ParsedAction> parseList(JSONObject jsonObject) {
        List<ParsedAction> actionList = new ArrayList<>();
        if (jsonObject == null) {
            return actionList;
        }

        // A missing "name" defaults to "", which splitEntries turns into null, so the result is an
        // empty list.
        String[] entries = splitEntries(jsonObject.optString("name", ""));
        if (entries == null) {
            return actionList;
        }
        for (int i = 0; i < entries.length; i++) {
            a_2 type = a_2.a(entries[i]);
            if (type != a_2.None) {
                ParsedAction parsedAction = new ParsedAction(entries[i], type);
                // args stays null when the entry has no well-formed pair of parentheses.
                parsedAction.args = parseArguments(entries[i]);
                actionList.add(parsedAction);
            }
        }
        return actionList;
    }

    private static String[] parseArguments(String actionStr) {
        List<String> actionArgs = new ArrayList<>();

        int startIndex = actionStr.indexOf('(');
        int endIndex = actionStr.lastIndexOf(')');
        // Uses the first '(' and the last ')', so nested parentheses stay inside the argument
        // text.
        if (startIndex == -1 || endIndex == -1 || endIndex <= startIndex) {
            return null;
        }

        String argsStr = actionStr.substring(startIndex + 1, endIndex);
        // Splitting on quote, comma, quote leaves the outer quotes on the first and last pieces,
        // and the next line strips them. "f('a', 'b')" gives ["a","b"] and "f()" gives [""]. The
        // limit of -1 keeps trailing empty pieces.
        String[] argsArray = argsStr.split("' *, *'", -1);
        for (String arg : argsArray) {
            arg = arg.trim().replaceAll("'", "").replaceAll("\"", "");
            actionArgs.add(arg);
        }

        return actionArgs.toArray(new String[0]);
    }

    public String getName() {
        return name;
    }

    public String[] getArgs() {
        return args;
    }

    public a_2 getType() {
        return type;
    }

    /**
     * This constructor leaves type and args null.
     */
    public ParsedAction(String name) {
        this.name = name;
    }

    public ParsedAction(String _name, a_2 _type) {
        name = _name;
        type = _type;
    }
}
