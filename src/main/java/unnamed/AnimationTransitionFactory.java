package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * An animation glide animation factory that produced {@link AnimationTransition} that performs the
 * given animation for the first load.
 *
 * @param <R> The type of resource that will be loaded.
 */
public class AnimationTransitionFactory<R> implements TransitionFactory<R> {
    /**
     * Set once; it decides which Animation the shared transition plays.
     */
    private final AnimationTransition.AnimationFactory animationFactory;
    /**
     * Created on first need and then reused by every later build call.
     */
    private Transition<R> transition;

    /**
     * AnimationTransitionFactory constructor.
     *
     * @param resourceId The resource id in AnimationUtils.loadAnimation(context, resourceId)
     */
    public AnimationTransitionFactory(int resourceId) {
        this(new ResourceAnimationFactory(resourceId));
    }

    /** AnimationTransitionFactory constructor. */
    public AnimationTransitionFactory(Animation animation) {
        // The given Animation is held and returned on every createAnimation call, not copied.
        this(new AnimationObjectFactory(animation));
    }

    /**
     * AnimationTransitionFactory constructor.
     *
     * @param factory The animation factory instance.
     */
    public AnimationTransitionFactory(AnimationTransition.AnimationFactory factory) {
        this.animationFactory = factory;
    }

    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
        // Memory-cache hits and later resources get no animation; only the first non-memory load
        // animates.
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.get();
        }

        // Built lazily and kept, so every animated result shares one AnimationTransition instance.
        if (transition == null) {
            transition = new AnimationTransition<>(animationFactory);
        }

        return transition;
    }

    /** An class for creating animations from animation objects. */
    public static class AnimationObjectFactory
            implements AnimationTransition.AnimationFactory {
        /**
         * One instance is shared by every transition built from this factory.
         */
        private final Animation animation;

        /** AnimationObjectFactory constructor. */
        public AnimationObjectFactory(Animation animation) {
            this.animation = animation;
        }

        @Override
        public Animation createAnimation(Context context) {
            // The context is ignored; the same object comes back every time.
            return animation;
        }
    }

    /** An class for creating animations from animation ids. */
    public static class ResourceAnimationFactory
            implements AnimationTransition.AnimationFactory {
        private final int resourceId;

        /** ResourceAnimationFactory constructor. */
        public ResourceAnimationFactory(int resourceId) {
            this.resourceId = resourceId;
        }

        @Override
        public Animation createAnimation(Context context) {
            // Loads a new Animation from the resource id on every call using the given context.
            return AnimationUtils.loadAnimation(context, resourceId);
        }
    }
}
