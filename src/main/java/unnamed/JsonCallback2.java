/*
 * Callback interface with one method that receives a JSON object.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback2
{
	void onData(JSONObject data);
}
