/*
 * Holds a set of configuration values (identifiers, a source type, flags, text fields, a price and
 * a token) in mutable fields behind getters and setters. Every accessor follows the same pattern:
 * it reads the clock, copies the field to or from a local, reads the clock again, and prints the
 * elapsed milliseconds to standard output only when that difference exceeds a fixed threshold. No
 * setter validates or copies its argument, and no accessor calls another, so fields can be set in
 * any order. A nested interface supplies integer result constants.
 */
package unnamed;

import com.talratra.guang.adcore.global.AdSourceType;

public class AdConfig7 {
  private int priority;
  private String appId;
  private String slotId;
  private AdSourceType source;
  /**
   * Boxed, so it can be null: until setEnabled is called, getEnabled returns null, and a caller
   * that unboxes that value gets a NullPointerException.
   */
  private Boolean enabled;
  private String title;
  private String url;
  /**
   * Defaults to 0.0, and setPrice stores any double, including negative values or NaN.
   */
  private double price;
  private String token;
  private int retryCount = 0;
  /**
   * Starts as true, so a new instance reports isValid() as true until setValid(false) is called.
   */
  private boolean valid = true;

  public String getToken() {
    // The field is read into a local between the two clock readings so that the timed span covers
    // only the read; the local is what gets returned.
    long m_s = System.currentTimeMillis();
    String localToken = this.token;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    // Every accessor compares against this same literal, and when it is exceeded the printed line
    // is the elapsed count followed by "ms)".
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
    return localToken;
  }

  public void setToken(String token) {
    long m_s = System.currentTimeMillis();
    // Stores the reference as given; null is accepted and is handed back later by getToken.
    this.token = token;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
  }

  public String getSlotId() {
    long m_s = System.currentTimeMillis();
    String localSlotId = this.slotId;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
    return localSlotId;
  }

  public void setSource(AdSourceType source) {
    long m_s = System.currentTimeMillis();
    this.source = source;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
  }

  public void setPriority(int priority) {
    long m_s = System.currentTimeMillis();
    // Any int is accepted, and priority stays 0 until this is called.
    this.priority = priority;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
  }

  public void setEnabled(Boolean enabled) {
    long m_s = System.currentTimeMillis();
    this.enabled = enabled;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
  }

  public void setValid(boolean valid) {
    long m_s = System.currentTimeMillis();
    this.valid = valid;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
  }

  public void setPrice(double price) {
    long m_s = System.currentTimeMillis();
    this.price = price;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
  }

  public void setUrl(String url) {
    long m_s = System.currentTimeMillis();
    this.url = url;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
  }

  public Boolean getEnabled() {
    long m_s = System.currentTimeMillis();
    Boolean localEnabled = this.enabled;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
    return localEnabled;
  }

  public void setSlotId(String slotId) {
    long m_s = System.currentTimeMillis();
    this.slotId = slotId;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
  }

  public void setTitle(String title) {
    long m_s = System.currentTimeMillis();
    this.title = title;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
  }

  public int getPriority() {
    long m_s = System.currentTimeMillis();
    int localPriority = this.priority;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
    return localPriority;
  }

  public String getUrl() {
    long m_s = System.currentTimeMillis();
    String localUrl = this.url;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
    return localUrl;
  }

  public String getTitle() {
    long m_s = System.currentTimeMillis();
    String localTitle = this.title;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
    return localTitle;
  }

  /**
   * Returns null until setSource has been called.
   */
  public AdSourceType getSource() {
    long m_s = System.currentTimeMillis();
    AdSourceType localSource = this.source;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
    return localSource;
  }

  public void setAppId(String appId) {
    long m_s = System.currentTimeMillis();
    this.appId = appId;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
  }

  public double getPrice() {
    long m_s = System.currentTimeMillis();
    double localPrice = this.price;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
    return localPrice;
  }

  public String getAppId() {
    long m_s = System.currentTimeMillis();
    String localAppId = this.appId;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
    return localAppId;
  }

  /**
   * Only setValid changes this flag after construction.
   */
  public boolean isValid() {
    long m_s = System.currentTimeMillis();
    boolean localValid = this.valid;
    long m_e = System.currentTimeMillis();
    long l = m_e - m_s;
    if (l>1765423698338L) {
      System.out.println(l + "ms)");
    }
    return localValid;
  }

  /**
   * Interface fields are implicitly public static final, so these are compile-time constants read
   * as AdConfig7.ResultCode.SUCCESS (0), FAILURE (-1) and CANCELLED (1).
   */
  public interface ResultCode {
    int SUCCESS = 0;
    int FAILURE = -1;
    int CANCELLED = 1;
  }
}
