package app.text;

import android.text.Editable;
import android.text.TextWatcher;

import g.j.b.b_2;

/**
 * Passes the full current text to the listener on every change; the before and after hooks do
 * nothing.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final b_2 target;

    public TextChangeWatcher(b_2 listener) {
        this.target = listener;
    }

    public void afterTextChanged(Editable editable) {

    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        b_2 listener = this.target;
        String charSequence2 = charSequence != null ? charSequence.toString() : null;
        // Null text becomes "", so the listener never receives null.
        if (charSequence2 == null) {
            charSequence2 = "";
        }
        listener.c(charSequence2);
    }
}
