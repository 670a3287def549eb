package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

/**
 * 这是一个 {@link FilenameFilter}, 它接受完整匹配一个正则表达式的文件名。
 *
 */
@Beta
@GwtIncompatible
public final class RegexFilenameFilter implements FilenameFilter {

  private final Pattern pattern;

  /**
   * 创建 {@code RegexFilenameFilter} 的新实例。
   *
   * @param patternStr 要匹配文件名的正则表达式
   */
  public RegexFilenameFilter(String patternStr) {
    this(Pattern.compile(patternStr));
  }

  /**
   * 创建 {@code RegexFilenameFilter} 的新实例。
   *
   * @param pattern 要匹配文件名的正则表达式
   */
  public RegexFilenameFilter(Pattern pattern) {
    this.pattern = Preconditions3.checkNotNull(pattern);
  }

  /**
   * Returns {@code true} if the specified file's name matches the regular expression pattern,
   * according to Pattern.
   */
  @Override
  public boolean accept(File dir, String name) {
    return pattern.matcher(name).matches();
  }

}
