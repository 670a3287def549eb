package unnamed;

/** Writes a thread's stack as text, one frame a line. */
public final class StackTraceFormatter {

    private StackTraceFormatter() {
    }

    public static String stackTraceToString(StackTraceElement[] elements) {
        StringBuilder text = new StringBuilder();
        for (StackTraceElement element : elements) {
            text.append("\tat ").append(element).append('\n');
        }
        return text.toString();
    }
}
