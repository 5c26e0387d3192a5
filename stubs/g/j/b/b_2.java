package g.j.b;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the shrunk name of the Kotlin stdlib's one-argument function type; c is invoke.
 */
public interface b_2<P1, R> extends Function1<P1, R> {
    default R c(P1 argument) {
        return invoke(argument);
    }
}
