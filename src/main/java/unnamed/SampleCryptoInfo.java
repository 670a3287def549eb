/*
 * Holds per-sample encryption parameters and mirrors them into one MediaCodec.CryptoInfo that can
 * be handed to the platform codec. set writes each value into the public fields and into that
 * framework object. The block pattern reaches the framework object only on SDK 24 and above,
 * through a PatternHolder that reuses one Pattern. addClearBytes changes the first clear-data
 * count in place, and the framework object sees the change because both point at the same array.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;

/**
 * 样本加密信息次级数据的包装器。
 * <p>
 * 此包装器可以与旧版Android SDK兼容，同时提供对Android 24及以上版本中提供的功能（即使用加密方案时的Patterns功能）的访问。
 */
public final class SampleCryptoInfo {

    /**
     * 底层的框架 `CryptoInfo` 对象。在Android 24及以上版本上，此对象可以直接绑定，以提供对该API提供的所有功能的访问。
     */
    private final MediaCodec.CryptoInfo frameworkInfo;

    /**
     * This is non-null exactly when SDK_INT is at least 24, which is the same condition set checks
     * before using it.
     */
    @Nullable
    private final PatternHolder patternHolder;

    /**
     * 样本中子样本的数量。
     */
    public int numSubSamples;

    /**
     * 子样本中加密数据的字节数数组。
     */
    @Nullable
    public int[] numBytesOfEncryptedData;

    /**
     * 子样本中未加密（清晰）数据的字节数数组。
     */
    @Nullable
    public int[] numBytesOfClearData;

    /**
     * 表示加密密钥ID的密钥数据。
     */
    public @Nullable byte[] key;

    /**
     * 初始化向量。
     */
    public @Nullable byte[] iv;

    /**
     * 加密模式中的加密块数。
     */
    public int encryptedBlocks;

    /**
     * 加密模式中的未加密块数。
     */
    public int clearBlocks;

    /**
     * 应用于此样本的加密模式。
     */
    public int mode;

    /**
     * 构造一个 `SampleCryptoInfo` 的实例。
     */
    public SampleCryptoInfo() {
        // Created once and reused; each set call overwrites its fields instead of replacing the
        // object.
        frameworkInfo = new MediaCodec.CryptoInfo();
        // 逻辑：如果Android的版本不低于(Build.VERSION_CODES.N)
        //      将frameworkInfo作为参数，通过PatternHolder构造方法创建新的对象，否则为null
        patternHolder = Util.SDK_INT >= 24 ? new PatternHolder(frameworkInfo) : null;
    }

    /**
     * 返回底层的框架 `CryptoInfo` 对象。
     */
    public android.media.MediaCodec.CryptoInfo getFrameworkCryptoInfo() {
        // Returns the same object on every call, so later changes through set or addClearBytes
        // show up in what callers already hold.
        return frameworkInfo;
    }

    /**
     * 设置此 `SampleCryptoInfo` 的各项值，并同步到框架对象。
     */
    public void set(
            int numSubSamples,
            int[] numBytesOfClearData,
            int[] numBytesOfEncryptedData,
            byte[] key,
            byte[] iv,
            int mode,
            int encryptedBlocks,
            int clearBlocks) {
        this.numSubSamples = numSubSamples;
        this.numBytesOfClearData = numBytesOfClearData;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;

        // Arrays are assigned by reference, so the framework object and these fields share them,
        // and an edit to one array is visible through both.
        frameworkInfo.numSubSamples = numSubSamples;
        frameworkInfo.numBytesOfClearData = numBytesOfClearData;
        frameworkInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        frameworkInfo.key = key;
        frameworkInfo.iv = iv;
        frameworkInfo.mode = mode;
        // Below SDK 24, encryptedBlocks and clearBlocks stay only in this object's fields and
        // never reach the framework object.
        if (Util.SDK_INT >= 24) {
            PatternHolder.applyPattern(Assertions.checkNotNull(patternHolder), encryptedBlocks, clearBlocks);
        }
    }

    /**
     * 增加第一个子样本的未加密数据字节数。
     */
    public void addClearBytes(int clearDataOffset) {
        // 逻辑：如果参数值为0，则直接返回
        if (clearDataOffset == 0) return;

        // When no clear-data array exists yet, a one-element array is created and given to the
        // framework object too, so both share it; for example, null followed by addClearBytes(5)
        // gives [5].
        if (numBytesOfClearData == null) {
            numBytesOfClearData = new int[1];
            frameworkInfo.numBytesOfClearData = numBytesOfClearData;
        }
        // Only subsample 0 changes; for example, [3, 7] followed by addClearBytes(5) gives [8, 7].
        numBytesOfClearData[0] += clearDataOffset;
    }

    @RequiresApi(24)
    public static final class PatternHolder {

        private final MediaCodec.CryptoInfo frameworkInfo;
        /**
         * One Pattern, starting at (0, 0), is changed and re-applied on each update instead of
         * allocating a new one.
         */
        private final MediaCodec.CryptoInfo.Pattern pattern;

        public static void applyPattern(PatternHolder patternHolder, int encryptedBlocks, int clearBlocks) {
            patternHolder.updatePattern(encryptedBlocks, clearBlocks);
        }

        private PatternHolder(MediaCodec.CryptoInfo frameworkInfo) {
            this.frameworkInfo = frameworkInfo;
            pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        private void updatePattern(int encryptedBlocks, int clearBlocks) {
            pattern.set(encryptedBlocks, clearBlocks);

            // setPattern runs after every change so the framework object receives the new block
            // counts.
            frameworkInfo.setPattern(pattern);
        }

    }

}
