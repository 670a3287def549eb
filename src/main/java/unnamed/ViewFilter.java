package unnamed;

public interface ViewFilter {
    boolean accept(ObjectFilter filter);
}
