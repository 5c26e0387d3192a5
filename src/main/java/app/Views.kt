package app

import android.view.View
import android.widget.EditText

import app.text.TextChangeWatcher

fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

// Hands the whole text to the listener on every change.
fun EditText.onTextChanged(listener: (String) -> Unit) {
    addTextChangedListener(TextChangeWatcher(listener))
}
