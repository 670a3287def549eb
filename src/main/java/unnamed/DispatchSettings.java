/*
 * Holds two integer settings, environment and area. It saves and restores them through a Bundle2
 * under fixed keys, after the superclass state.
 */
package unnamed;

public final class DispatchSettings extends AbstractSettings
{
	private int environment = -1;
	private int area = -1;

	public DispatchSettings()
	{
		super(2016);
	}

	public final int getEnvironment()
	{
		return environment;
	}

	public final int getArea()
	{
		return area;
	}

	@Override
	public final void restoreState(Bundle2 bundle)
	{
		super.restoreState(bundle);
		// Missing keys restore as 1, which differs from the initial -1 set at construction.
		environment = bundle.getInt("key_dispatch_environment", 1);
		area = bundle.getInt("key_dispatch_area", 1);
	}

	@Override
	public final void saveState(Bundle2 bundle)
	{
		super.saveState(bundle);
		bundle.putInt("key_dispatch_environment", environment);
		bundle.putInt("key_dispatch_area", area);
	}
}
