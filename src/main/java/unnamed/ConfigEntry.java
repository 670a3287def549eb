/*
 * Holds one configuration entry in public mutable fields and matches it against a section,
 * subsection and key. Section and key are compared through StringUtils4.equalsIgnoreCase,
 * subsection through String.equals, and a null matches only a null.
 */
package unnamed;

public class ConfigEntry {
    public String scope;
    public String section;
    public String subsection;
    public String key;
    public String value;
    public String origin;
    public String source;

    /**
     * Null matches only null, so StringUtils4 only ever sees two non-null strings.
     */
    private static boolean equalsNullable(String a, String b) {
        if (a == null && b == null) return true;
        if (a == null || b == null) return false;
        return StringUtils4.equalsIgnoreCase(a, b);
    }

    private static boolean equalsNullableText(String a, String b) {
        if (a == null && b == null) return true;
        if (a == null || b == null) return false;
        return a.equals(b);
    }

    @Override
    public String toString() {
        // Without a section nothing else is printed. Example: section core, no subsection, key
        // bare and value true give core.bare=true.
        if (section == null) return "<empty>";
        StringBuilder sb = new StringBuilder(section);
        if (subsection != null) {
            sb.append(".").append(subsection);
        }
        if (key != null) {
            sb.append(".").append(key);
        }
        if (value != null) {
            sb.append("=").append(value);
        }
        return sb.toString();
    }

    /**
     * Copies all seven fields into a new entry and replaces only value, so this entry is
     * unchanged.
     */
    public ConfigEntry withValue(String value) {
        ConfigEntry entry = new ConfigEntry();
        entry.scope = scope;
        entry.section = section;
        entry.subsection = subsection;
        entry.key = key;
        entry.value = value;
        entry.origin = origin;
        entry.source = source;
        return entry;
    }

    /**
     * Key is ignored, so an entry with any key in that section and subsection matches.
     */
    public boolean matchesSectionKey(String section, String subsection) {
        return equalsNullable(this.section, section)
                && equalsNullableText(this.subsection, subsection);
    }

    public boolean matchesFullKey(String section, String subsection, String key) {
        return equalsNullable(this.section, section)
                && equalsNullableText(this.subsection, subsection)
                && equalsNullable(this.key, key);
    }
}
