/*
 * Shows a fragment's view-model messages through its host activity: toast messages as long toasts,
 * snackbar messages as short snackbars on the content view. When getCallback returns null the
 * message is dropped, so nothing is shown while there is no host activity.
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

public final class FragmentMessageObserver<T> implements Observer<Message> {
    public final ViewModelFragment fragment;

    public FragmentMessageObserver(ViewModelFragment viewModelFragment) {
        this.fragment = viewModelFragment;
    }

    @Override
    public void onChanged(Message msg) {
        AppCompatActivity hostActivity = this.fragment.getCallback();
        if (hostActivity != null) {
            if (msg instanceof ResToastMessage) {
                Toast.makeText(hostActivity, ((ResToastMessage) msg).resId, Toast.LENGTH_LONG).show();
            } else {
                if (msg instanceof TextToastMessage) {
                    Toast.makeText(hostActivity, ((TextToastMessage) msg).text, Toast.LENGTH_LONG).show();
                }
                // This check is not in an else branch of the text-toast test, so the snackbar
                // checks still run after a text toast is shown; a resource toast ends handling.
                if (msg instanceof ResSnackbarMessage) {
                    Snackbar.make(hostActivity.findViewById(android.R.id.content), ((ResSnackbarMessage) msg).resId, Snackbar.LENGTH_SHORT).show();
                } else if (msg instanceof TextSnackbarMessage) {
                    Snackbar.make(hostActivity.findViewById(android.R.id.content), ((TextSnackbarMessage) msg).text, Snackbar.LENGTH_SHORT).show();
                }
            }
        }
    }
}
