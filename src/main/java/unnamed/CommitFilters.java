package unnamed;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.revwalk.RevCommit;

public abstract class CommitFilters extends CommitFilter
{
	// If either side already accepts everything, the combination does too.
	public static CommitFilter and(CommitFilter first, CommitFilter second)
	{
		return first != CommitFilter.ALL && second != CommitFilter.ALL ? new OrFilter(first, second) : CommitFilter.ALL;
	}

	public static CommitFilter andAll(CommitFilter[] filters)
	{
		if (filters.length == 2)
		{
			return and(filters[0], filters[1]);
		}
		else if (filters.length < 2)
		{
			throw new IllegalArgumentException(JGitTextMsg.getInstance().atLeastOnePredicate);
		}
		else
		{
			CommitFilter[] copy = new CommitFilter[filters.length];
			System.arraycopy(filters, 0, copy, 0, filters.length);
			return new OrListFilter(copy);
		}
	}

	public static CommitFilter andCollection(Collection<CommitFilter> filters)
	{
		if (filters.size() < 2)
		{
			throw new IllegalArgumentException(JGitTextMsg.getInstance().atLeastOnePredicate);
		}
		else
		{
			int size = filters.size();
			CommitFilter[] array = new CommitFilter[size];
			filters.toArray(array);
			return size == 2 ? and(array[0], array[1]) : new OrListFilter(array);
		}
	}

	public static class OrFilter extends CommitFilters
	{
		private final CommitFilter first;
		private final CommitFilter second;
		private final boolean fullHistory;

		public OrFilter(CommitFilter first, CommitFilter second)
		{
			this.first = first;
			this.second = second;
			this.fullHistory = first.requiresFullHistory() || second.requiresFullHistory();
		}

		@Override
		public CommitFilter clone()
		{
			return new OrFilter(this.first.clone(), this.second.clone());
		}

		@Override
		public String toString()
		{
			return "(" + this.first.toString() + " OR " + this.second.toString() + ")";
		}

		@Override
		public boolean include(RevWalker walker, RevCommit commit) throws MissingObjectException, IncorrectObjectTypeException, IOException
		{
			return this.first.include(walker, commit) || this.second.include(walker, commit);
		}

		@Override
		public boolean requiresFullHistory()
		{
			return this.fullHistory;
		}
	}

	public static class OrListFilter extends CommitFilters
	{
		private final CommitFilter[] filters;
		private final boolean fullHistory;

		public OrListFilter(CommitFilter[] filters)
		{
			this.filters = filters;
			boolean full = false;
			CommitFilter[] all = filters;
			int count = filters.length;

			for (int i = 0; i < count; ++i)
			{
				CommitFilter filter = all[i];
				full |= filter.requiresFullHistory();
			}

			this.fullHistory = full;
		}

		@Override
		public CommitFilter clone()
		{
			int count = this.filters.length;
			CommitFilter[] copies = new CommitFilter[count];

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
		public boolean include(RevWalker walker, RevCommit commit) throws MissingObjectException, IncorrectObjectTypeException, IOException
		{
			CommitFilter[] all = this.filters;
			int count = this.filters.length;

			for (int i = 0; i < count; ++i)
			{
				CommitFilter filter = all[i];

				if (filter.include(walker, commit))
				{
					return true;
				}
			}

			return false;
		}

		@Override
		public boolean requiresFullHistory()
		{
			return this.fullHistory;
		}
	}
}
