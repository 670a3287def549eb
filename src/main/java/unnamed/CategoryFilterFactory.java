/*
 * Builds a JUnit filter that keeps tests belonging to any of the given categories: the list passed
 * to createFilter becomes a set for JUnit's category filter, and describe adds an "includes"
 * prefix.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.experimental.categories.Categories;
import org.junit.runner.manipulation.Filter;

/**
 * Factory for filters that include the given categories.
 */
public final class CategoryFilterFactory extends CategoryFilterFactoryBase {

  @Override
  public Filter createFilter(List<Class<?>> categories) {
    return new IncludedCategoryFilter(categories);
  }

  public static class IncludedCategoryFilter extends Categories.CategoryFilter {

    public IncludedCategoryFilter(List<Class<?>> categoryList) {
      this(new HashSet<>(categoryList));
    }

    public IncludedCategoryFilter(Set<Class<?>> includedCategories) {
      // Any one included category is enough for a match, and no exclusion set is given.
      super(true, includedCategories, true, null);
    }

    @Override
    public String describe() {
      return "includes " + super.describe();
    }
  }
}
