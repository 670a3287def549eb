package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.FilterFactory;
import org.junit.runner.FilterFactoryParams;
import org.junit.runner.manipulation.Filter;

/**
 * A {@link FilterFactory} whose argument is a comma-separated list of category class names; the
 * subclass makes the filter from the loaded classes.
 */
public abstract class CategoryFilterFactoryBase implements FilterFactory {

    @Override
    public Filter createFilter(FilterFactoryParams params) throws FilterNotCreatedException {
        try {
            return createFilter(parseCategories(params.getArgs()));
        } catch (ClassNotFoundException e) {
            throw new FilterNotCreatedException(e);
        }
    }

    protected abstract Filter createFilter(List<Class<?>> categories);

    private static List<Class<?>> parseCategories(String categories) throws ClassNotFoundException {
        List<Class<?>> result = new ArrayList<>();
        for (String name : categories.split(",")) {
            String className = name.trim();
            if (!className.isEmpty()) {
                result.add(Class.forName(className));
            }
        }
        return result;
    }
}
