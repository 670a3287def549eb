/*
 * Binary operator that casts both arguments to Mergeable, passes them to Assertions2.combine and
 * returns the first object; an argument that is not Mergeable throws ClassCastException.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class MergeFunction implements BinaryOperator{
	
	public static final MergeFunction INSTANCE= new MergeFunction();
	
	@Override
	public final Object apply(Object first, Object second) {
		  Mergeable merged= (Mergeable) first;
		  Assertions2.combine(merged, (Mergeable) second);
		  return merged;
	}

}
