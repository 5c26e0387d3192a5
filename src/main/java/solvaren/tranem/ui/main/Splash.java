/*
 * Startup screen. On first launch in the process it builds the Room database from the bundled
 * asset into DB.instance, then opens MainActivity and finishes itself.
 */
package solvaren.tranem.ui.main;

import solvaren.tranem.model.DB;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class Splash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "application");
        if (DB.instance == null) {
            // The database is built under a lock on DB's Kotlin class object.
            synchronized (Reflection.getOrCreateKotlinClass(DB.class)) {
                Context applicationContext = app.getApplicationContext();
                RoomDatabase.Builder<DB> databaseBuilder = Room.databaseBuilder(applicationContext, DB.class, "tranem_plus.db");
                // prepackaged database shipped in the assets
                databaseBuilder.createFromAsset("databases/tranem_plus.db");
                DB.instance = databaseBuilder.build();
            }
        }
        this.startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps Back from returning to this screen.
        this.finish();
    }
}
