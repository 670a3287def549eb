/*
 * Animation with no keyframes whose value always comes from its value callback, which is given the
 * default value as both start and end plus the current progress.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;

public class KeyframeValueAnimation<K, A> extends Animation2<K, A> {
  private final Transition2<A> keyframes = new Transition2<>();
  private final A defaultValue;

  public KeyframeValueAnimation(ValueCallback2<A> valueCallback) {
    this(valueCallback, null);
  }

  public KeyframeValueAnimation(ValueCallback2<A> valueCallback, @Nullable A defaultValue) {
    super(Collections.emptyList());
    this.setValueCallback(valueCallback);
    this.defaultValue = defaultValue;
  }

  @Override 
  public void onValueChanged() {
    // Passes the change to the superclass only while a value callback is set.
    if (this.valueCallback != null) {
      super.onValueChanged();
    }
  }

  @Override 
  public float getEndProgress() {
    return 1f;
  }

  @Override 
  public A getValue(Keyframe<K> keyframe, float frameRate) {
    // Keyframe and frameRate are ignored; every frame resolves through getStartValue.
    return getStartValue();
  }

  @Override
  public A getStartValue() {
    return this.valueCallback.getValueInternal(0f, 0f, this.defaultValue, this.defaultValue, getProgress(), getProgress(), getProgress());
  }
}
