package d.r.h;

import androidx.room.RoomOpenHelper;

/**
 * Stand-in for the shrunk name of AndroidX Room's RoomOpenHelper.ValidationResult.
 */
public class b_2 extends RoomOpenHelper.ValidationResult {
    public b_2(boolean valid, String expectedFoundMessage) {
        super(valid, expectedFoundMessage);
    }
}
