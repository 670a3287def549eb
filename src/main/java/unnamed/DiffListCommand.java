/*
 * Runs a diff between two trees and returns the changed entries, optionally writing them as a
 * formatted diff to a caller-supplied stream. The setters only store options and return this, so
 * they can be chained before call(). call() builds a formatter, fills in any tree the caller left
 * unset according to the cached flag, and asks the formatter for the entries. It then either
 * returns them at once in list-only mode, or applies the context, prefix and path options and
 * writes and flushes the output. The trees chosen during call() are stored back into the fields,
 * so a second call() reuses them.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.treewalk.AbstractTreeIterator;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoHeadException;
import org.eclipse.jgit.diff.DiffEntry;
import org.eclipse.jgit.lib.ObjectId;

public class DiffListCommand extends AbstractTask<List<DiffEntry>> {
  private OutputStream out;
  private AbstractTreeIterator oldTree;
  private AbstractTreeIterator newTree;
  private fb2 filterMode = fb2.ALL;
  /**
   * A negative value means the formatter's own context size is kept; only 0 or more is passed on
   * in call().
   */
  private int contextLines = -1;
  private String contextPrefix;
  /**
   * The constructor and setTextFilter both keep this non-null by falling back to the no-op
   * listener.
   */
  private ProgressListener textFilter;
  private boolean cached;
  private String path;
  private boolean listOnly;

  public DiffListCommand(Repository repo) {
    super(repo);
    textFilter = NoOpProgressListener.INSTANCE;
  }

  /**
   * The caller's stream is wrapped in a BufferedOutputStream only when output is wanted; with no
   * stream, or in list-only mode, the formatter is built over ae2.INSTANCE and the caller's stream
   * is never touched.
   */
  private dl1 createFormatter() {
    dl1 fmt;
    if (out == null || listOnly)
      fmt = new dl1(ae2.INSTANCE);
    else
      fmt = new dl1(new BufferedOutputStream(out));
    return fmt;
  }

  public DiffListCommand setOutputStream(OutputStream out) {
    this.out = out;
    return this;
  }

  public DiffListCommand setCached(boolean cached) {
    this.cached = cached;
    return this;
  }

  public DiffListCommand setTextFilter(ProgressListener textFilter) {
    // Null is replaced by the no-op listener, so call() can hand this to the formatter without a
    // check.
    this.textFilter = textFilter != null ? textFilter : NoOpProgressListener.INSTANCE;
    return this;
  }

  public DiffListCommand setFilterMode(fb2 filterMode) {
    this.filterMode = filterMode;
    return this;
  }

  public DiffListCommand setPath(String path) {
    this.path = path;
    return this;
  }

  public DiffListCommand setListOnly(boolean listOnly) {
    this.listOnly = listOnly;
    return this;
  }

  public DiffListCommand setOldTree(AbstractTreeIterator oldTree) {
    this.oldTree = oldTree;
    return this;
  }

  public DiffListCommand setContextLines(int contextLines) {
    this.contextLines = contextLines;
    return this;
  }

  @Override
  public List<DiffEntry> call() throws GitAPIException {
    try {
      dl1 fmt = createFormatter();
      Throwable e1 = null;

      try {
        fmt.setRepository(this.repository);
        fmt.setProgressListener(this.textFilter);
        // In cached mode the old side defaults to the tree of the HEAD commit, and the new side is
        // always replaced by the work-tree iterator, even if setNewTree was called.
        if (this.cached) {
          if (this.oldTree == null) {
            // resolve returns null when HEAD cannot be resolved, for example in a repository with
            // no commits, which is reported as NoHeadException.
            ObjectId oTree = this.repository.resolve("HEAD^{tree}");
            if (oTree == null) {
              throw new NoHeadException(ConfigHolder3.getInstance().noHeadMessage);
            }

            oa2 parser = new oa2();
            // The try-with-resources closes ldr right after reset, before the parser is used as
            // the old tree.
            try (dz1 ldr = this.repository.getObjectDatabase()) {
              parser.reset(ldr, oTree);
            }

            this.oldTree = parser;
          }

          this.newTree = new IndexIterator(this.repository.getWorkTree());
        } else {
          // Outside cached mode each side is filled only if still null, so trees set by the caller
          // are kept.
          if (this.oldTree == null) {
            this.oldTree = new IndexIterator(this.repository.getWorkTree());
          }

          if (this.newTree == null) {
            this.newTree = new CacheTreeIterator(this.repository);
          }
        }

        fmt.setFilter(this.filterMode);
        List<DiffEntry> entries = fmt.format(this.oldTree, this.newTree);
        // List-only mode returns before the context, prefix and path options are applied and
        // before anything is written.
        if (this.listOnly)
          return entries;
        // With the default of -1 this is skipped; setContextLines(0) passes 0, and
        // setContextLines(3) passes 3.
        if (this.contextLines >= 0) {
          fmt.setContextLines(this.contextLines);
        }

        if (this.contextPrefix != null) {
          fmt.setPrefix(this.contextPrefix);
        }

        if (this.path != null) {
          fmt.setPath(this.path);
        }

        fmt.write(entries);
        // Flushing here pushes out data still held in the buffered wrapper made by
        // createFormatter.
        fmt.flush();
        return entries;
      } catch (Throwable failure) {
        // Recording the failure lets the finally block decide whether a close failure is thrown
        // itself or attached as suppressed.
        e1 = failure;
        throw failure;
      } finally {
        // a failure while closing must not hide the original one
        if (e1 != null) {
          try {
            fmt.close();
          } catch (Throwable closeFailure) {
            e1.addSuppressed(closeFailure);
          }
        } else {
          fmt.close();
        }
      }
    } catch (IOException e) {
      // Any IOException, from the diff or from closing, leaves call() as an unchecked
      // JGitInternalException that keeps the original as its cause.
      throw new JGitInternalException(e.getMessage(), e);
    }
  }

  public DiffListCommand setContextPrefix(String contextPrefix) {
    this.contextPrefix = contextPrefix;
    return this;
  }

  public DiffListCommand setNewTree(AbstractTreeIterator newTree) {
    this.newTree = newTree;
    return this;
  }
}
