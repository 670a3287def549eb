package com.kwad.sdk.utils.a;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import unnamed.StringDecoder;

/**
 * 文件相关工具类。
 */
public final class h {

  /** 返回32位随机16进制字符串。 */
  public static String SN() {
    byte[] bytes = new byte[16];
    a_2.bcm.nextBytes(bytes);

    char[] chars = new char[32];
    for (int i = 0; i < 16; i++) {
      byte b = bytes[i];
      chars[i << 1] = a_2.bcn[(b >> 4) & 0xf];
      chars[(i << 1) + 1] = a_2.bcn[b & 0xf];
    }

    return new String(chars);
  }

  /** 通过反射读取一个整数值，失败时返回4096。 */
  public static int SO() {
    try {
      Class<?> clazz = Class.forName(StringDecoder.decode(""));
      Field field = clazz.getDeclaredField(StringDecoder.decode(""));
      field.setAccessible(true);
      Method method = clazz.getDeclaredMethod(StringDecoder.decode(""));
      method.setAccessible(true);
      return (Integer) method.invoke(field.get(null));
    } catch (Throwable e) {
      return 4096;
    }
  }

  /** 读取file的前length个字节到data内。 */
  public static void a(File file, byte[] data, int length) throws IOException {
    RandomAccessFile raf = new RandomAccessFile(file, StringDecoder.decode(""));

    try {
      int offset = 0;

      while (true) {
        if (offset < length) {
          int count = raf.read(data, offset, length - offset);
          if (count < 0) {
            break;
          }
          offset += count;
          continue;
        }

        break;
      }
    } finally {
      closeQuietly(raf);
    }
  }

  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (Exception e) {
        // Ignore
      }
    }
  }

  /**
   * Ensures file exist.
   *
   * @param file the src file
   * @return true if file exists or was created, false if it has no parent or the parent could not be made
   * @throws java.io.IOException on failed to create the file
   */
  public static boolean af(File file) throws IOException {
    if (file.isFile()) {
      return true;
    }

    File parent = file.getParentFile();
    return parent != null && (parent.isDirectory() || parent.mkdirs()) && file.createNewFile();
  }

  public static void h(File file) {
    try {
      if (file.exists()) {
        ah(file);
      }
    } catch (Exception e) {
      // Ignore
    }
  }

  private static void ah(File file) {
    if (file.isDirectory()) {
      File[] files = file.listFiles();
      if (files != null) {
        for (File child : files) {
          ah(child);
        }
      }
    }

    file.delete();
  }

  /** @throws IOException                   if an error occurs
   * @throws IllegalArgumentException if the file length does not fit in 32 bits
   */

  public static byte[] ag(File file) throws IOException {
    if (!file.isFile()) {
      return null;
    }
    long length = file.length();
    if (length >> 32 != 0) {
      throw new IllegalArgumentException(StringDecoder.decode("")
          + file.getPath());
    }
    byte[] data = new byte[(int) length];
    a(file, data, data.length);
    return data;
  }

  public static boolean a(File file, byte[] data) {
    try {
      File tmpFile = new File(file.getParent(), file.getName() + StringDecoder.decode(""));
      if (!af(tmpFile)) {
        return false;
      }
      RandomAccessFile raf = new RandomAccessFile(tmpFile, StringDecoder.decode(""));
      try {
        raf.setLength(data.length);
        raf.write(data);
      } finally {
        closeQuietly(raf);
      }

      if (!file.exists() || file.delete()) {
        return tmpFile.renameTo(file);
      }
    } catch (Exception e) {
      // Ignore
    }

    return false;
  }

  /**
   * Searches the entries at even indices of arr.
   *
   * @return the entry index of value, or else the index of the last entry below it (-1 if none)
   */
  public static int binarySearch(int[] arr, int value) {
    int left = 0, right = (arr.length >> 1) - 1;
    while (left <= right) {
      int m = (left + right) >>> 1;
      int v = arr[m << 1];
      if (v < value) {
        left = m + 1;
      } else if (v > value) {
        right = m - 1;
      } else {
        return m;
      }
    }

    return right;
  }

  public static final class a_2 {
    public static final SecureRandom bcm = new SecureRandom();

    public static final char[] bcn = {
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'a',
        'b',
        'c',
        'd',
        'e',
        'f'
    };
  }
}
