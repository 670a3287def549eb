/*
 * Plain mutable holders for parsed results: three always-present lists of elements, toggles and
 * name-value pairs, plus a label, a position and a flag that stay null until assigned. Apart from
 * isHidden, no method reads or checks the data.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ParsedContainer {
    public static final class Element2 {
        public String tag;
        public int startOffset;
        public int attributes;

        /**
         * This is bit 16 of attributes: attributes 0x10000 reads as hidden, and 0x1 does not.
         */
        private static final int FLAG_HIDDEN = 1 << 16;
        public boolean isHidden() {
            return (attributes & FLAG_HIDDEN) != 0;
        }
    }

    public static final class Toggle {
        public String name;
        public boolean enabled;
    }

    public static final class NameValue {
        public String key;
        public String value;
    }

    public static final class Index {
        public int value;
    }

    public static final class Flag {
        public String name;
        public boolean set;
    }

    @NonNull
    public final List<Element2> elements = new ArrayList<>();
    @NonNull
    public final List<Toggle> flags = new ArrayList<>();
    @NonNull
    public final List<NameValue> pairs = new ArrayList<>();

    public String label;
    @Nullable
    public Index position;
    public Flag flag;
}
