package unnamed;

/** What a {@link PayloadHandler} handles. */
public class Payload {
}
