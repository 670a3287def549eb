/*
 * Renames a local or remote-tracking branch and returns its ref under the new name. call resolves
 * the old ref, or the current branch when no old name is set. It then builds the new full name
 * under the same prefix, checks that name is valid and unused, renames, and moves a local branch's
 * config entries. The setters and call each run checkInitialized first.
 */
package unnamed;

import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.StoredConfig;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Arrays;

import org.eclipse.jgit.api.errors.DetachedHeadException;
import org.eclipse.jgit.api.errors.GitAPIException;
import org.eclipse.jgit.api.errors.InvalidRefNameException;
import org.eclipse.jgit.api.errors.JGitInternalException;
import org.eclipse.jgit.api.errors.NoHeadException;
import org.eclipse.jgit.api.errors.RefAlreadyExistsException;
import org.eclipse.jgit.api.errors.RefNotFoundException;
import org.eclipse.jgit.lib.ConfigConstants;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;

public class RenameBranchCommand extends AbstractTask<Ref> {
	private String oldName;

	private String newName;

	public RenameBranchCommand(Repository repo) {
		super(repo);
	}

	public RenameBranchCommand setOldName(String oldName) {
		checkInitialized();
		this.oldName = oldName;
		return this;
	}

	@Override
	public Ref call() throws GitAPIException, RefNotFoundException, InvalidRefNameException, RefAlreadyExistsException, DetachedHeadException {
		checkInitialized();
		// newName is checked before any lookup, so a missing new name fails at once with "<null>"
		// in the message.
		if (newName == null)
			throw new InvalidRefNameException(MessageFormat.format(
					ConfigHolder3.get().invalidRefNameMessage, "<null>"));
		try {
			String fullOldName;
			if (oldName != null) {
				Ref r = repository.findRef(oldName);
				// A short name not found as given is tried under refs/heads and refs/remotes. For
				// topic, finding both refs/heads/topic and refs/remotes/topic is ambiguous, and
				// finding neither is an error.
				if (r == null) {
					fullOldName = Constants.R_HEADS + oldName;
					r = repository.findRef(fullOldName);
					Ref r2 = repository.findRef(Constants.R_REMOTES + oldName);
					if (r != null && r2 != null)
						throw new RefNotFoundException(MessageFormat.format(
								ConfigHolder3.get().ambiguousRefMessage, oldName, r.getName(),
								r2.getName()));
					if (r == null)
						if (r2 == null)
							throw new RefNotFoundException(MessageFormat
									.format(ConfigHolder3.get().refNotFoundMessage, oldName));
						else
							r = r2;
				}
				fullOldName = r.getName();
			}
			else {
				// With no old name, the current branch is renamed. A detached HEAD yields an
				// object id rather than a ref name, and that is rejected.
				fullOldName = repository.getFullBranch();
				if (fullOldName == null)
					throw new NoHeadException(
							ConfigHolder3.get().noHeadMessage);
				if (ObjectId.isId(fullOldName))
					throw new DetachedHeadException();
			}
			String fullNewName;
			// The new name keeps the old ref's prefix, so refs/heads/topic with newName feature
			// gives refs/heads/feature; any other prefix, such as a tag, is refused.
			if (fullOldName.startsWith(Constants.R_REMOTES))
				fullNewName = Constants.R_REMOTES + newName;
			else if (fullOldName.startsWith(Constants.R_HEADS))
				fullNewName = Constants.R_HEADS + newName;
			else
				throw new RefNotFoundException(MessageFormat.format(
						ConfigHolder3.get().notBranchRefMessage, fullOldName));
			if (!Repository.isValidRefName(fullNewName))
				throw new InvalidRefNameException(MessageFormat.format(
						ConfigHolder3.get().invalidRefNameMessage, fullNewName));
			if (repository.findRef(fullNewName) != null)
				throw new RefAlreadyExistsException(MessageFormat.format(
						ConfigHolder3.get().refAlreadyExistsMessage,
						fullNewName));
			RefUpdate.Result renameResult = repository.renameRef(fullOldName, fullNewName).rename();
			setInitialized(false);
			RefUpdate.Result result = renameResult;
			switch (result) {
			case RENAMED:
				// Only local branches have config moved here; renaming a remote-tracking branch
				// leaves the config alone.
				if (fullNewName.startsWith(Constants.R_HEADS)) {
					// update the config
					String shortOldName = fullOldName.substring(Constants.R_HEADS.length());
					StoredConfig config = repository.getConfig();
					// Each key in the old branch's subsection is copied to the newName subsection.
					// A merge key of [refs/heads/a], where the new branch already has
					// [refs/heads/b], becomes [refs/heads/b, refs/heads/a].
					for (String remote : config.getNames(
							ConfigConstants.CONFIG_BRANCH_SECTION, shortOldName)) {
						String[] mergeArray = config
								.getStringList(ConfigConstants.CONFIG_BRANCH_SECTION,
										shortOldName, remote);
						if (mergeArray.length == 0)
							continue;
						// try to read already present values for the branch
						String[] rebaseArray = config.getStringList(
								ConfigConstants.CONFIG_BRANCH_SECTION, newName,
								remote);
						// existing values of the new branch come first
						if (rebaseArray.length > 0) {
							String[] oldMergeArray = mergeArray;
							int oldLength = oldMergeArray.length;
							int newLength = rebaseArray.length;
							mergeArray = new String[oldLength + newLength];
							System.arraycopy(rebaseArray, 0, mergeArray, 0,
									newLength);
							System.arraycopy(oldMergeArray, 0, mergeArray,
									newLength, oldLength);
						}
						config.setStringList(
								ConfigConstants.CONFIG_BRANCH_SECTION, newName,
								remote, Arrays.asList(mergeArray));
					}
					// The old subsection is removed only after every key is copied, and then the
					// config is saved.
					config.unsetSection(
							ConfigConstants.CONFIG_BRANCH_SECTION, shortOldName);
					config.save();
				}

				// The ref is looked up again so the caller gets it as stored under the new name;
				// if it is absent after RENAMED, that is an internal error.
				Ref resultRef = repository.findRef(fullNewName);
				if (resultRef != null)
					return resultRef;
				throw new JGitInternalException(
						ConfigHolder3.get().renamedRefMissingMessage);
			// Any other rename result, such as a lock failure, is reported by its enum name.
			default:
				throw new JGitInternalException(MessageFormat.format(
						ConfigHolder3.get().renameFailedMessage, result.name()));
			}
		}
		catch (IOException ioe) {
			// I/O failures from lookups, the rename or the config save become an unchecked
			// JGitInternalException that keeps the cause.
			throw new JGitInternalException(ioe.getMessage(), ioe);
		}
	}

	public RenameBranchCommand setNewName(String newName) {
		checkInitialized();
		this.newName = newName;
		return this;
	}
}
