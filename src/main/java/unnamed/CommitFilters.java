/*
 * Builds RevFilter combinations that accept a commit when at least one member filter accepts it.
 * The factories pick a representation by count: exactly two filters give an OrFilter, or
 * RevFilter.ALL when either one is ALL, and three or more give an OrListFilter. Fewer than two
 * throw IllegalArgumentException. Each combined filter works out once, in its constructor, whether
 * any member needs the commit body, and later answers requiresCommitBody from that stored value.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.revwalk.filter.RevFilter;

public abstract class CommitFilters extends RevFilter
{
	// If either side already accepts everything, the combination does too.
	public static RevFilter and(RevFilter first, RevFilter second)
	{
		return first != RevFilter.ALL && second != RevFilter.ALL ? new OrFilter(first, second) : RevFilter.ALL;
	}

	public static RevFilter andAll(RevFilter[] filters)
	{
		// Exactly two goes through the ALL check; longer arrays skip it and always become an
		// OrListFilter, even if one member is ALL.
		if (filters.length == 2)
		{
			return and(filters[0], filters[1]);
		}
		else if (filters.length < 2)
		{
			throw new IllegalArgumentException(JGitText.get().atLeastTwoFiltersNeeded);
		}
		else
		{
			// Copies the array because OrListFilter keeps the array it is given, so later changes
			// the caller makes to filters cannot alter the combined filter.
			RevFilter[] copy = new RevFilter[filters.length];
			System.arraycopy(filters, 0, copy, 0, filters.length);
			return new OrListFilter(copy);
		}
	}

	public static RevFilter andCollection(Collection<RevFilter> filters)
	{
		if (filters.size() < 2)
		{
			throw new IllegalArgumentException(JGitText.get().atLeastTwoFiltersNeeded);
		}
		else
		{
			int size = filters.size();
			RevFilter[] array = new RevFilter[size];
			// toArray fills a fresh array here, so the list filter shares no storage with the
			// collection.
			filters.toArray(array);
			return size == 2 ? and(array[0], array[1]) : new OrListFilter(array);
		}
	}

	public static class OrFilter extends CommitFilters
	{
		private final RevFilter first;
		private final RevFilter second;
		private final boolean fullHistory;

		public OrFilter(RevFilter first, RevFilter second)
		{
			this.first = first;
			this.second = second;
			// Worked out once, because the members are final and their needs cannot change for
			// this instance.
			this.fullHistory = first.requiresCommitBody() || second.requiresCommitBody();
		}

		@Override
		public RevFilter clone()
		{
			// Clones each member as well, so the copy shares no filter state with the original.
			return new OrFilter(this.first.clone(), this.second.clone());
		}

		@Override
		public String toString()
		{
			return "(" + this.first.toString() + " OR " + this.second.toString() + ")";
		}

		@Override
		public boolean include(RevWalk walker, RevCommit commit) throws MissingObjectException, IncorrectObjectTypeException, IOException
		{
			// Short-circuits, so the second filter runs only when the first rejects the commit.
			return this.first.include(walker, commit) || this.second.include(walker, commit);
		}

		@Override
		public boolean requiresCommitBody()
		{
			return this.fullHistory;
		}
	}

	public static class OrListFilter extends CommitFilters
	{
		private final RevFilter[] filters;
		private final boolean fullHistory;

		public OrListFilter(RevFilter[] filters)
		{
			// Stores the reference without copying; a direct caller that changes the array
			// afterwards changes this filter.
			this.filters = filters;
			boolean full = false;
			RevFilter[] all = filters;
			int count = filters.length;

			for (int i = 0; i < count; ++i)
			{
				RevFilter filter = all[i];
				// The flag becomes true once any member needs the commit body. For an empty array
				// it stays false.
				full |= filter.requiresCommitBody();
			}

			this.fullHistory = full;
		}

		@Override
		public RevFilter clone()
		{
			int count = this.filters.length;
			RevFilter[] copies = new RevFilter[count];

			for (int i = 0; i < count; ++i)
			{
				copies[i] = this.filters[i].clone();
			}

			return new OrListFilter(copies);
		}

		@Override
		public String toString()
		{
			StringBuilder builder = new StringBuilder();
			builder.append("(");

			// With filters A, B and C this builds "(A OR B OR C)"; an empty array gives "()".
			for (int i = 0; i < this.filters.length; ++i)
			{
				if (i > 0)
				{
					builder.append(" OR ");
				}

				builder.append(this.filters[i].toString());
			}

			builder.append(")");
			return builder.toString();
		}

		@Override
		public boolean include(RevWalk walker, RevCommit commit) throws MissingObjectException, IncorrectObjectTypeException, IOException
		{
			RevFilter[] all = this.filters;
			int count = this.filters.length;

			for (int i = 0; i < count; ++i)
			{
				RevFilter filter = all[i];

				// Members are tried in array order and the first acceptance ends the loop; an
				// empty array accepts no commit.
				if (filter.include(walker, commit))
				{
					return true;
				}
			}

			return false;
		}

		@Override
		public boolean requiresCommitBody()
		{
			return this.fullHistory;
		}
	}
}
