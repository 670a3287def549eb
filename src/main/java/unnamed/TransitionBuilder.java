/*
 * Holds the transition factory for a fluent builder, letting subclasses set it through chained
 * calls that return the concrete subclass type via an unchecked self cast. The field starts as the
 * no-transition factory, each setter replaces it, and clone copies the builder so the copy starts
 * with the same factory. Equality and hashing depend only on that factory.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewPropertyAnimationFactory;
import com.bumptech.glide.request.transition.ViewPropertyTransition;
import com.bumptech.glide.util.Util;

public abstract class TransitionBuilder<
        CHILD extends TransitionBuilder<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {

     /**
      * The default means a builder whose setters were never called applies no animation.
      */
     private TransitionFactory<? super TranscodeType> transition = NoTransition.getFactory();

    @SuppressWarnings("unchecked")
    @Override
    public final CHILD clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same factory object until
            // either builder calls a setter.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not expected in practice because this class implements Cloneable.
            throw new RuntimeException(e);
        }
    }

    /**
     * Sets the {@link TransitionFactory} to use and returns this instance.
     */
    @NonNull
    public final CHILD setTransition(@NonNull TransitionFactory<? super TranscodeType> transition) {
        this.transition = ArgumentChecks.checkNotNull(transition);
        return self();
    }

    @Override
    public boolean equals(Object o) {
        // Any subclass instance qualifies, so builders of different concrete types with equal
        // factories compare equal; hashCode matches this by hashing only the factory.
        if (o instanceof TransitionBuilder) {
            TransitionBuilder other = (TransitionBuilder) o;
            return Util.bothNullOrEqual(this.transition, other.transition);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transition != null ? transition.hashCode() : 0;
    }

    public final TransitionFactory<? super TranscodeType> getTransition() {
        return transition;
    }

    @NonNull
    public final CHILD useNoTransition() {
        return setTransition(NoTransition.getFactory());
    }

    @NonNull
    public final CHILD withTransitionFactory(@NonNull ViewPropertyTransition.Animator factory) {
        return setTransition(new ViewPropertyAnimationFactory<TranscodeType>(factory));
    }

    @NonNull
    public final CHILD withFadeDuration(int durationMillis) {
        return setTransition(new AnimationTransitionFactory<TranscodeType>(durationMillis));
    }

    // unchecked cast to the concrete builder type
    @SuppressWarnings("unchecked")
    private CHILD self() {
        return (CHILD) this;
    }

}
