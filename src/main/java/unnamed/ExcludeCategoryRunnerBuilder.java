/*
 * Builds a JUnit category filter from a list of category classes, turning the list into a set so
 * duplicates collapse, and prefixes its description with "excludes".
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.experimental.categories.Categories;
import org.junit.runner.manipulation.Filter;

public final class ExcludeCategoryRunnerBuilder extends CategoryFilterFactoryBase {
  @Override
  public Filter createFilter(List<Class<?>> categoryTypes) {
    return new ExcludeCategoryFilter(categoryTypes);
  }

  public static class ExcludeCategoryFilter extends Categories.CategoryFilter {
    public ExcludeCategoryFilter(Set<Class<?>> exclusions) {
      // No inclusion set is given, so only the exclusion set limits which tests run.
      super(true, null, true, exclusions);
    }

    public ExcludeCategoryFilter(List<Class<?>> exclusions) {
      this(new HashSet<Class<?>>(exclusions));
    }

    @Override
    public String describe() {
      return "excludes " + super.describe();
    }
  }
}
