/*
 * Defines holders for sensitive values, each with a label, a persistent flag and a clear method
 * that resets the held value. Subclasses store a char array, a String, a boolean or nothing, and
 * the two Default variants take their label from MessageBundle; callers set a value, read it and
 * call clear when done.
 */
package unnamed;

import java.util.Arrays;

/**
 * 敏感数据的基类，用于在内存中持有敏感信息。
 * 支持持久化标记与清除操作。
 */
public abstract class SensitiveData {
    private final String label;
    private final boolean persistent;

    public SensitiveData(String label, boolean persistent) {
        this.label = label;
        this.persistent = persistent;
    }

    public boolean isPersistent() { return persistent; }

    public String getLabel() { return label; }

    public abstract void clear();

    /**
     * 字符数组形式的敏感数据持有者。
     */
    public static class CharArraySecret extends SensitiveData {
        private char[] chars;

        public CharArraySecret(String label, boolean persistent) {
            super(label, persistent);
        }

        @Override
        public void clear() {
            if (chars != null) {
                java.util.Arrays.fill(chars, '\0');
                chars = null;
            }
        }

        /**
         * Stores the given array itself without copying, after clearing the previous one; passing
         * the array already held zeroes it before it is stored again.
         */
        public void setChars(char[] chs) {
            clear();
            this.chars = chs;
        }

        public char[] getChars() { return chars; }

        /**
         * Copies into a new array so a later clear leaves the caller's input untouched; null input
         * leaves chars null.
         */
        public void copyChars(char[] input) {
            clear();
            if (input != null) {
                chars = new char[input.length];
                System.arraycopy(input, 0, chars, 0, input.length);
            }
        }
    }

    /**
     * 使用默认标签的字符数组持有者，且为持久化。
     */
    public static class DefaultCharArraySecret extends CharArraySecret {
        public DefaultCharArraySecret() {
            super(MessageBundle.getInstance().defaultLabel, true);
        }

        public DefaultCharArraySecret(String label) {
            super(label, true);
        }
    }

    /**
     * 字符串形式的敏感数据持有者。
     */
    public static class StringSecret extends SensitiveData {
        private String value;

        public StringSecret(String label, boolean persistent) {
            super(label, persistent);
        }

        @Override
        public void clear() { value = null; }

        public String getValue() { return value; }

        public void setValue(String v) { this.value = v; }
    }

    /**
     * 使用默认标签的字符串持有者，非持久化。
     */
    public static class DefaultStringSecret extends StringSecret {
        public DefaultStringSecret() {
            super(MessageBundle.getInstance().defaultValue, false);
        }
    }

    /**
     * 布尔值形式的敏感数据持有者。
     */
    public static class BooleanSecret extends SensitiveData {
        private boolean value;

        public BooleanSecret(String label) { super(label, false); }

        @Override
        public void clear() { value = false; }

        public boolean getValue() { return value; }

        public void setValue(boolean v) { value = v; }
    }

    /**
     * 空实现，用于占位。
     */
    public static class EmptySecret extends SensitiveData {
        public EmptySecret(String label) { super(label, false); }

        @Override
        public void clear() { }
    }
}
