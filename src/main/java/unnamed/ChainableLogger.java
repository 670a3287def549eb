/*
 * Defines a fluent logging contract where every append method returns a ChainableLogger so calls
 * can be chained, and provides NO_OP, a shared instance whose methods ignore their arguments and
 * return itself.
 */
package unnamed;

/**
 * 可链式追加内容的日志接口，{@link #NO_OP} 为不做任何事的实现
 */
public interface ChainableLogger {

    /**
     * A single stateless instance, so callers can pass it wherever logging should be skipped and
     * still chain calls without null checks.
     */
    ChainableLogger NO_OP = new NoOpLogger();

    ChainableLogger add(Describable for_);

    ChainableLogger addEntries(String leftParenthesis, String separator, String rightParenthesis, Iterable<? extends Describable> entities);

    <T> ChainableLogger addIterable(String leftParenthesis, String separator, String rightParenthesis, Iterable<T> array);

    ChainableLogger addObject(Object any);

    ChainableLogger addString(String string);

    <T> ChainableLogger addVarArgs(String leftParenthesis, String separator, String rightParenthesis, T... array);


    /**
     * Every method returns this, so a chain such as NO_OP.addString(a).addObject(b) stays on the
     * same instance and records nothing.
     */
    final class NoOpLogger implements ChainableLogger{

        @Override
        public ChainableLogger add(Describable for_) {
            return this;
        }

        @Override
        public ChainableLogger addEntries(String leftParenthesis, String separator, String rightParenthesis, Iterable<? extends Describable> entities) {
            return this;
        }

        @Override
        public <T> ChainableLogger addIterable(String leftParenthesis, String separator, String rightParenthesis, Iterable<T> array) {
            return this;
        }

        @Override
        public ChainableLogger addObject(Object any) {
            return this;
        }

        @Override
        public ChainableLogger addString(String string) {
            return this;
        }

        @Override
        public <T> ChainableLogger addVarArgs(String leftParenthesis, String separator, String rightParenthesis, T... array) {
            return this;
        }

        /**
         * Returns an empty string, so concatenating a no-op logger into other text adds nothing.
         */
        @Override
        public String toString() {
            return "";
        }
    }
}
