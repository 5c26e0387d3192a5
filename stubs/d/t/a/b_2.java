package d.t.a;

/**
 * Stand-in for the shrunk name of AndroidX's SupportSQLiteDatabase as Room hands it to the open
 * helper's delegate; d.t.a.f.a is the one kind there is.
 */
public interface b_2 {
}
