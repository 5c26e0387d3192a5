/*
 * Passes each edit of a text field to a single callback as a plain String, leaving the before and
 * after hooks empty.
 */
package app.text;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {
    public final Function1<String, Unit> target;

    public TextChangeWatcher(Function1<String, Unit> listener) {
        this.target = listener;
    }

    public void afterTextChanged(Editable editable) {

    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A null sequence becomes the empty string, so the callback never receives null.
        String text = charSequence != null ? charSequence.toString() : null;
        if (text == null) {
            text = "";
        }
        this.target.invoke(text);
    }
}
