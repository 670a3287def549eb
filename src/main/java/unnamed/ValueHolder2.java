/*
 * A mutable single-value box. The constructor stores its argument through setValue.
 */
package unnamed;

public class ValueHolder2<T> {
    private T value;


    public ValueHolder2(T value) {
        setValue(value);
    }

    public void setValue(T value) {
        this.value = value;
    }

    public  T getValue() {
        return this.value;
    }

}
