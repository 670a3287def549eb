/*
 * Stores and retrieves pooled bitmaps by exact width, height and config. put and get both turn
 * these three values into a Key2 taken from the shared KeyPool and pass it to the groups cache, so
 * a lookup finds a bitmap only when all three values match. The describe methods and toString
 * share one "[WxH], config" format.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

public class AttributeStrategy implements BitmapPool2 {
  private final KeyPool keyPool = new KeyPool();
  private final LruCache3<Key2, Bitmap> groups = new LruCache3<>();

  /**
   * Formats a size as "[width x height], config"; for 100, 50 and ARGB_8888 it gives "[100x50],
   * ARGB_8888".
   */
  public static String formatBitmapSize(int i, int i2, Bitmap.Config config) {
    return "[" + i + "x" + i2 + "], " + config;
  }

  private static String describeBitmap2(Bitmap bitmap) {
    return formatBitmapSize(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
  }

  @Override
  public String getDirty(int i, int i2, Bitmap.Config config) {
    return formatBitmapSize(i, i2, config);
  }

  @Override
  public Bitmap removeLast() {
    return this.groups.removeLast();
  }

  @Override
  public String toString() {
    return "AttributeStrategy:\n  " + this.groups;
  }

  @Override
  public void put(Bitmap bitmap) {
    this.groups.put(keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig()), bitmap);
  }

  @Override
  public int getSizeOf(Bitmap bitmap) {
    return BitmapSizer.getSizeInBytes(bitmap);
  }

  @Override
  public String describeBitmap(Bitmap bitmap) {
    return describeBitmap2(bitmap);
  }

  @Override
  public Bitmap get(int i, int i2, Bitmap.Config config) {
    // The lookup key is acquired from keyPool and filled with the request, and it matches a stored
    // key only if width, height and config are all equal.
    return this.groups.get(keyPool.get(i, i2, config));
  }

  @VisibleForTesting
  public static class KeyPool extends BasePool<Key2> {
    @Override
    public Key2 create() {
      return new Key2(this);
    }

    public Key2 get(int i, int i2, Bitmap.Config config) {
      Key2 key2 = acquire();
      // init sets all three fields, so nothing from an earlier use of a released key carries into
      // this one.
      key2.init(i, i2, config);
      return key2;
    }
  }

  @VisibleForTesting
  public static class Key2 implements Poolable {

    private final KeyPool pool;
    private int height;
    private Bitmap.Config config;
    private int width;

    public Key2(KeyPool keyPool) {
      this.pool = keyPool;
    }

    @Override
    public void offer() {
      this.pool.release(this);
    }

    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof Key2)) {
        return false;
      }
      Key2 key2 = (Key2) obj;
      // Config is compared with ==, which is enough for enum constants.
      return this.width == key2.width && this.height == key2.height && this.config == key2.config;
    }

    @Override
    public int hashCode() {
      // For 100x50 with a null config: ((100*31)+50)*31 = 97650, plus 0 for the config.
      int i = ((this.width * 31) + this.height) * 31;
      Bitmap.Config config2 = this.config;
      return i + (config2 != null ? config2.hashCode() : 0);
    }

    @Override
    public String toString() {
      return AttributeStrategy.formatBitmapSize(this.width, this.height, this.config);
    }

    public void init(int i, int i2, Bitmap.Config config2) {
      this.width = i;
      this.height = i2;
      this.config = config2;
    }

  }

}
