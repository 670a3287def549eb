/*
 * Configures and runs a fetch from a named remote through JGit's Transport, then, for non-bare
 * repositories, fetches submodules recursively with one child FetchCommand per eligible submodule.
 * Setters store options and return this for chaining, and most call checkCallable first so they
 * act only on a command that is still callable. call() opens the transport, applies the stored
 * options, fetches with the stored ref specs and converts lower-level JGit exceptions into API
 * exceptions. Prune and submodule recursion fall back to repository configuration when they are
 * not set explicitly.
 */
package unnamed;

import org.eclipse.jgit.api.TransportCommand;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.StoredConfig;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.transport.FetchResult;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.InvalidConfigurationException;
import org.eclipse.jgit.api.errors.InvalidRemoteException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.TransportException;
import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.errors.NoRemoteRepositoryException;
import org.eclipse.jgit.errors.NotSupportedException;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.SubmoduleConfig;
import org.eclipse.jgit.submodule.SubmoduleWalk;
import org.eclipse.jgit.transport.RefSpec;
import org.eclipse.jgit.transport.TagOpt;
import org.eclipse.jgit.transport.Transport;

public class FetchCommand
    extends TransportCommand<FetchCommand, FetchResult> {

    /**
     * Remote name passed to Transport.open; it is also the config subsection read by getPrune.
     */
    private String remote = "origin";
    /**
     * Boxed so that null means not set explicitly, in which case getPrune reads the configuration.
     */
    private Boolean prune;
    /**
     * The command owns this list: setRefSpecs replaces its contents instead of keeping the
     * caller's list.
     */
    private List<RefSpec> refSpecs;
    private TagOpt tagOpt;
    private boolean thinPack;
    /**
     * Null means resolveSubmoduleMode consults the configuration separately for each submodule
     * path.
     */
    private SubmoduleConfig.FetchRecurseSubmodulesMode recurseSubmodules = null;

    private boolean checkFetchedObjects;
    private boolean forceUpdate;
    private boolean fetchTags = true;

    /**
     * Never null, because setProgressMonitor substitutes the no-op instance for null.
     */
    private ProgressListener progressMonitor = NoOpProgressListener.INSTANCE;
    /**
     * Optional; when set, it is told each submodule path just before that submodule is fetched.
     */
    private SubmoduleListener submoduleListener;

    public FetchCommand(Repository repo) {
        super(repo);
        refSpecs = new ArrayList<>(3);
    }

    /**
     * Walks the submodules recorded in the commit that FETCH_HEAD resolves to, and returns without
     * doing anything if FETCH_HEAD cannot be resolved.
     */
    private void fetchSubmodules(FetchResult fetchRes) throws TransportException,
            GitAPIException, InvalidConfigurationException {
        try (SubmoduleWalk walk1 = new SubmoduleWalk(repo)) {
            try (RevWalk rw = new RevWalk(repo)) {
                ObjectId revision = repo.resolve("FETCH_HEAD");
                if (revision == null) {
                    return;
                }
                walk1.setTree(rw.parseCommit(revision));
                while (walk1.next()) {
                    // Try-with-resources closes each submodule repository after its fetch,
                    // including when the entry is skipped.
                    try (Repository submoduleRepo = walk1.getRepository()) {

                        // Skip submodules that cannot be fetched.
                        if (submoduleRepo == null || walk1.getModulesPath() == null
                            || walk1.getConfigUrl() == null) {
                            continue;
                        }
                        SubmoduleConfig.FetchRecurseSubmodulesMode recurse = resolveSubmoduleMode(
                            walk1.getPath());

                        // A submodule is fetched when its mode is YES, or when the mode is
                        // ON_DEMAND and its object database lacks the commit the superproject
                        // records. For example, ON_DEMAND with that commit already present skips
                        // it, and any other mode also skips it.
                        if ((recurse == SubmoduleConfig.FetchRecurseSubmodulesMode.ON_DEMAND
                            && !submoduleRepo.getObjectDatabase().has(walk1.getObjectId()))
                            || recurse == SubmoduleConfig.FetchRecurseSubmodulesMode.YES) {
                            // The child inherits this command's options and the prune value
                            // getPrune resolved. Passing the resolved mode makes the child's own
                            // resolveSubmoduleMode return it immediately, so nested submodules
                            // follow the same mode.
                            FetchCommand command = new FetchCommand(submoduleRepo)
                                .setProgressMonitor(progressMonitor).setTagOpt(tagOpt)
                                .setCheckFetchedObjects(checkFetchedObjects).setPrune(getPrune())
                                .setFetchTags(fetchTags)
                                .setRefSpecs(forceUpdateSpecs(refSpecs))
                                .setForceUpdate(forceUpdate)
                                .setRecurseSubmodules(recurse);
                            // Copies this command's transport settings to the child, such as the
                            // timeout and credentials.
                            configure(command);

                            if (submoduleListener != null) {
                                submoduleListener.onSubmodule(walk1.getPath());
                            }
                            // Fetch all submodules result children.
                            FetchResult childResult = command.call();
                            fetchRes.addSubmodule(walk1.getPath(), childResult);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // I/O failures are wrapped unchecked, and configuration parse failures become
            // InvalidConfigurationException.
            throw new JGitInternalException(e.getMessage(), e);
        } catch (ConfigInvalidException e) {
            throw new InvalidConfigurationException(e.getMessage(), e);
        }
    }

    /**
     * Precedence is the explicit setting, then submodule.<path>.fetchRecurseSubmodules, then
     * fetch.recurseSubmodules, then ON_DEMAND. For example, with nothing configured, the result is
     * ON_DEMAND.
     */
    private SubmoduleConfig.FetchRecurseSubmodulesMode resolveSubmoduleMode(String path) {
        if (recurseSubmodules != null) {
            return recurseSubmodules;
        }

        SubmoduleConfig.FetchRecurseSubmodulesMode mode = repo.getConfig().getEnum(
            SubmoduleConfig.FetchRecurseSubmodulesMode.values(),
            "submodule", path,
            "fetchRecurseSubmodules",
            null);
        if (mode != null) {
            return mode;
        }

        mode = repo.getConfig().getEnum(
            SubmoduleConfig.FetchRecurseSubmodulesMode.values(),
            "fetch",
            null,
            "recurseSubmodules",
            null);
        if (mode != null) {
            return mode;
        }

        return SubmoduleConfig.FetchRecurseSubmodulesMode.ON_DEMAND;
    }

    private List<RefSpec> forceUpdateSpecs(List<RefSpec> specs) {
        if (!getThinPack()) {
            return specs;

        }
        else {
            List<RefSpec> newSpecs = new ArrayList<>(3);
            for (RefSpec rs : specs) {
                newSpecs.add(rs.setForceUpdate(true));
            }
            return newSpecs;
        }
    }

    /**
     * Each string is parsed into a RefSpec before setRefSpecs runs, so a malformed string throws
     * before the stored specs change.
     */
    public FetchCommand setRefSpecStrings(String... refspecs) {
        return setRefSpecs(Arrays.stream(refspecs).map(RefSpec::new)
            .collect(Collectors.toList()));
    }

    // 配置传输并执行 fetch，非裸仓库时再抓取子模块
    @Override
    public FetchResult call() throws GitAPIException, InvalidRemoteException,
            TransportException {
        // Rejects the call when the command is no longer callable.
        checkCallable();

        // The transport is closed by try-with-resources after the fetch and any submodule fetches.
        try (Transport transport = Transport.open(repo, remote)) {
            transport.setCheckFetchedObjects(checkFetchedObjects);
            transport.setRemoveDeletedRefs(getPrune());
            transport.setDryRun(forceUpdate);
            if (tagOpt != null) {
                transport.setTagOpt(tagOpt);
            }
            transport.setFetchThin(fetchTags);
            configure(transport);
            FetchResult result = transport.fetch(progressMonitor, forceUpdateSpecs(refSpecs));
            // Submodule fetching is skipped for bare repositories.
            if (!repo.isBare()) {
                fetchSubmodules(result);
            }
            return result;
        } catch (NoRemoteRepositoryException e) {
            throw new InvalidRemoteException(MessageFormat.format(
                ConfigHolder3.getInstance().remoteNotFound, remote), e);
        } catch (org.eclipse.jgit.errors.TransportException e) {
            throw new TransportException(e.getMessage(), e);
        } catch (URISyntaxException e) {
            throw new InvalidRemoteException(MessageFormat.format(
                ConfigHolder3.getInstance().remoteNotFound, remote), e);
        } catch (NotSupportedException e) {
            throw new JGitInternalException(ConfigHolder3.getInstance().notSupported, e);
        }
    }

    public boolean getFetchTags() {
        return fetchTags;
    }

    public ProgressListener getProgressMonitor() {
        return progressMonitor;
    }

    public FetchCommand setFetchTags(boolean fetchTags) {
        checkCallable();
        this.fetchTags = fetchTags;
        return this;
    }

    public FetchCommand setSubmoduleListener(
        SubmoduleListener submoduleListener) {
        this.submoduleListener = submoduleListener;
        return this;
    }

    public FetchCommand setCheckFetchedObjects(boolean check) {
        checkCallable();
        checkFetchedObjects = check;
        return this;
    }

    public List<RefSpec> getRefSpecs() {
        return refSpecs;
    }

    public FetchCommand setRemote(String remote) {
        checkCallable();
        this.remote = remote;
        return this;
    }

    /**
     * Because clear runs before addAll, passing the list returned by getRefSpecs leaves the specs
     * empty.
     */
    public FetchCommand setRefSpecs(List<RefSpec> specs) {
        checkCallable();
        this.refSpecs.clear();
        this.refSpecs.addAll(specs);
        return this;
    }

    public String getRemote() {
        return remote;
    }

    public boolean getThinPack() {
        return thinPack;
    }

    /**
     * An explicit setPrune wins. Otherwise remote.<remote>.prune is read, with fetch.prune as its
     * default and false as the last default. For example, fetch.prune=true with no remote key
     * gives true.
     */
    public boolean getPrune() {
        if (prune != null) {
            return prune.booleanValue();
        }
        StoredConfig config = repo.getConfig();
        final boolean globalDefault = config
            .getBoolean("fetch", null,
                "prune", false);
        return config.getBoolean("remote",
            remote, "prune",
            globalDefault);
    }

    public FetchCommand setTagOpt(TagOpt tagOpt) {
        checkCallable();
        this.tagOpt = tagOpt;
        return this;
    }

    public FetchCommand setRecurseSubmodules(
        @Nullable SubmoduleConfig.FetchRecurseSubmodulesMode mode) {
        checkCallable();
        recurseSubmodules = mode;
        return this;
    }

    /**
     * Returns the timeout field inherited from TransportCommand.
     */
    public int getTimeout() {
        return timeout;
    }

    public FetchCommand setRefSpecArray(RefSpec... specs) {
        return setRefSpecs(Arrays.asList(specs));
    }

    public boolean getCheckFetchedObjects() {
        return checkFetchedObjects;
    }

    public FetchCommand setPrune(boolean prune) {
        checkCallable();
        this.prune = Boolean.valueOf(prune);
        return this;
    }

    public FetchCommand setForceUpdate(boolean force) {
        checkCallable();
        forceUpdate = force;
        return this;
    }

    public FetchCommand setThinPack(boolean thinPack) {
        this.thinPack = thinPack;
        return this;
    }

    /**
     * Null is replaced with the no-op listener, so the transport always receives a monitor.
     */
    public FetchCommand setProgressMonitor(ProgressListener progressMonitor) {
        checkCallable();
        this.progressMonitor = (progressMonitor != null) ? progressMonitor
            : NoOpProgressListener.INSTANCE;
        return this;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    /**
     * Callback invoked by fetchSubmodules with a submodule's path before that submodule is
     * fetched.
     */
    public interface SubmoduleListener {

        void onSubmodule(String path);
    }
}
