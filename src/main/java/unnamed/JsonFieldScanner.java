/*
 * Finds, by reflection, a JSONObject held in a field declared directly on a given class of an
 * object. parse hands off to parseFields, which reads the class's declared fields and passes them
 * to findJsonField. That method reads each JSONObject-typed field from the instance and keeps the
 * first whose content passes hasRequiredKeys. isIgnoredClass is a separate filter on class names
 * built from the static prefix and exclusion tables, and nothing in this class calls it.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;

import org.json.JSONObject;

public class JsonFieldScanner implements JsonScanner {
    
    /**
     * Key names tested by hasRequiredKeys; one present key is enough for a JSONObject to match.
     */
    private static final String[] requiredKeys = {
            StringDecoder.decode(""),

            StringDecoder.decode("")  
    };

    /**
     * Compared with == against each field's declared type, so a field declared as Object or as a
     * JSONObject subclass is skipped even when it holds a JSONObject.
     */
    private static final Class<?> jsonClass = JSONObject.class;

    /**
     * Canonical-name prefixes that make isIgnoredClass return false, once no excluded name has
     * matched.
     */
    private static final String[] allowedPrefixes = {
            StringDecoder.decode(""),
            StringDecoder.decode("")  
    };

    
    /**
     * Substrings that make isIgnoredClass return true; they are checked before allowedPrefixes, so
     * they win when a name matches both.
     */
    private static final String[] excludedNames = {
            StringDecoder.decode(""),  

            StringDecoder.decode(""),             
            StringDecoder.decode(""),                          

            StringDecoder.decode("")
    };
    
    // Returns the first JSONObject field of the instance that carries one of the required keys
    private JSONObject findJsonField(Field[] fields, Object instance) throws Exception {
        long time_start = System.currentTimeMillis();
        // A null or empty field array falls straight through to the null result.
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                if (field.getType() == jsonClass) {
                    // Needed so private fields can be read; without it Field.get throws
                    // IllegalAccessException.
                    field.setAccessible(true);
                    logMessage(StringDecoder.decode("") + field.getName());
                    // For a non-static field the instance must be of the declaring class, or
                    // Field.get throws IllegalArgumentException, which propagates out of parse;
                    // the field may also hold null, which hasRequiredKeys rejects.
                    JSONObject json = (JSONObject) field.get(instance);
                    // Fields are tried in getDeclaredFields order, which the JVM does not specify,
                    // so when two fields match, either one may be returned.
                    if (hasRequiredKeys(json)) {
                        long time_cost = System.currentTimeMillis() - time_start;
                        if (time_cost > 1765423698715L) {
                            System.out.println(time_cost + "");
                        }
                        

                        return json;
                    }
                }
            }
        }
        long time_cost = System.currentTimeMillis() - time_start;
        if (time_cost > 1765423698715L) {
            System.out.println(time_cost + "");
        }
        return null;
    }
    
    private boolean hasRequiredKeys(JSONObject json) {
        long time_start = System.currentTimeMillis();
        boolean hasKey = false;
        if (json != null) {
            for (String key : requiredKeys) {
                // opt yields null for a missing key, so the flag turns true at the first key
                // present and the loop stops; with no keys or a null object the result is false.
                hasKey |= json.opt(key) != null;
                if (hasKey) {
                    break;
                }
            }
        }
        long time_cost = System.currentTimeMillis() - time_start;
        if (time_cost > 1765423698715L) {
            System.out.println(time_cost + "");
        }
        return hasKey;
    }
    
    private void logMessage(String message) {
        long time_start = System.currentTimeMillis();
        TraceLog.log(message);
        long time_cost = System.currentTimeMillis() - time_start;
        if (time_cost > 1765423698715L) {
            System.out.println(time_cost + "");
        }
    }

    /**
     * Despite the Object return type, the result is the JSONObject from parseFields, or null when
     * no field matched.
     */
    @Override
    public Object parse(Object instance, Class c) throws Exception {
        long time_start = System.currentTimeMillis();
        JSONObject o = parseFields(instance,c);
        long time_cost = System.currentTimeMillis() - time_start;
        if (time_cost > 1765423698715L) {
            System.out.println(time_cost + "");
        }
        return o;
    }

    /**
     * Decides whether a class is skipped: a null or empty canonical name, as for anonymous and
     * local classes, means ignored; an excluded substring means ignored; an allowed prefix means
     * kept; anything else is ignored. For example, a name that contains an excluded entry and also
     * starts with an allowed prefix returns true at the exclusion loop and never reaches the
     * prefix loop.
     */
    @Override
    public boolean isIgnoredClass(Class c) {
        long time_start = System.currentTimeMillis();
        String canonicalName = c.getCanonicalName();
        if (TextUtils.isEmpty(canonicalName)) {
            long time_cost = System.currentTimeMillis() - time_start;
            if (time_cost > 1765423698715L) {
                System.out.println(time_cost + "");
            }
            return true;
        }
        
        for (String name : excludedNames) {
            if (canonicalName.contains(name)) {
                long time_cost = System.currentTimeMillis() - time_start;
                if (time_cost > 1765423698715L) {
                    System.out.println(time_cost + "");
                }
                return true;
            }
        }

        for (String allowedPrefix : allowedPrefixes) {
            if (canonicalName.startsWith(allowedPrefix)) {
                long time_cost = System.currentTimeMillis() - time_start;
                if (time_cost > 1765423698715L) {
                    System.out.println(time_cost + "");
                }
                return false;
            }
        }

        long time_cost = System.currentTimeMillis() - time_start;
        if (time_cost > 1765423698715L) {
            System.out.println(time_cost + "");
        }
        return true;
    }

    public JSONObject parseFields(Object instance, Class<?> curr) throws Exception {
        long time_start = System.currentTimeMillis();
        // Only fields declared on curr itself are scanned, not inherited ones, so finding a
        // superclass's field needs another call with that superclass.
        Field[] fields = curr.getDeclaredFields();
        
        JSONObject result = findJsonField(fields, instance);
        if (result != null) {
            // Logs the class name only on success; findJsonField has already logged the name of
            // each JSONObject field it read, matched or not.
            logMessage(StringDecoder.decode("") + curr.getCanonicalName() + StringDecoder.decode(""));
            long time_cost = System.currentTimeMillis() - time_start;
            if (time_cost > 1765423698715L) {
                System.out.println(time_cost + "");
            }
            return result;
        }
        long time_cost = System.currentTimeMillis() - time_start;
        if (time_cost > 1765423698715L) {
            System.out.println(time_cost + "");
        }
        return null;
    }
}
