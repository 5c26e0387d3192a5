package common.mvvm.base.ui.message

import androidx.annotation.StringRes

// A message for a screen, shown as a toast or a snackbar, from a string resource or a text.
sealed class Message

class ResToastMessage(@JvmField @StringRes val resId: Int) : Message()

class TextToastMessage(@JvmField val text: String) : Message()

class ResSnackbarMessage(@JvmField @StringRes val resId: Int) : Message()

class TextSnackbarMessage(@JvmField val text: String) : Message()
