package unnamed;

public interface Tagged extends AdListener2 {
}
