/*
 * Writes a git bundle to a stream: a text header, a blank line, then pack data from a PackWriter.
 * The header lists commits added through addCommit, each prefixed with a dash, followed by every
 * registered ref with its object id. Callers first register refs through putRef or addRef and
 * commits through addCommit. They may also set prerequisites, a rev filter and a pack config.
 * writeBundle then reads all of that state. Refs live in a TreeMap, so the header lists them
 * sorted by name.
 */
package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.ObjectDatabase;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.storage.pack.PackConfig;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.jgit.internal.storage.pack.PackWriter;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.revwalk.RevCommit;

public class GitBundleWriter {
    private final ObjectDatabase objectReader;

    private final Repository repository;

    private PackConfig packConfig;

    private final Map<String, ObjectId> tips;

    private final List<Prerequisite> prerequisites = new ArrayList<>();

    private final Set<RevCommit> wantedCommits;

    private final Set<ObjectId> headIds;

    private LongWriter revFilter;

    /**
     * Picks the pack config in order: the one set explicitly, else one built from the repository,
     * else defaults. Objects come from the given ObjectDatabase, or from the repository when the
     * repository constructor was used.
     */
    private PackWriter createPackWriter() {
        PackConfig pc = this.packConfig;
        if (pc == null) {
            if (this.repository != null) {
                pc = new PackConfig(this.repository);
            } else {
                pc = new PackConfig();
            }
        }
        ObjectDatabase db = this.objectReader;
        return new PackWriter(pc, (db == null) ? this.repository.ooo〇0zycz() :
                db);
    }

    /**
     * Leaves objectReader null, so createPackWriter falls back to the repository's object
     * database.
     */
    public GitBundleWriter(Repository repo) {
        this.objectReader = null;
        this.repository = repo;
        this.tips = new TreeMap<>();
        this.wantedCommits = new HashSet<>();
        this.headIds = new HashSet<>();
    }

    public GitBundleWriter(ObjectDatabase db) {
        this.objectReader = db;
        this.repository = null;
        this.tips = new TreeMap<>();
        this.wantedCommits = new HashSet<>();
        this.headIds = new HashSet<>();
    }

    public void addPrerequisites(Collection<? extends Prerequisite> refs) {
        this.prerequisites.addAll(refs);
    }

    public GitBundleWriter setRevFilter(LongWriter filter) {
        this.revFilter = filter;
        return this;
    }

    /**
     * Accepts only names that pass Repository.O8O〇zycz or are exactly HEAD. Putting the same name
     * twice throws IllegalStateException, so each ref name appears once in the header.
     */
    public void putRef(String name, AnyObjectId id) {
        boolean isValid;
        if (Repository.O8O〇zycz(name) || "HEAD".equals(name)) {
            isValid = true;
        } else {
            isValid = false;
        }
        if (!isValid)
            throw new IllegalArgumentException(MessageFormat
                    .format(GitText.get().invalidRefName, name));
        if (this.tips.containsKey(name))
            throw new IllegalStateException(GitText.get().duplicateRef + name);
        this.tips.put(name, id.toObjectId());
    }

    public void addCommit(RevCommit id) {
        // Null commits are ignored, and the set keeps a commit added twice only once.
        if (id != null)
            this.wantedCommits.add(id);
    }

    public void setPackConfig(PackConfig config) {
        this.packConfig = config;
    }

    public void addRef(Ref ref) {
        putRef(ref.getName(), ref.O8〇oO8〇88zycz());
        // Marks a head id: the value from 〇o0〇o0zycz when it is non-null, otherwise the ref's own
        // id, but only for names under refs/heads/.
        if (ref.〇o0〇o0zycz() != null) {
            this.headIds.add(ref.〇o0〇o0zycz());
        } else if (ref.O8〇oO8〇88zycz() != null && ref.getName().startsWith("refs/heads/")) {
            this.headIds.add(ref.O8〇oO8〇88zycz());
        }
    }

    public void writeBundle(ProgressListener monitor, OutputStream os) throws IOException {
        PackWriter pw = createPackWriter();
        try {
            Writer out;
            // The pack writer is configured before any objects are selected.
            pw.〇〇0〇88zycz(this.revFilter);
            pw.〇〇088〇OOzycz(true);
            pw.O0o8〇0〇oOzycz(true);
            pw.〇O〇〇8O0zycz(false);
            // With no Prerequisite objects, the pack holds objects reachable from the ref ids but
            // not from any commit added through addCommit. Otherwise only the prerequisite list is
            // passed for object selection, and the tips are not.
            if (this.prerequisites.isEmpty()) {
                Set<ObjectId> inc = new HashSet<>();
                Set<ObjectId> exc = new HashSet<>();
                inc.addAll(this.tips.values());
                for (RevCommit r : this.wantedCommits)
                    exc.add(r.getId());
                // Head ids are handed over only when nothing is excluded, for example a bundle of
                // two branches with no addCommit calls.
                if (exc.isEmpty())
                    pw.o〇8〇zycz(this.headIds);
                pw.OO〇800Oo8zycz(!exc.isEmpty());
                pw.OOOzycz(monitor, inc, exc);
            } else {
                pw.OO880zycz(this.prerequisites);
            }
            // The header is written as UTF-8 and flushed before the pack bytes go to the same
            // stream, so the text always comes first.
            out = new OutputStreamWriter(os, StandardCharsets.UTF_8);
            out.write("# v2 git bundle");
            out.write('\n');
            char[] buf = new char[40];
            // Each added commit becomes one line: a dash, its 40-character hex id, then a space
            // and its short message when the commit body is loaded.
            for (RevCommit r : this.wantedCommits) {
                out.write(45);
                r.copyTo(buf, out);
                if (r.getRawBuffer() != null) {
                    out.write(32);
                    out.write(r.getShortMessage());
                }
                out.write(10);
            }
            // Each ref becomes one line of id, space and name, in the TreeMap's name order.
            for (Map.Entry<String, ObjectId> e : this.tips.entrySet()) {
                (e.getValue()).copyTo(buf, out);
                out.write(32);
                out.write(e.getKey());
                out.write(10);
            }
            // This empty line ends the header, and the pack follows right after it.
            out.write(10);
            out.flush();
            pw.o〇0zycz(monitor, monitor, os);
        } catch (Throwable throwable) {
            if (pw != null)
                try {
                    pw.close();
                } catch (Throwable throwable1) {
                    throwable.addSuppressed(throwable1);
                }
            throw throwable;
        }
        if (pw != null)
            pw.close();
    }
}
