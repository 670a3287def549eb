package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.treewalk.TreeWalk;

public abstract class AndTreeFilter
	extends TreeFilter
{
	
	public static class ArrayAndFilter
		extends AndTreeFilter
	{
		private final TreeFilter[] filters;
		
		public ArrayAndFilter(final TreeFilter[] fbs)
		{
			this.filters = fbs;
		}
		
		@Override
		public TreeFilter clone()
		{
			final int cnt = this.filters.length;
			final TreeFilter[] cln = new TreeFilter[cnt];
			for (int i = 0; i < cnt; i++)
			{
				cln[i] = this.filters[i].clone();
			}
			return new ArrayAndFilter(cln);
		}
		
		@Override
		public String toString()
		{
			final StringBuilder r = new StringBuilder();
			r.append("(");
			for (int i = 0; i < this.filters.length; i++)
			{
				if (i > 0)
				{
					r.append(" AND ");
				}
				r.append(this.filters[i].toString());
			}
			r.append(")");
			return r.toString();
		}

		@Override
		public int includeAsInt(final TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException, IOException
		{
			// 1 from any subfilter decides at once; otherwise any -1 wins over 0
			int ret = 0;
			for (final TreeFilter f : this.filters)
			{
				final int a = f.includeAsInt(walker);
				if (a == 1)
				{
					ret = a;
					break;
				}
				if (a == -1)
				{
					ret = a;
				}
			}
			return ret;
		}
		
		@Override
		public boolean include(final TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException, IOException
		{
			return includeAsInt(walker) <= 0;
		}
		
		@Override
		public boolean shouldBeRecursive()
		{
			for (final TreeFilter f : this.filters)
			{
				if (f.shouldBeRecursive())
				{
					return true;
				}
			}
			return false;
		}
	}
	
	public static class PairAndFilter
		extends AndTreeFilter
	{
		private final TreeFilter first;

		private final TreeFilter second;

		public PairAndFilter(final TreeFilter one, final TreeFilter two)
		{
			this.first = one;
			this.second = two;
		}

		@Override
		public TreeFilter clone()
		{
			return new PairAndFilter(this.first.clone(), this.second.clone());
		}
		
		@Override
		public String toString()
		{
			return "(" + this.first.toString() + " AND " + this.second.toString() + ")";
		}

		@Override
		public int includeAsInt(final TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException, IOException
		{
			final int a = this.first.includeAsInt(walker);
			if (a == 1)
			{
				return a;
			}
			final int b = this.second.includeAsInt(walker);
			if (b == 1)
			{
				return b;
			}
			if (a == -1 || b == -1)
			{
				return -1;
			}
			return 0;
		}
		
		@Override
		public boolean include(final TreeWalk walker) throws MissingObjectException, IncorrectObjectTypeException, IOException
		{
			return includeAsInt(walker) <= 0;
		}
		
		@Override
		public boolean shouldBeRecursive()
		{
			return this.first.shouldBeRecursive() || this.second.shouldBeRecursive();
		}
	}

	public static TreeFilter and(final TreeFilter one, final TreeFilter two)
	{
		if (one == TreeFilter.ALL)
		{
			return two;
		}
		if (two == TreeFilter.ALL)
		{
			return one;
		}
		return new PairAndFilter(one, two);
	}
	
	/**
	 * Create a filter that is an AND of all filters in the collection.
	 * <p>
	 * The AND operator is short-circuiting. Candidate files are tested only
	 * until one subfilter returns false, at which point the entire filter
	 * returns false.
	 * 
	 * @param a
	 *            two or more filters to run.
	 * @return a filter that checks all subfilters.
	 * @throws java.lang.IllegalArgumentException
	 *             If there are not enough subfilters provided by a to make the
	 *             construction of an AND group sensible.
	 */
	public static TreeFilter andOfCollection(final Collection<TreeFilter> a)
	{
		if (a.size() < 2)
		{
			throw new IllegalArgumentException(ConfigHolder3.getInstance().message);
		}
		final TreeFilter[] b = new TreeFilter[a.size()];
		a.toArray(b);
		if (b.length == 2)
		{
			return and(b[0], b[1]);
		}
		return new ArrayAndFilter(b);
	}
	
	/**
	 * Create a filter that is an AND of all filters in the array.
	 * <p>
	 * The AND operator is short-circuiting. Candidate files are tested only
	 * until one subfilter returns false, at which point the entire filter
	 * returns false.
	 * 
	 * @param a
	 *            two or more filters to run.
	 * @return a filter that checks all subfilters.
	 * @throws java.lang.IllegalArgumentException
	 *             If there are not enough subfilters provided by a to make the
	 *             construction of an AND group sensible.
	 */
	public static TreeFilter andOfArray(final TreeFilter[] a)
	{
		if (a.length == 2)
		{
			return and(a[0], a[1]);
		}
		if (a.length < 2)
		{
			throw new IllegalArgumentException(ConfigHolder3.getInstance().message);
		}
		final TreeFilter[] b = new TreeFilter[a.length];
		System.arraycopy(a, 0, b, 0, a.length);
		return new ArrayAndFilter(b);
	}
	
}
