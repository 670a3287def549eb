package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A bundle of texts held in public String fields, one instance per locale (see
 * {@link LocaleInstanceCache}). {@link #setLocale} fills each field from the resource bundle named
 * after the class when one exists; a field with no text there keeps its initial text, or else holds
 * its own name.
 */
public abstract class BaseInfo {
    private Locale locale;

    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
        ResourceBundle bundle;
        try {
            bundle = ResourceBundle.getBundle(getClass().getName(), locale);
        } catch (MissingResourceException e) {
            bundle = null;
        }
        for (Field field : getClass().getFields()) {
            if (field.getType() != String.class || Modifier.isStatic(field.getModifiers())
                    || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            String name = field.getName();
            try {
                Object given = field.get(this);
                String text = bundle != null && bundle.containsKey(name) ? bundle.getString(name)
                        : given != null ? (String) given : name;
                field.set(this, text);
            } catch (IllegalAccessException e) {
                throw new Error(e);
            }
        }
    }
}
