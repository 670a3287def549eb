package unnamed;

import org.eclipse.jgit.transport.UploadPack;

/**
 * Static setters for string fields of pack instances.
 */
public class UploadPackAccessor {

	private UploadPackAccessor() {
	}

	/**
	 * Sets a string field of the given request.
	 * 
	 * @param request
	 *            the target instance
	 * @param name
	 *            {@link String}
	 */
	public static void setRequestName(p82 request, String name) {
		request.O〇oOzycz = name;
	}

	/**
	 * Sets a string field of the given upload pack.
	 * 
	 * @param uploadPack
	 *            {@link UploadPack}
	 * @param name
	 *            {@link String}
	 */
	public static void setPackName(UploadPack uploadPack, String name) {
		uploadPack.OoO08ozycz = name;
	}
}
