package unnamed;

public interface NativeAdContract extends AdListener2 {
} // interface NativeAdContract
