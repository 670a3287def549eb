package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.eclipse.jgit.attributes.AttributesNode;

/** Reads an attributes file named by the configuration into a node (ConfigIncludeLoader's global attributes). */
public final class ConfigParser {
    public static final Companion Companion = new Companion();

    private ConfigParser() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Adds the rules of {@code file} to {@code node}; a file that does not exist adds none. */
        public void addInclude(AttributesNode node, File file) throws IOException {
            if (file.exists()) {
                try (FileInputStream in = new FileInputStream(file)) {
                    node.parse(in);
                }
            }
        }
    }
}
