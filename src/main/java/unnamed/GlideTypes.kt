package unnamed

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** A target that receives a loaded image resource (Glide's). */
typealias ResourceTarget<T> = CustomTarget<T>

/** The transition Glide hands with a loaded resource. */
typealias ImageTransition<R> = Transition<R>
