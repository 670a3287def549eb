package unnamed;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

/** Defines a stream of event messages */
public final class EventMessageStream {

  /** The scheme id URI. */
  public final String schemeIdUri;
  /** The value of the stream. */
  public final String value;
  /** The timescale of the events. */
  public final long timescale;
  /** The presentation times of the events in the stream, in microseconds. */
  public final long[] presentationTimesUs;

  /** The events. */
  public final EventMessage[] events;

  public EventMessageStream(
      String schemeIdUri,
      String value,
      long timescale,
      long[] presentationTimesUs,
      EventMessage[] events) {
    this.schemeIdUri = schemeIdUri;
    this.value = value;
    this.timescale = timescale;
    this.presentationTimesUs = presentationTimesUs;
    this.events = events;
  }

  /** Returns the ID formed by concatenating the {@code schemeIdUri} and {@code value}. */
  public String getIdentifier() {
    String schemeIdUri = this.schemeIdUri;
    String value = this.value;
    return new StringBuilder(
            String.valueOf(schemeIdUri).length() + 1 + String.valueOf(value).length())
        .append(schemeIdUri)
        .append("/")
        .append(value)
            .toString();
  }
}
