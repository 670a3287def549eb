package unnamed;

public interface CallbackContract extends AdListener2 {
}
