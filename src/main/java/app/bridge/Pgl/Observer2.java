package app.bridge.Pgl;

/** Tells the ABIs whose native libraries this device can load. */
public interface Observer2 {
    String[] getSupportedAbis();
}
