package unnamed;

import java.util.Collection;

import org.eclipse.jgit.transport.ReceiveCommand;

/**
 * Receives a PackRequest with its ReceiveCommand collection; EMPTY ignores both.
 */
public interface ReceiveCommandListener {
	ReceiveCommandListener EMPTY = (req, cmds) -> {
		// no-op
	};

	void onReceiveCommands(PackRequest req, Collection<ReceiveCommand> cmds);
}
