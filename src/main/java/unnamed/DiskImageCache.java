package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** Common interface of a disk-based image cache. */
public interface DiskImageCache {

	/**
	 * Returns the cache directory.
	 * @return The directory containing cached files
	 */
	File getDirectory();

	/**
	 * Returns the cached image file for the given key.
	 * @param key 	the key identifying the cached image
	 * @return The cache file
	 */
	File get(String key);

	/**
	 * Saves the input stream in the cache under the given key.
	 * @param key  the access key.
	 * @param in the inputStream
	 * @param writer the writer passed along with the stream
	 * @throws IOException  if there is an error reading or writing the data.
	 */
	boolean put(String key, InputStream in, IoUtils.CopyListener writer) throws IOException;
	
	/**
	 * Writes the bitmap to the disk cache under the given key.
	 * @param key 		the key uniquely identifying the image data
	 * @param bitmap 	the bitmap to store
	 */
	boolean save(String key, Bitmap bitmap) throws IOException;

	/**
	 * Removes the file identified by the key.
	 * @param key the key identifying the cache file
	 */
	boolean remove(String key);

	/**
	 * Clears all entries from the cache.
	 */
	void clear();

	/**
	 * Closes the disk cache.
	 */
	void close();
	
}
