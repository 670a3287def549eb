package unnamed;

public interface ExtendedAdCache extends AdListener2 {
}
