/*
 * Builds a text description by sending every character through one abstract sink, appendChar,
 * which subclasses implement. Values are given a readable form: strings and characters are quoted
 * and escaped, some boxed numbers get a type suffix, and arrays and iterables are listed between a
 * prefix, separator and suffix. Describable items write themselves back into this object through
 * describeTo, so nested descriptions reuse the same sink. Each public add method returns this
 * object so calls can be chained.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import org.hamcrest.internal.ArrayIterator;

/**
 * 该类是描述的基类。它提供了一种将其他对象添加到自身的机制。
 *
 */
public abstract class AbstractDescription implements ChainableLogger {

    /**
     * String.valueOf returns "null" for a null item, so the fallback only runs when a non-null
     * item's toString throws. It then builds a class name plus "@" plus the hex hash code instead.
     */
    private String safeToString(final Object item) {
        try {
            return String.valueOf(item);
        } catch (Exception e) {
            return item.getClass().getName() + "@" + Integer.toHexString(item.hashCode());
        }
    }

    /**
     * Puts double quotes around the text and escapes each character. For example, a"b with a
     * newline after it becomes "a\"b\n".
     */
    private void appendQuoted(final String text) {
        appendChar('"');
        for (int i = 0; i < text.length(); i++) {
            appendEscaped(text.charAt(i));
        }
        appendChar('"');
    }

    /**
     * Only newline, carriage return, tab and double quote become two-character backslash
     * sequences. Every other character, including a backslash, is written unchanged.
     */
    private void appendEscaped(final char character) {
        switch (character) {
            case '\n':
                appendRaw("\\n");
                break;
            case '\r':
                appendRaw("\\r");
                break;
            case '\t':
                appendRaw("\\t");
                break;
            case '"':
                appendRaw("\\\"");
                break;
            default:
                appendChar(character);
        }
    }

    /**
     * 追加由前缀字符串、分隔符字符串和后缀字符串分隔的迭代器中的项。
     *
     * @param prefix    前缀字符串。
     * @param separator 分隔符字符串。
     * @param suffix    后缀字符串。
     * @param iterator  值的迭代器。
     */
    private <T> ChainableLogger appendIterator(String prefix, String separator, String suffix, Iterator<T> iterator) {
        // appendElements takes Describable items, so the plain iterator is handed over wrapped in
        // a WrappingIterator.
        return appendElements(prefix, separator, suffix, new WrappingIterator<T>(iterator));
    }

    /**
     * 追加由指定的前缀字符串、分隔符字符串和后缀字符串分隔的项。
     *
     * @param prefix    结果字符串的前缀。
     * @param separator 项之间的分隔符。
     * @param suffix    结果字符串的后缀。
     * @param elements  要追加的项。
     */
    private ChainableLogger appendElements(String prefix, String separator, String suffix, Iterator<? extends Describable> elements) {
        appendRaw(prefix);
        // The flag writes the separator only between items. Three items with ", " give a, b, c,
        // and an empty iterator writes just the prefix and suffix, such as "[]".
        boolean separate = false;
        while (elements.hasNext()) {
            if (separate) {
                appendRaw(separator);
            }
            add(elements.next());
            separate = true;
        }
        appendRaw(suffix);
        return this;
    }

    /**
     * 追加由前缀字符串、分隔符字符串和后缀字符串分隔的项。
     *
     * @param prefix    结果字符串的前缀。
     * @param separator 项之间的分隔符。
     * @param suffix    结果字符串的后缀。
     * @param elements  要追加的项。
     */
    @Override
    public ChainableLogger addEntries(String prefix, String separator, String suffix, Iterable<? extends Describable> elements) {
        return appendElements(prefix, separator, suffix, elements.iterator());
    }

    /**
     * 追加描述。
     *
     * @param description 要追加的描述。
     */
    @Override
    public ChainableLogger add(Describable description) {
        // The item writes its own text by calling back into this object's add methods.
        description.describeTo(this);
        return this;
    }

    /**
     * 追加值。
     *
     * @param object        要追加的值。
     */
    @Override
    public ChainableLogger addObject(Object object) {
        // The order of checks matters because String and Character must be caught before the
        // general case. Null is written bare, without angle brackets.
        if (object == null) {
            appendRaw("null");
        } else if (object instanceof String) {
            appendQuoted((String) object);
        } else if (object instanceof Character) {
            appendChar('"');
            appendEscaped((Character) object);
            appendChar('"');
        } else if (object instanceof Short) {
            appendChar('<');
            appendRaw(safeToString(object));
            appendRaw("s>");
        } else if (object instanceof Long) {
            appendChar('<');
            appendRaw(safeToString(object));
            appendRaw("L>");
        } else if (object instanceof Float) {
            appendChar('<');
            appendRaw(safeToString(object));
            appendRaw("F>");
        } else if (object.getClass().isArray()) {
            // Arrays of any element type are walked through ArrayIterator and listed as [a, b].
            appendIterator("[", ", ", "]", new ArrayIterator(object));
        } else {
            appendChar('<');
            appendRaw(safeToString(object));
            appendChar('>');
        }
        return this;
    }

    /**
     * 追加字符串。
     *
     * @param string 要追加的文本。
     */
    @Override
    public ChainableLogger addString(String string) {
        appendRaw(string);
        return this;
    }

    /**
     * 追加由前缀字符串、分隔符字符串和后缀字符串分隔的迭代项。
     *
     * @param prefix    结果字符串的前缀。
     * @param separator 项之间的分隔符。
     * @param suffix    结果字符串的后缀。
     * @param items     要追加的项。
     */
    @Override
    public <T> ChainableLogger addVarArgs(String prefix, String separator, String suffix, T...items) {
        // Arrays.asList views the varargs array as a list, so the items are listed in the order
        // they were passed.
        return addIterable(prefix, separator, suffix, Arrays.asList(items));
    }

    /**
     * 追加由前缀字符串、分隔符字符串和后缀字符串分隔的可迭代对象中的项。
     *
     * @param prefix    结果字符串的前缀。
     * @param separator 项之间的分隔符。
     * @param suffix    结果字符串的后缀。
     * @param items     要追加的项。
     */
    @Override
    public <T> ChainableLogger addIterable(String prefix, String separator, String suffix, Iterable<T> items) {
        return appendIterator(prefix, separator, suffix, items.iterator());
    }

    /**
     * 追加原始文本。
     *
     * @param text 要追加的文本。
     */
    public void appendRaw(final String text) {
        // Text is sent one character at a time, so subclasses only have to implement appendChar.
        for (int i = 0; i < text.length(); i++) {
            appendChar(text.charAt(i));
        }
    }

    /**
     * 追加单个字符。
     *
     * @param character 要追加的字符。
     */
    public abstract void appendChar(final char character);

}
