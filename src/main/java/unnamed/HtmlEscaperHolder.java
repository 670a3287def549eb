/*
 * Provides one shared Guava Escaper that turns double quote, single quote, ampersand, less-than
 * and greater-than into HTML entities and leaves every other character unchanged.
 */
package unnamed;

import com.google.common.escape.Escaper;
import com.google.common.escape.Escapers;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public final class HtmlEscaperHolder {

  /**
   * The private constructor blocks instantiation, so access goes through getHtmlEscaper.
   */
  private HtmlEscaperHolder() {}

  public static Escaper getHtmlEscaper() {
      return HTML_ESCAPER;
  }

  private static final Escaper HTML_ESCAPER =
      Escapers.builder()
          .addEscape('"', "&quot;")
          .addEscape('\'', "&#39;")
          .addEscape('&', "&amp;")
          .addEscape('<', "&lt;")
          .addEscape('>', "&gt;")
          .build();
}
