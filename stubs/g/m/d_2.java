package g.m;

import kotlin.text.StringsKt;

/**
 * Stand-in for the shrunk name of the Kotlin stdlib's kotlin.text string functions.
 */
public final class d_2 {
    public static boolean a(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
