package d.r;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;

/**
 * Stand-in for the shrunk name of AndroidX Room's RoomDatabase: g is its callbacks list. The
 * nested a is Room.databaseBuilder, with j the createFromAsset path and a() build.
 */
public abstract class g_2 extends RoomDatabase {
    public List<RoomDatabase.Callback> g;

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        this.g = mCallbacks;
    }

    public static final class a<T extends RoomDatabase> {
        public String j;
        public final Context context;
        public final Class<T> databaseClass;
        public final String name;

        public a(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public T a() {
            RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, databaseClass, name);
            if (j != null) {
                builder.createFromAsset(j);
            }
            return builder.build();
        }
    }
}
