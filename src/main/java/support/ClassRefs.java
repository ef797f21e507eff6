/*
 * Gets the Kotlin KClass for a Java class through Reflection.getOrCreateKotlinClass.
 */
package support;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {

    public static <T> KClass<T> of(Class<T> jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
