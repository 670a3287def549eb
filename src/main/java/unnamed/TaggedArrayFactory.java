package unnamed;

/** Makes arrays of one kind for a pool and tells their tag, element size and size score. */
public interface TaggedArrayFactory<T> {
    T newArray(int length);

    int size();

    int score(T array);

    String getTag();
}
