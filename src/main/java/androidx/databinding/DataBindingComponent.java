package androidx.databinding;

/**
 * The component through which generated bindings reach binding adapters given as instance methods.
 * The Android build generates it with one getter per such adapter class; this app declares none.
 */
public interface DataBindingComponent {
}
