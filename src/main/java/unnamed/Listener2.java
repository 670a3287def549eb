package unnamed;

/**
 * Callbacks for errors, integer progress, text messages and a final finish signal.
 */
public interface Listener2 {
    void    onError(String m);
    void  onProgress(int i);
    void  onMessage(String m);
    void   onFinish();
}
