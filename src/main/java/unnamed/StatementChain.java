/*
 * Wraps a JUnit Statement in a sequence of TestRules once, at construction, so that evaluate runs
 * the fully wrapped chain.
 */
package unnamed;

import org.junit.runner.Description;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

public class StatementChain extends Statement
{
    private final Statement statement;
    
    public StatementChain(Statement base, Iterable<TestRule> rules, Description description) {
        this.statement = buildChain(base, rules, description);
    }
    
    private static Statement buildChain(Statement base, Iterable<TestRule> rules, Description description) {
        Statement currentBase = base;
        // Each rule wraps the result of the previous one, so the last rule in the iterable is the
        // outermost and starts first. An empty iterable leaves base unchanged.
        for (final TestRule rule : rules) {
            currentBase = rule.apply(currentBase, description);
        }
        return currentBase;
    }
    
    @Override
    public void evaluate() throws Throwable {
        this.statement.evaluate();
    }
}
