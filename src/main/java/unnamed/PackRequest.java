package unnamed;

/** The pack exchange that a served connection runs, handed to the hooks that watch it. */
public interface PackRequest {
}
