/*
 * Immutable pair of an effect id and a send level, compared by value.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * 效果发送
 */
public final class EffectSend {
    public static final int NONE = 0;

    public final int effectId;
    public final float sendLevel;

    public EffectSend(int effectId, float sendLevel) {
        this.effectId = effectId;
        this.sendLevel = sendLevel;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || EffectSend.class != o.getClass()) {
            return false;
        }
        EffectSend other = (EffectSend) o;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This matches
        // the floatToIntBits used in hashCode, so equal objects always hash alike.
        return effectId == other.effectId && Float.compare(other.sendLevel, sendLevel) == 0;
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + effectId;
        result = 31 * result + Float.floatToIntBits(sendLevel);
        return result;
    }
}
