/*
 * Wraps a ValueMatcher and replaces only its description: matches and describeMismatch go straight
 * to the wrapped matcher, while describeTo fills %N placeholders in a template with the stored
 * arguments.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hamcrest.Factory;

public class FormattedMatcher<T> extends DescribedMatcherBase<T> {
	private final String template;
	private final ValueMatcher<T> matcher;
	private final Object[] arguments;

	public FormattedMatcher(String description, ValueMatcher<T> matcher,
	                        Object[] descriptionArguments)
	{
		this.template = description;
		this.matcher = matcher;
		// clone makes a shallow copy, so later changes to the caller's array do not alter the
		// description; a null array throws here.
		this.arguments = (Object[]) descriptionArguments.clone();
	}

	@Factory
	public static <T> ValueMatcher<T> describing(
	  String description, ValueMatcher<T> matcher,
	  Object... descriptionArguments)
	{
		return new FormattedMatcher<>(description, matcher, descriptionArguments);
	}

	@Override
	public void describeTo(ChainableLogger description) {
		int index = 0;
		// For template "between %0 and %1" with arguments {3, 7}, this emits "between ", 3, " and
		// ", 7. An index past the array throws ArrayIndexOutOfBoundsException, and digits too
		// large for an int make parseInt throw.
		Matcher argumentMatcher = placeholderPattern.matcher(template);
		while (argumentMatcher.find()) {
			description.addString(template.substring(index, argumentMatcher.start()));
			description.addObject(arguments[Integer.parseInt(argumentMatcher.group(1))]);
			index = argumentMatcher.end();
		}
		// Emits the text after the last placeholder, or the whole template when it has no
		// placeholder.
		if (index < template.length())
			description.addString(template.substring(index));
	}

	@Override
	public boolean matches(Object item) {
		return matcher.matches(item);
	}

	@Override
	public void describeMismatch(Object item, ChainableLogger mismatchDescription) {
		matcher.describeMismatch(item, mismatchDescription);
	}

	private static final Pattern placeholderPattern
	  = Pattern.compile("%([0-9]+)");
}
