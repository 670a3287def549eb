/*
 * Abstract holder whose toString returns its private text field directly.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class TextHolder
{
	@NotNull
	private String text;

	@Override
	@NotNull
	public String toString()
	{
		return this.text;
	}
}
