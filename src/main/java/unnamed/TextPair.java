/*
 * A mutable pair of strings. The "" field defaults are always overwritten by the constructor, so
 * null arguments stay null.
 */
package unnamed;

public class TextPair {
  private String first = "";
  private String second = "";

  public TextPair(String first, String second) {
    this.first = first;
    this.second = second;
  }

  public String getSecond() {
    return second;
  }

  public void setSecond(String second) {
    this.second = second;
  }

  public String getFirst() {
    return first;
  }

  public void setFirst(String first) {
    this.first = first;
  }
}
