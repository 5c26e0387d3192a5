package g.j.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the shrunk name of the Kotlin stdlib's kotlin.jvm.internal.Intrinsics; each call
 * hands on to it.
 */
public final class e_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String parameterName) {
        Intrinsics.checkNotNullParameter(null, parameterName);
    }

    public static void f(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
