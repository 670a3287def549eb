package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeCheckerContext;

import org.jetbrains.annotations.NotNull;

/**
 * Answers subtype questions against an AbstractTypeCheckerContext through the single INSTANCE.
 * isSubtype passes to isSubtypeImpl, which settles quick cases with context predicates and
 * otherwise calls two supertype walks. isSubtypeWithState looks for any reachable supertype that
 * passes a fixed test. isSubtypeOfConstructor looks for one whose constructor matches. Both walks
 * borrow the context's deque and visited set between 〇〇0zycz() and o〇88zycz(), so one context
 * serves one walk at a time.
 */
public final class TypeSubtypingChecker {
    public static final TypeSubtypingChecker INSTANCE;

    static {
        INSTANCE = new TypeSubtypingChecker();
    }

    private TypeSubtypingChecker() {
    }

    private final boolean isSubtypeImpl(@NotNull AbstractTypeCheckerContext subTypeCheckerContext, AdItem2 subType, AdItem2 superType) {
        // When the static flag is set, 〇〇00zycz is called on subType unless it passes O〇oOzycz or
        // its constructor passes o〇0〇8o〇zycz. It is also called on superType unless that passes
        // O〇oOzycz. Both calls happen before any result is decided.
        if (AbstractTypeChecker.O8〇oO8〇88zycz) {
            if (!subTypeCheckerContext.O〇oOzycz(subType) && !subTypeCheckerContext.o〇0〇8o〇zycz(subTypeCheckerContext.〇Ooozycz(subType))) {
                subTypeCheckerContext.〇〇00zycz(subType);
            }
            if (!subTypeCheckerContext.O〇oOzycz(superType)) {
                subTypeCheckerContext.〇〇00zycz(superType);
            }
        }
        if (subTypeCheckerContext.〇o〇0O〇0Ozycz(superType)) {
            return true;
        }
        if (subTypeCheckerContext.O80zycz(subType)) {
            return true;
        }
        // Walks subType's supertypes under the u3007Ooozycz policy. A hit returns true before
        // superType's O80zycz test can return false.
        if (isSubtypeWithState(subTypeCheckerContext, subType, AbstractTypeCheckerContext.O8u3007oO8u300788zycz.u3007Ooozycz.O8〇oO8〇88zycz)) {
            return true;
        }
        if (subTypeCheckerContext.O80zycz(superType)) {
            return false;
        }
        // Parses as (A || B) ? false : C. A successful walk from superType under the
        // u3007o0u3007o0zycz policy, or subType passing 〇〇88o8〇〇ozycz, yields false; only
        // otherwise is subType tested against superType's constructor.
        return isSubtypeWithState(subTypeCheckerContext, superType, AbstractTypeCheckerContext.O8u3007oO8u300788zycz.u3007o0u3007o0zycz.O8〇oO8〇88zycz) || subTypeCheckerContext.〇〇88o8〇〇ozycz(subType) ? false : isSubtypeOfConstructor(subTypeCheckerContext, subType, subTypeCheckerContext.〇Ooozycz(superType));
    }

    public final boolean isSubtypeWithState(@NotNull AbstractTypeCheckerContext subTypeCheckerContext, @NotNull AdItem2 type, @NotNull AbstractTypeCheckerContext.O8u3007oO8u300788zycz supertypesPolicy) {
        // The start type is tested by the same rule used on each supertype, so a passing start
        // returns true without touching the deque or the visited set.
        if ((subTypeCheckerContext.〇〇88o8〇〇ozycz(type) && !subTypeCheckerContext.〇o〇0O〇0Ozycz(type)) || subTypeCheckerContext.O80zycz(type)) {
            return true;
        }
        // Must come before 〇08Ozycz and O〇o88O0zycz, whose deque and set serve this walk. Each
        // normal exit below calls o〇88zycz to close it.
        subTypeCheckerContext.〇〇0zycz();
        ArrayDeque<AdItem2> deque = subTypeCheckerContext.〇08Ozycz();
        Set<AdItem2> visited = subTypeCheckerContext.O〇o88O0zycz();
        deque.push(type);
        // walk the supertypes until one of them satisfies the check
        while (!deque.isEmpty()) {
            // Checked before each pop. Once visited holds 1001 types, the walk stops with an
            // IllegalStateException that lists them, which bounds the work on very large
            // hierarchies.
            if (visited.size() > 1000) {
                throw new IllegalStateException(("Too many supertypes for type: " + type + ". Supertypes = " + CollectionsKt.O88zycz(visited, null, null, null, 0, null, null, 63, null)).toString());
            }
            AdItem2 pop = deque.pop();
            // add returns false for a type already seen, so each type is expanded at most once
            // even when several paths reach it.
            if (visited.add(pop)) {
                // A popped type that passes 〇o〇0O〇0Ozycz gets the u3007O8zycz action. That action
                // becomes a null policy, so the type's supertypes are not expanded.
                AbstractTypeCheckerContext.O8u3007oO8u300788zycz action = subTypeCheckerContext.〇o〇0O〇0Ozycz(pop) ? AbstractTypeCheckerContext.O8u3007oO8u300788zycz.u3007O8zycz.O8〇oO8〇88zycz : supertypesPolicy;
                AbstractTypeCheckerContext.O8u3007oO8u300788zycz policy;
                if (!Intrinsics.areEqual(action, AbstractTypeCheckerContext.O8u3007oO8u300788zycz.u3007O8zycz.O8〇oO8〇88zycz)) {
                    policy = action;
                } else {
                    policy = null;
                }
                if (policy != null) {
                    Iterator<AdRequestContext> it = subTypeCheckerContext.o8zycz(subTypeCheckerContext.〇Ooozycz(pop)).iterator();
                    while (it.hasNext()) {
                        AdItem2 supertype = policy.O8〇oO8〇88zycz(subTypeCheckerContext, it.next());
                        if ((subTypeCheckerContext.〇〇88o8〇〇ozycz(supertype) && !subTypeCheckerContext.〇o〇0O〇0Ozycz(supertype)) || subTypeCheckerContext.O80zycz(supertype)) {
                            subTypeCheckerContext.o〇88zycz();
                            return true;
                        }
                        // Only the start type is pushed to the front. Supertypes are appended at
                        // the back while pop takes from the front, so they are visited in
                        // breadth-first order.
                        deque.add(supertype);
                    }
                }
            }
        }
        subTypeCheckerContext.o〇88zycz();
        return false;
    }

    public final boolean isSubtype(@NotNull AbstractTypeCheckerContext subTypeCheckerContext, @NotNull AdItem2 subType, @NotNull AdItem2 superType) {
        return isSubtypeImpl(subTypeCheckerContext, subType, superType);
    }

    public final boolean isSubtypeOfConstructor(@NotNull AbstractTypeCheckerContext subTypeCheckerContext, @NotNull AdItem2 type, @NotNull TypeClassifierRef constructor) {
        // A type matches when it passes 〇0o0o〇8O〇zycz, or when it fails 〇o〇0O〇0Ozycz and its
        // constructor and the given one pass 〇88O8008〇zycz. The same rule is applied to each
        // supertype found.
        if (subTypeCheckerContext.〇0o0o〇8O〇zycz(type) || (!subTypeCheckerContext.〇o〇0O〇0Ozycz(type) && subTypeCheckerContext.〇88O8008〇zycz(subTypeCheckerContext.〇Ooozycz(type), constructor))) {
            return true;
        }
        subTypeCheckerContext.〇〇0zycz();
        ArrayDeque<AdItem2> deque = subTypeCheckerContext.〇08Ozycz();
        Set<AdItem2> visited = subTypeCheckerContext.O〇o88O0zycz();
        deque.push(type);
        // walk the supertypes until one of them matches the constructor
        while (!deque.isEmpty()) {
            if (visited.size() > 1000) {
                throw new IllegalStateException(("Too many supertypes for type: " + type + ". Supertypes = " + CollectionsKt.O88zycz(visited, null, null, null, 0, null, null, 63, null)).toString());
            }
            AdItem2 pop = deque.pop();
            if (visited.add(pop)) {
                // Unlike isSubtypeWithState, the policy here is fixed to u3007Ooozycz rather than
                // passed in.
                AbstractTypeCheckerContext.O8u3007oO8u300788zycz action = subTypeCheckerContext.〇o〇0O〇0Ozycz(pop) ? AbstractTypeCheckerContext.O8u3007oO8u300788zycz.u3007O8zycz.O8〇oO8〇88zycz : AbstractTypeCheckerContext.O8u3007oO8u300788zycz.u3007Ooozycz.O8〇oO8〇88zycz;
                AbstractTypeCheckerContext.O8u3007oO8u300788zycz policy;
                if (!Intrinsics.areEqual(action, AbstractTypeCheckerContext.O8u3007oO8u300788zycz.u3007O8zycz.O8〇oO8〇88zycz)) {
                    policy = action;
                } else {
                    policy = null;
                }
                if (policy != null) {
                    Iterator<AdRequestContext> it = subTypeCheckerContext.o8zycz(subTypeCheckerContext.〇Ooozycz(pop)).iterator();
                    while (it.hasNext()) {
                        AdItem2 supertype = policy.O8〇oO8〇88zycz(subTypeCheckerContext, it.next());
                        if (subTypeCheckerContext.〇0o0o〇8O〇zycz(supertype) || (!subTypeCheckerContext.〇o〇0O〇0Ozycz(supertype) && subTypeCheckerContext.〇88O8008〇zycz(subTypeCheckerContext.〇Ooozycz(supertype), constructor))) {
                            subTypeCheckerContext.o〇88zycz();
                            return true;
                        }
                        deque.add(supertype);
                    }
                }
            }
        }
        subTypeCheckerContext.o〇88zycz();
        return false;
    }
}
