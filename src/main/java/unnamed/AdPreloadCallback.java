package unnamed;

public interface AdPreloadCallback extends AdListener2 {
}
