/*
 * Supplies JUnit theory parameters: for a parameter annotated with @TestedOn, each value in its
 * ints() becomes one PotentialAssignment named "ints", in declared order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.junit.experimental.theories.PotentialAssignment;
import org.junit.experimental.theories.suppliers.TestedOn;
import org.junit.experimental.theories.ParameterSupplier;
import org.junit.experimental.theories.ParameterSignature;

/**
 * 提供 {@link TestedOn} 中声明的 int 值
 */
public class TestedOnIntsSupplier extends ParameterSupplier {

    @Override
    public List<PotentialAssignment> getValueSources(ParameterSignature parameterInfo) {
        List<PotentialAssignment> potentialAssignments = new ArrayList<>();
        // Requires the annotation to be present; an empty ints array produces an empty list.
        int[] ints = parameterInfo.getAnnotation(TestedOn.class).ints();
        for (int i : ints) {
            potentialAssignments.add(PotentialAssignment.forValue("ints", i));
        }
        return potentialAssignments;
    }
}
