package unnamed;

/**
 * A cache of objects looked up by an int and a type, which can be cleared or trimmed.
 */
public interface MemoryCache {

  /** 默认缓存大小 */
  int DEFAULT_SIZE = 64 * 1024;

  /** 根据类型获取对象 */
  <T> T get(int token, Class<T> clz);

  /** 按类型存入对象 */
  @Deprecated
  <T> void set(T value, Class<T> clz);

  /** 存入缓存 */
  <T> void put(T value);

  /** 清空缓存 */
  void clearAll();

  /** 根据类型获取对象 */
  <T> T getOrNull(int token, Class<T> clz);

  /** 释放当前内存 */
  void trimMemory(int level);
}
