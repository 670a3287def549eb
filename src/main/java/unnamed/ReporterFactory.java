/*
 * Creates Reporter variants for a JGit Repository and its output streams. When PluginRegistry is
 * enabled, the two safe methods first ask it for a reporter and return it if it is non-null,
 * printing a notice that names the repository when that reporter asks for it. Otherwise they
 * construct a plain Reporter. The remaining methods each call one constructor directly.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import java.io.PrintStream;
import java.text.MessageFormat;

public class ReporterFactory {

    public static Reporter createSafeReporter(Repository repository, PrintStream o) {
        if (PluginRegistry.getInstance().isEnabled()) {
            Reporter reporter = PluginRegistry.getInstance().createReporter(repository, o);
            if (reporter != null) {
                if (reporter.shouldPrint()) {
                    // System.out replaces a null o only for printing the notice, because the
                    // plugin reporter was already created with the original o; the repository
                    // fills argument 0 of reportMessage.
                    if (o == null) {
                        o = System.out;
                    }
                    o.println(MessageFormat.format(MessageBundle.getInstance().reportMessage, repository));
                }
                return reporter;
            }
        }
        // Reached when the registry is disabled or returns null; the fallback receives o
        // unchanged, null included.
        return new Reporter(repository, o);
    }

    public static WriterReporter createWriter(Repository repository, PrintStream o) {
        return new WriterReporter(repository, o);
    }

    /**
     * Builds a DualWriterReporter from a single stream, unlike createDualWriter, which also passes
     * oe.
     */
    public static DualWriterReporter createAltWriter(Repository repository, PrintStream o) {
        return new DualWriterReporter(repository, o);
    }

    public static DualWriterReporter createDualWriter(Repository repository, PrintStream o, PrintStream oe) {
        return new DualWriterReporter(repository, o, oe);
    }

    public static WriterReporter createPairWriter(Repository repository, PrintStream o, PrintStream oe) {
        return new WriterReporter(repository, o, oe);
    }

    public static LoggerReporter createPairLogger(Repository repository, PrintStream o, PrintStream oe) {
        return new LoggerReporter(repository, o, oe);
    }

    public static LoggerReporter createLogger(Repository repository, PrintStream o) {
        return new LoggerReporter(repository, o);
    }

    public static Reporter createSafeDualReporter(Repository repository, PrintStream o, PrintStream oe) {
        if (PluginRegistry.getInstance().isEnabled()) {
            Reporter reporter = PluginRegistry.getInstance().createReporter(repository, o, oe);
            if (reporter != null) {
                if (reporter.shouldPrint()) {
                    if (o == null) {
                        o = System.out;
                    }
                    // Same substitution as in createSafeReporter: the null check affects only this
                    // notice, not the streams given to the plugin reporter.
                    o.println(MessageFormat.format(MessageBundle.getInstance().reportMessage, repository));
                }
                return reporter;
            }
        }
        return new Reporter(repository, o, oe);
    }
}
