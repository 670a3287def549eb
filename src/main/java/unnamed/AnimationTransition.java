package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.bumptech.glide.request.transition.Transition;

/** Starts an Android {@link Animation} on the target's view when the resource arrives. */
public class AnimationTransition<R> implements Transition<R> {
    private final AnimationFactory animationFactory;

    public AnimationTransition(AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    /** Always returns false: the target still sets the resource itself. */
    @Override
    public boolean transition(R current, ViewAdapter adapter) {
        View view = adapter.getView();
        if (view != null) {
            view.clearAnimation();
            view.startAnimation(animationFactory.createAnimation(view.getContext()));
        }
        return false;
    }

    /** Makes the animation for a view's context. */
    public interface AnimationFactory {
        Animation createAnimation(Context context);
    }
}
