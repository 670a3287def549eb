/*
 * Keeps callbacks in a Stack; pop returns the newest, while flushAndClear fires them all and
 * empties the stack.
 */
package unnamed;

import com.alipay.sdk.widget.e;

import java.util.Stack;

public class CallbackStack {
    private Stack<e> stack = new Stack<>();

    public e pop() {
        return stack.pop();
    }

    public boolean isEmpty() {
        return stack.isEmpty();
    }

    public void push(e callback) {
        stack.push(callback);
    }


    public void flushAndClear() {
        if (isEmpty()) return;
        // Stack iterates bottom to top, so the oldest callbacks fire first.
        for (e callback : stack) {
            callback.〇O8zycz();
        }
        stack.clear();
    }
}
