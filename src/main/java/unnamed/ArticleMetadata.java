/*
 * Holds five optional text fields about an article and gives it value semantics. Two instances are
 * equal when every field matches, with null matching only null, and hashCode mixes the same five
 * fields so equal objects hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

public final class ArticleMetadata {

  @Nullable public final String title;
  @Nullable public final String source;
  @Nullable public final String copyright;
  @Nullable public final String moreInfoUrl;
  @Nullable public final String language;

  /**
   * Stores each argument as given, nulls included; moreInformationURL lands in moreInfoUrl and
   * lang in language.
   */
  public ArticleMetadata(@Nullable String title, @Nullable String source, @Nullable String copyright, @Nullable String moreInformationURL, @Nullable String lang) {
    this.title = title;
    this.source = source;
    this.copyright = copyright;
    this.moreInfoUrl = moreInformationURL;
    this.language = lang;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof ArticleMetadata)) {
      return false;
    }
    ArticleMetadata other = (ArticleMetadata) obj;
    // Intrinsics.areEqual treats two nulls as equal and otherwise compares with equals, so a null
    // field equals only a null field.
    return Intrinsics.areEqual(this.title, other.title)
        && Intrinsics.areEqual(this.source, other.source)
        && Intrinsics.areEqual(this.copyright, other.copyright)
        && Intrinsics.areEqual(this.moreInfoUrl, other.moreInfoUrl)
        && Intrinsics.areEqual(this.language, other.language);
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as 31 times result plus its hash, with null adding 0;
    // with all five fields null the result is 17 times 31 to the fifth, which is 486695567.
    int result = 17;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + (copyright != null ? copyright.hashCode() : 0);
    result = 31 * result + (moreInfoUrl != null ? moreInfoUrl.hashCode() : 0);
    result = 31 * result + (language != null ? language.hashCode() : 0);
    return result;
  }
}
