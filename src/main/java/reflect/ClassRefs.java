/*
 * Wraps a Java class in a new ClassRef on each call.
 */
package reflect;

import types.ClassRef;

public final class ClassRefs {

    public static ClassRef get(Class<?> jClass) {
        return new ClassRef(jClass);
    }
}
