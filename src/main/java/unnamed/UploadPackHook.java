/*
 * Defines callbacks for an upload-pack session and for its pack request, either of which may stop
 * the service by throwing; NOOP does nothing in both.
 */
package unnamed;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

public interface UploadPackHook {

	UploadPackHook NOOP = new UploadPackHook() {
		@Override
		public void onUploadPack(UploadPack up) {}

		@Override
		public void onRequest(PackRequest packRequest) {
		}
	};

	void onUploadPack(UploadPack uploadPack)
			throws ServiceMayNotContinueException;

	void onRequest(PackRequest packRequest)
			throws ServiceMayNotContinueException;
}
