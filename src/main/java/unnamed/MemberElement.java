package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/** A member of a class or package scope: a function, property or nested classifier. */
public interface MemberElement {
    Name getName();
}
