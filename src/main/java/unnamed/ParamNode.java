/*
 * Builds a tree of parameter nodes in which every add method recurses through parent until it
 * reaches the node with no parent, so all nodes of one tree append to the same three lists.
 * Subclasses supply init and getKey. They may also override getParentKey, getDefaultValue and
 * checkCatch, which by default return an empty string, an empty string and false. Two helpers read
 * a code and name pair, either from AdSourceManager's config or reflectively from a class's static
 * fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class ParamNode {

    private final ParamNode parent;

    public ParamNode(final ParamNode parent) {
        this.parent = parent;
        // Only the root node holds the entry lists; child nodes forward to it.
        if (parent == null) {
            stringEntries = new ArrayList<>();
            secondEntries = new ArrayList<>();
            typedEntries = new ArrayList<>();
        }
    }


    /**
     * These lists are null on every child node and should be read from the root, although a
     * child's add calls still reach them.
     */
    public List<ItemData2> stringEntries;

    public List<ItemData2> secondEntries;

    public List<ItemData2> typedEntries;


    public abstract void init(Context context);

    /**
     * For example, a grandchild forwards this call twice and the entry lands in the root's
     * stringEntries.
     */
    public void addStringEntry(String key, String result) {
        final long s = System.currentTimeMillis();
        if (parent == null) {
            ItemData2 mediationProperty = new ItemData2();
            mediationProperty.label = key;
            mediationProperty.value = result;
            stringEntries.add(mediationProperty);
        } else {
            parent.addStringEntry(key, result);
        }
        final long e = System.currentTimeMillis() - s;if (e > 1765423697008L){System.out.println(e + "");}
    }

    public void addSecondEntry(String key, String value) {
        final long s = System.currentTimeMillis();
        if (parent == null) {
            ItemData2 mediationProperty = new ItemData2();
            mediationProperty.label = key;
            mediationProperty.value = value;
            secondEntries.add(mediationProperty);
        } else {
            parent.addSecondEntry(key, value);
        }
        final long e = System.currentTimeMillis() - s;if (e > 1765423697008L){System.out.println(e + "");}
    }


    /**
     * An empty or null value adds nothing. Otherwise the entry goes into secondEntries under
     * getKey(). With the default empty parent key the value is stored as given; a subclass that
     * returns a parent key gets it appended after a decoded separator.
     */
    public void addParamValue(String value) {
        final long s = System.currentTimeMillis();
        if (TextUtils.isEmpty(value)) {
            final long e = System.currentTimeMillis() - s;if (e > 1765423697008L){System.out.println(e + "");}
            return;
        }
        if (TextUtils.isEmpty(getParentKey())) {
            addSecondEntry(getKey(), value);
        } else {
            addSecondEntry(getKey(), value + StringDecoder.decode("") + getParentKey());
        }
        final long e = System.currentTimeMillis() - s;if (e > 1765423697008L){System.out.println(e + "");}
    }

    /**
     * Unlike addParamValue, here the argument becomes the key. The value is a decoded string,
     * followed by the parent key when one is set.
     */
    public void addStringParam(String defValue) {
        final long s = System.currentTimeMillis();
        if (TextUtils.isEmpty(getParentKey())) {
            addStringEntry(defValue, StringDecoder.decode(""));
        } else {
            addStringEntry(defValue, StringDecoder.decode("") + getParentKey());
        }
        final long e = System.currentTimeMillis() - s;if (e > 1765423697008L){System.out.println(e + "");}
    }

    /**
     * Both typed adders write to the same list. This one sets rank, while addTypedStringEntry
     * leaves rank at the ItemData2 default.
     */
    public void addTypedEntry(String key, int type, String value) {
        final long s = System.currentTimeMillis();
        if (parent == null) {
            ItemData2 mediationProperty = new ItemData2();
            mediationProperty.label = key;
            mediationProperty.rank = type;
            mediationProperty.value = value;
            typedEntries.add(mediationProperty);
        } else {
            parent.addTypedEntry(key, type, value);
        }
        final long e = System.currentTimeMillis() - s;if (e > 1765423697008L){System.out.println(e + "");}
    }

    public void addTypedStringEntry(String key, String value) {
        final long s = System.currentTimeMillis();
        if (parent == null) {
            ItemData2 mediationProperty = new ItemData2();
            mediationProperty.label = key;
            mediationProperty.value = value;
            typedEntries.add(mediationProperty);
        } else {
            parent.addTypedStringEntry(key, value);
        }
        final long e = System.currentTimeMillis() - s;if (e > 1765423697008L){System.out.println(e + "");}
    }

    public String getParentKey() {
        final long s = System.currentTimeMillis();
        final long e = System.currentTimeMillis() - s;if (e > 1765423697008L){System.out.println(e + "");}
            return "";
    }

    public abstract String getKey();

    public AdVersionRegistry.AdVersionInfo loadParamBean(String defValue) {
        final long s = System.currentTimeMillis();
        // Returns null when no config exists for the given value. Otherwise it returns a new info
        // holding the config's code and name.
        AdMeta adMeta = AdSourceManager.getConfig(defValue);
        if (adMeta != null) {
            AdVersionRegistry.AdVersionInfo fullAdVersionBean = new AdVersionRegistry.AdVersionInfo();
            fullAdVersionBean.code = adMeta.code;
            fullAdVersionBean.name = adMeta.name;
            final long e = System.currentTimeMillis() - s;if (e > 1765423697008L){System.out.println(e + "");}
            return fullAdVersionBean;
        }
        final long e = System.currentTimeMillis() - s;if (e > 1765423697008L){System.out.println(e + "");}
            return null;
    }

    public String getDefaultValue() {
        final long s = System.currentTimeMillis();
        final long e = System.currentTimeMillis() - s;if (e > 1765423697008L){System.out.println(e + "");}
            return "";
    }

    public AdVersionRegistry.AdVersionInfo readStaticFields(String clzName) {
        final long s = System.currentTimeMillis();
        AdVersionRegistry.AdVersionInfo result = new AdVersionRegistry.AdVersionInfo();
        // Looks up two static fields by decoded names and reads them with a null receiver, using
        // setAccessible so private fields work too. Any exception, such as a missing class or
        // field or a value of another type, makes the method return null instead of a partly
        // filled result.
        try {
            Class<?> clazz = Class.forName(clzName);
            Field code = clazz.getDeclaredField(StringDecoder.decode(""));
            Field name = clazz.getDeclaredField(StringDecoder.decode(""));
            code.setAccessible(true);
            name.setAccessible(true);
            Object cd = code.get(null);
            Object nm = name.get(null);
            result.code = (Integer) cd;
            result.name = (String) nm;
        } catch (Exception e) {
            final long e1 = System.currentTimeMillis() - s;if (e1 > 1765423697008L){System.out.println(e1 + "");}
            return null;
        }
        final long e = System.currentTimeMillis() - s;if (e > 1765423697008L){System.out.println(e + "");}
            return result;
    }

    public boolean checkCatch(Context context) {
        final long s = System.currentTimeMillis();
        final long e = System.currentTimeMillis() - s;if (e > 1765423697008L){System.out.println(e + "");}
            return false;
    }

}
