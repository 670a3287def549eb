package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.transport.TrackingRefUpdate;
import org.eclipse.jgit.transport.URIish;

/** Holds the refs, entries and log collected for a remote URI. */
public abstract class RemoteState {
	public final SortedMap<String, TrackingRefUpdate> remoteRefs = new TreeMap<String, TrackingRefUpdate>();

	public StringBuilder log;

	public String branch;

	public void addRemote(TrackingRefUpdate ru) {
		remoteRefs.put(ru.getLocalName(), ru);
	}

	/** @return the stored branch value */
	public String getBranch() {
		return branch;
	}

	public URIish uri;

	public Map<String, Ref> refs = Collections.emptyMap();

	public void setRemote(URIish u, Map<String, Ref> r) {
		uri = u;
		refs = r;
	}

	/**
	 * @return the ref stored under the given name, or null if there is none
	 */
	public final Ref getRef(String name) {
		return refs.get(name);
	}

	public void appendLog(String log) {
		if (log == null || log.length() <= 0)
			return;
		if (this.log == null)
			this.log = new StringBuilder();
		this.log.append(log);
		if (!log.endsWith("\n"))
			this.log.append('\n');
	}

	/**
	 * Get an entry by name.
	 * 
	 * @param name
	 *            name the entry was added under
	 * @return the entry, or null if none was added under that name
	 */
	public TrackingRefUpdate getRemote(String name) {
		return remoteRefs.get(name);
	}

	/** @return unmodifiable collection of the stored refs */
	public Collection<Ref> getRefValues() {
		return Collections.unmodifiableCollection(refs.values());
	}

	/** @return the collected log, or an empty string */
	public String getLog() {
		return log != null ? log.toString() : "";
	}

	/**
	 * @return unmodifiable collection of the added entries
	 */
	public Collection<TrackingRefUpdate> getRemotes() {
		return Collections.unmodifiableCollection(remoteRefs.values());
	}

	/** @return the remote URI */
	public URIish getUri() {
		return uri;
	}
}
