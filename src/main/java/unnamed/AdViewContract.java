package unnamed;

public interface AdViewContract extends AdListener2 {
}
