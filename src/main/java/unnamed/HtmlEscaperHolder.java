package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public final class HtmlEscaperHolder {

  private HtmlEscaperHolder() {}

  public static TextEscaper getHtmlEscaper() {
      return HTML_ESCAPER;
  }

  private static final TextEscaper HTML_ESCAPER =
      EscaperFactory.newBuilder()
          .addEscape('"', "&quot;")
          .addEscape('\'', "&#39;")
          .addEscape('&', "&amp;")
          .addEscape('<', "&lt;")
          .addEscape('>', "&gt;")
          .build();
}
