package unnamed;

import org.eclipse.jgit.transport.CredentialItem;
import org.eclipse.jgit.transport.CredentialsProvider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jgit.errors.UnsupportedCredentialItem;
import org.eclipse.jgit.transport.URIish;

/**
 * Tries list of {@link CredentialsProvider}s until there are unfilled items.
 */
public class CompositeCredentialsProvider extends CredentialsProvider {
	private List<CredentialsProvider> providers;

	/**
	 * @param origins
	 *            an array of {@link CredentialsProvider} of which the delegates
	 *            will be queried for credentials. The array is iterated
	 *            sequentially.
	 */
	public CompositeCredentialsProvider(final CredentialsProvider... origins) {
		// Copied into a new list, so later writes to the caller's array don't change which
		// providers are asked or their order.
		providers = new ArrayList<CredentialsProvider>(Arrays.asList(origins));
	}

	/** {@inheritDoc} */
	@Override
	public boolean isInteractive() {
		for (CredentialsProvider provider : providers) {
			if (provider.isInteractive())
				return true;
		}
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean supports(final CredentialItem... items) {
		for (CredentialsProvider provider : providers)
			if (provider.supports(items))
				return true;
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean get(final URIish uri, final CredentialItem... items)
			throws UnsupportedCredentialItem {
		// Providers are asked in constructor order, and only those that support every item.
		for (CredentialsProvider provider : providers) {
			if (!provider.supports(items))
				continue;
			if (!provider.get(uri, items)) {
				// A failed interactive provider ends the search; later providers are not asked.
				if (provider.isInteractive())
					return false;
				continue;
			}
			// Returning true with some item still null doesn't count, so the next provider gets a
			// turn.
			if (CredentialsProvider.isAnyNull(items))
				continue;
			return true;
		}
		// Also reached when there are no providers.
		return false;
	}
}
