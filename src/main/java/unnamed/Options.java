package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Key;

/**
 * A set of values keyed by {@link Option}.
 */
public final class Options implements Key {
  /**
   * equals and hashCode of Options delegate to this map, so two Options holding equal entries are
   * equal.
   */
  private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  private static <T> void updateEntry(
      @NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest instance) {
    // The unchecked cast holds because set only stores a value typed by its own option's T.
    option.update((T) value, instance);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }

  /**
   * Returns the value set for the given {@link Option} if one is set or the default value if one is
   * not set.
   *
   * @param option Non null {@link Option} object to use as a key.
   * @param <T> The type of the object that will be stored in the Option object.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T getOption(@NonNull Option<T> option) {
    // Uses containsKey rather than a null test on get. An unset option falls back to its default,
    // which may be null.
    return (values.containsKey(option))
        ? (T) values.get(option)
        : option.getDefaultValue();
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Every entry feeds the digest, so a change to any key or value changes the resulting cache
    // key.
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);
      Object value = values.valueAt(i);
      updateEntry(option, value, messageDigest);
    }
  }

  public void putAll(@NonNull Options options) {
    // Entries from the argument replace existing entries with the same key.
    values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
  }

  /**
   * Adds the given value for the given {@link Option} key, and returns this {@link Options} object
   * for chaining.
   *
   * @param option the option to add
   * @param value The non null value to apply to the key.
   * @param <T> The type of the value.
   */
  @NonNull
  public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
    values.put(option, value);
    return this;
  }
}
