/*
 * Shows each Message posted for a FragmentHost activity according to its concrete type. Resource
 * and text toasts are shown with the long duration; resource and text snackbars are shown short on
 * the activity's content view. Messages of any other type are ignored.
 */
package app.ui.base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;

import common.mvvm.base.ui.message.Message;
import common.mvvm.base.ui.message.ResSnackbarMessage;
import common.mvvm.base.ui.message.ResToastMessage;
import common.mvvm.base.ui.message.TextSnackbarMessage;
import common.mvvm.base.ui.message.TextToastMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityMessageObserver<T> implements Observer<Message> {
    public final FragmentHost activity;

    public ActivityMessageObserver(FragmentHost host) {
        this.activity = host;
    }

    @Override
    public void onChanged(Message msg) {
        AppCompatActivity host = this.activity;
        Intrinsics.checkNotNullExpressionValue(msg, "msg");
        if (host == null) {
            throw null;
        }
        // A resource toast ends handling, while a text toast is followed by the snackbar checks,
        // since those are not in an else branch of it.
        if (msg instanceof ResToastMessage) {
            Toast.makeText(host, ((ResToastMessage) msg).resId, Toast.LENGTH_LONG).show();
        } else {
            if (msg instanceof TextToastMessage) {
                Toast.makeText(host, ((TextToastMessage) msg).text, Toast.LENGTH_LONG).show();
            }
            if (msg instanceof ResSnackbarMessage) {
                // android.R.id.content is the frame that holds the activity's layout, which gives
                // Snackbar a view to attach to.
                Snackbar.make(host.findViewById(android.R.id.content), ((ResSnackbarMessage) msg).resId, Snackbar.LENGTH_SHORT).show();
            } else if (msg instanceof TextSnackbarMessage) {
                Snackbar.make(host.findViewById(android.R.id.content), ((TextSnackbarMessage) msg).text, Snackbar.LENGTH_SHORT).show();
            }
        }
    }
}
