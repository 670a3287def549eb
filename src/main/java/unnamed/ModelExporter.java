/*
 * Writes a repository as a bundle to an output stream. Every ref in the ref database is added to a
 * GitBundleWriter, and each pack in the object database is wrapped in a PackObjectDelegate and
 * passed as a prerequisite. Only after both steps is the bundle written, reporting to the
 * listener.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ModelExporter {



    /**
     * Only static use is intended, so no instances can be created.
     */
    private ModelExporter() {};

    public static void export(ProgressListener propertyChangeListener, OutputStream bundleFile,
                              Repository repository) throws IOException {
        GitBundleWriter bundleWriter = new GitBundleWriter(repository);

        repository.getRefDatabase().getAllRefs().forEach(bundleWriter::addRef);

        List prerequisites = new ArrayList<>();
        for (Pack p : repository.getObjectDatabase().getPacks()) {
            prerequisites.add(new PackObjectDelegate(p));
        }

        bundleWriter.addPrerequisites(prerequisites);
        bundleWriter.writeBundle(propertyChangeListener, bundleFile);
    }

}
