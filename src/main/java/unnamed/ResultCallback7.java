/*
 * Generic callback interface that delivers one result of type T.
 */
package unnamed;

public interface ResultCallback7<T> {
   void onResult(T result);
}
