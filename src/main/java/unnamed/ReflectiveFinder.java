/*
 * Searches an object for an instance of a single class that the static block loads by name. For a
 * collection class, find looks only at the first element and accepts it when its runtime class
 * equals the target exactly. For any other class, it walks that class's declared fields and
 * returns the first non-null value whose declared type equals the target. shouldSkip decides by
 * canonical name which classes are worth searching, and each hit is written to TraceLog.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;

/**
 * 通过反射查找目标类的实例
 */
public class ReflectiveFinder implements Finder<Object> {

    private static final String[] defaultTexts = {
            StringDecoder.decode(""),
            StringDecoder.decode("") };
    private static final String[] excludedPrefixes = {
            StringDecoder.decode("")  };
    private static final String[] excludedNames = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("") };
    /**
     * Stays null if loading fails; the exact-class comparisons below then never match, and find
     * returns null for every input.
     */
    private static Class<?> targetClass; // 目标类文件
    static {
        try {
            targetClass = Class.forName(StringDecoder.decode(""));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            TraceLog.log(e.getMessage());
        }
    }

    private Object acceptTarget(Object object) throws Exception {
        // Uses exact class equality, so an instance of a subclass of the target is rejected.
        return (object != null && object.getClass() == targetClass && isNonNull(object)) ? object : null;
    }

    private boolean isNonNull(Object object) {
        return object != null;
    }

    /**
     * Only fields declared directly on the given class are seen, not inherited ones, in
     * getDeclaredFields order. A null field of the target type is passed over, and the search
     * continues with later fields.
     */
    private Object findTargetValue(Field[] fields, Object object) throws Exception {
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                if (field.getType() == targetClass) {
                    // Needed so that private fields can be read.
                    field.setAccessible(true);
                    logMessage(StringDecoder.decode("") + field.getName());
                    Object targetValue = field.get(object);
                    if (isNonNull(targetValue)) return targetValue;
                }
            }
        }
        return null;
    }

    private boolean isCollectionClass(Class<?> simpleClassName) {
        return Collection.class.isAssignableFrom(simpleClassName);
    }

    private void logMessage(String message) {
        TraceLog.log(message);
    }

    @Override
    public Object find(Object object, Class<?> simpleClassName) throws Exception {
        // The class argument, not the object's runtime class, picks the branch, so the object must
        // really be a Collection here or the cast throws ClassCastException.
        if (isCollectionClass(simpleClassName)) {
            Collection collection = (Collection) object;
            if (collection != null) {
                // 只检查集合中的第一个元素
                Iterator eachItem = collection.iterator();
                // An empty collection falls through to the final null.
                if (eachItem.hasNext()) {
                    Object item = eachItem.next();
                    logMessage(StringDecoder.decode("") + (item != null ? item.getClass().getCanonicalName() : StringDecoder.decode("")));
                    Object target = acceptTarget(item);
                    if (target != null) {
                        logMessage(StringDecoder.decode("") + simpleClassName.getCanonicalName() + StringDecoder.decode(""));
                        return target;
                    }
                }
            }
        } else {
            // Each matching field is read from the given object, so that object must be an
            // instance of the given class.
            Object targetValue = findTargetValue(simpleClassName.getDeclaredFields(), object);
            if (targetValue != null) {
                logMessage(StringDecoder.decode("") + simpleClassName.getCanonicalName() + StringDecoder.decode(""));
                return targetValue;
            }
        }
        return null;
    }


    @Override
    public boolean shouldSkip(Class<?> simpleClassName) {
        // Anonymous and local classes have a null canonical name, which TextUtils.isEmpty treats
        // as empty, so they are skipped.
        String canonicalName = simpleClassName.getCanonicalName();
        if (TextUtils.isEmpty(canonicalName)) return true;
        // Checks run in this order: an excluded fragment anywhere in the name skips the class,
        // even when the name also starts with an allowed prefix.
        for (String excludedName : excludedNames) {
            if (canonicalName.contains(excludedName)) return true;
        }
        for (String prefix : excludedPrefixes) {
            if (canonicalName.startsWith(prefix)) return false;
        }
        if (isCollectionClass(simpleClassName)) return false;
        // A class that has no allowed prefix and is not a Collection is skipped.
        return true;
    }
}
