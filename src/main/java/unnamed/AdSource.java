package unnamed;

public interface AdSource extends AdListener2 {
}
