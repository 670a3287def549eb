/*
 * Splits a tag/alias request's two entry lists into tags and aliases by their prefix. It saves the
 * primary ones through TagAliasManager, records the request key with a code, and gives each kind
 * to its own callback task on TaskExecutor. Entries with neither prefix are skipped. A kind with
 * no entries in either list triggers no save, record or task.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class TagAliasHandler extends TagAliasBaseTask {
	public TagAliasHandler(final BaseCommand2 baseCommand2) {
		super(baseCommand2);
	}

	/**
	 * getContext and getAppContext both return the same inherited context field.
	 */
	public static Context getContext(final TagAliasHandler handler) {
		return handler.context;
	}

	public static Context getAppContext(final TagAliasHandler handler) {
		return handler.context;
	}

	@Override
	public final void handle(final BaseCommand2 baseCommand2) {
		final TagAliasRequest tagAliasRequest = (TagAliasRequest) baseCommand2;
		final List primaryEntries = tagAliasRequest.getPrimaryEntries();
		final List<String> secondaryEntries = tagAliasRequest.getSecondaryEntries();
		final ArrayList tags = new ArrayList();
		final ArrayList aliases = new ArrayList();
		final ArrayList secondaryTags = new ArrayList();
		final ArrayList secondaryAliases = new ArrayList();
		final int requestCode = tagAliasRequest.getRequestCode();
		final String requestKey = tagAliasRequest.getRequestKey();
		// Entries are prefixed with "ali/" for aliases and "tag/" for tags.
		if (primaryEntries != null) {
			for (String entry : (List<String>) primaryEntries) {
				if (entry.startsWith("ali/")) {
					// replace removes every occurrence, not just the prefix; for example,
					// "ali/a/ali/b" becomes "a/b".
					final String alias = entry.replace("ali/", "");
					aliases.add(alias);
				} else {
					if (!entry.startsWith("tag/")) {
						continue;
					}
					final String tag = entry.replace("tag/", "");
					tags.add(tag);
				}
			}
		}
		if (secondaryEntries != null) {
			for (String entry : secondaryEntries) {
				if (entry.startsWith("ali/")) {
					final String alias = entry.replace("ali/", "");
					secondaryAliases.add(alias);
				} else {
					if (!entry.startsWith("tag/")) {
						continue;
					}
					final String tag = entry.replace("tag/", "");
					secondaryTags.add(tag);
				}
			}
		}
		if (tags.size() > 0 || secondaryTags.size() > 0) {
			if (tags.size() > 0) {
				TagAliasManager.getInstance().saveTags(tags);
			}
			TagAliasManager.getInstance().recordRequest(tagAliasRequest.getRequestKey(),
					(secondaryTags.size() > 0) ? 10000 : requestCode);
			TaskExecutor.execute(new TagsCallbackTask(this, requestCode, tags, secondaryTags,
					requestKey));
		}
		if (aliases.size() > 0 || secondaryAliases.size() > 0) {
			if (aliases.size() > 0) {
				TagAliasManager.getInstance().saveAliases(aliases);
			}
			// If both tags and aliases are present, the key is recorded twice, and this alias
			// record with the plain request code comes last.
			TagAliasManager.getInstance().recordRequest(tagAliasRequest.getRequestKey(), requestCode);
			TaskExecutor.execute(new AliasCallbackTask(this, requestCode, aliases,
					secondaryAliases, requestKey));
		}
	}
}
