package g.j.c;

import kotlin.jvm.internal.Reflection;

/**
 * Stand-in for the shrunk name of the Kotlin stdlib's kotlin.jvm.internal.Reflection.
 */
public final class j {
    public static Object a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
