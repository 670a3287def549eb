/*
 * Overrides BaseComponent's event hook with a body that does nothing with its context, event name
 * or parameters.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class EventLogger extends BaseComponent
{
	@Override
	public void onEvent(Context context, String event, JSONObject params)
	{
		long startTime = System.currentTimeMillis();
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1765423704529L)
		{
			System.out.println(elapsed + "ms)");
		}

	}
}
