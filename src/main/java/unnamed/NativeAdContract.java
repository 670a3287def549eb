package unnamed;

public interface NativeAdContract extends AdCallback3 {
} // interface NativeAdContract
