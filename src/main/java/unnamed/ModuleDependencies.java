/*
 * Declares three non-null views of a module's dependency graph: all dependencies, direct
 * dependencies, and the set from getExpectedByModules.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

import org.jetbrains.annotations.NotNull;

public interface ModuleDependencies {
    @NotNull
    public List<ModuleDescriptorImpl> getAllDependencies();

    @NotNull
    public List<ModuleDescriptorImpl> getDirectDependencies();

    @NotNull
    public Set<ModuleDescriptorImpl> getExpectedByModules();
}
