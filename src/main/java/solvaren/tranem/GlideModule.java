package solvaren.tranem;

import e.b.a.p.a;

/**
 * Declares no members; everything it does comes from the base class a.
 */
public final class GlideModule extends a {
}
