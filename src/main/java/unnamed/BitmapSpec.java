package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/** The size and config of bitmaps to pre-fill, with the weight of their share of the pre-fill budget. */
public final class BitmapSpec {
    private final int width;
    private final int height;
    private final Bitmap.Config config;
    private final int weight;

    public BitmapSpec(int width, int height, @NonNull Bitmap.Config config, int weight) {
        if (config == null) throw new NullPointerException("Config must not be null");
        this.width = width;
        this.height = height;
        this.config = config;
        this.weight = weight;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Bitmap.Config getConfig() {
        return config;
    }

    public int getWeight() {
        return weight;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof BitmapSpec)) return false;
        BitmapSpec other = (BitmapSpec) o;
        return height == other.height && width == other.width && weight == other.weight && config == other.config;
    }

    @Override
    public int hashCode() {
        return ((width * 31 + height) * 31 + config.hashCode()) * 31 + weight;
    }

    @Override
    public String toString() {
        return "BitmapSpec{width=" + width + ", height=" + height + ", config=" + config + ", weight=" + weight + '}';
    }
}
