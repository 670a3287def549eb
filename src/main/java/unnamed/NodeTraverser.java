/*
 * Walks a tree described only by the children method, yielding nodes breadth-first, pre-order or
 * post-order from a given root. Each traversal method returns an iterable that builds a fresh
 * iterator on every iterator() call, so the tree is re-read on each pass and children is called
 * only as nodes are reached. Breadth-first keeps a queue of pending nodes, pre-order a stack of
 * child iterators, and post-order a stack of nodes paired with their child iterators. The pre- and
 * post-order iterables also override forEach with a recursive walk.
 */
package unnamed;

import com.google.common.base.Function;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.AbstractIterator;
import com.google.common.collect.Iterators;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.Queue;
import java.util.function.Consumer;

@Beta
@Deprecated
@GwtCompatible
public abstract class NodeTraverser<T> {
    /**
     * Wraps the function so children(node) returns function.apply(node) unchanged.
     */
    @Deprecated
    public static <T> NodeTraverser<T> usingFunction(
            final Function<T, ? extends Iterable<T>> function) {
        Preconditions3.checkNotNull(function);
        return new NodeTraverser<T>() {
            @Override
            public Iterable<T> children(T root) {
                return function.apply(root);
            }
        };
    }

    public abstract Iterable<T> children(T root);

    @Deprecated
    public final ChainableIterable<T> breadthFirstTraversal(T root) {
        Preconditions3.checkNotNull(root);
        return new ChainableIterable<T>() {
            @Override
            public ReadOnlyIterator<T> iterator() {
                return new BreadthFirstIterator(root);
            }
        };
    }

    /**
     * Nodes come out in level order: next removes the head and adds its children to the queue, so
     * root A with children B, C, where B has child D, yields A, B, C, D.
     */
    public final class BreadthFirstIterator extends ReadOnlyIterator<T>
            implements LookaheadIterator<T> {
        private final Queue<T> queue = new ArrayDeque<>();

        public BreadthFirstIterator(T root) {
            queue.add(root);
        }

        @Override
        public boolean hasNext() {
            return !queue.isEmpty();
        }

        @Override
        public T peek() {
            // Shows the next node without expanding its children; element throws
            // NoSuchElementException when the queue is empty.
            return queue.element();
        }

        @Override
        public T next() {
            T result = queue.remove();
            IterableSupport.addAll(queue, children(result));
            return result;
        }
    }

    @Deprecated
    public final ChainableIterable<T> preOrderTraversal(T root) {
        Preconditions3.checkNotNull(root);
        return new ChainableIterable<T>() {
            @Override
            public ReadOnlyIterator<T> iterator() {
                return preOrderIterator(root);
            }

            // Recursion replaces the iterator here: the anonymous consumer passes itself to each
            // child's forEach, so call depth grows with tree depth.
            @Override
            public void forEach(Consumer<? super T> action) {
                Preconditions3.checkNotNull(action);
                new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        action.accept(t);
                        children(t).forEach(this);
                    }
                }.accept(root);
            }
        };
    }

    public ReadOnlyIterator<T> preOrderIterator(T root) {
        return new PreOrderIterator(root);
    }

    public final class PostOrderIterator extends ComputingIterator<T> {
        // Each node is paired with an iterator over its children; the deque holds the
        // current path from the root, with the newest node at the end.
        private final ArrayDeque<Node<T>> stack = new ArrayDeque<>();

        public PostOrderIterator(T root) {
            stack.addLast(newNode(root));
        }

        private Node<T> newNode(T value) {
            return new Node<>(value, children(value).iterator());
        }

        @Override
        public T computeNext() {
            while (!stack.isEmpty()) {
                Node<T> topNode = stack.getLast();
                // For A with children B, C: A's iterator yields B, which is pushed; B has none, so
                // B returns; then C likewise; then A, giving B, C, A.
                if (!topNode.childIterator.hasNext()) {
                    // All children of this node have been returned, so the node itself comes next.
                    stack.removeLast();
                    return topNode.value;
                } else {
                    T child = topNode.childIterator.next();
                    stack.addLast(newNode(child));
                }
            }
            // Reached only once every node on the path has been popped.
            return endOfData();
        }
    }

    @Deprecated
    public final ChainableIterable<T> postOrderTraversal(T root) {
        Preconditions3.checkNotNull(root);
        return new ChainableIterable<T>() {
            @Override
            public ReadOnlyIterator<T> iterator() {
                return postOrderIterator(root);
            }

            @Override
            public void forEach(Consumer<? super T> action) {
                Preconditions3.checkNotNull(action);
                new Consumer<T>() {
                    @Override
                    public void accept(T t) {
                        // Children are visited before the action runs on their parent, matching
                        // the post-order iterator.
                        children(t).forEach(this);
                        action.accept(t);
                    }
                }.accept(root);
            }
        };
    }

    public ReadOnlyIterator<T> postOrderIterator(T root) {
        return new PostOrderIterator(root);
    }

    public static final class Node<T> {
        public final T value;

        public final Iterator<T> childIterator;

        public Node(T value, Iterator<T> childIterator) {
            this.value = Preconditions3.checkNotNull(value);
            this.childIterator = Preconditions3.checkNotNull(childIterator);
        }
    }

    public final class PreOrderIterator extends ReadOnlyIterator<T> {
        private final Deque<Iterator<T>> stack = new ArrayDeque<>();

        public PreOrderIterator(T root) {
            stack.addLast(Iterators.singletonIterator(Preconditions3.checkNotNull(root)));
        }

        @Override
        public boolean hasNext() {
            return !stack.isEmpty();
        }

        @Override
        public T next() {
            Iterator<T> itr = stack.getLast(); // throws NSEE if empty
            T result = Preconditions3.checkNotNull(itr.next());
            // A spent iterator is popped before children are pushed, so the stack never holds an
            // exhausted iterator and hasNext stays exact.
            if (!itr.hasNext()) {
                stack.removeLast();
            }
            Iterator<T> childItr = children(result).iterator();
            // Pushing the child iterator last makes the first child come next, ahead of the
            // current node's remaining siblings.
            if (childItr.hasNext()) {
                stack.addLast(childItr);
            }
            return result;
        }
    }
}
