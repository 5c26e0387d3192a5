package d.r;

import androidx.room.EmptyResultSetException;

/**
 * Stand-in for the shrunk name of AndroidX Room's EmptyResultSetException.
 */
public class b_2 extends EmptyResultSetException {
    public b_2(String message) {
        super(message);
    }
}
