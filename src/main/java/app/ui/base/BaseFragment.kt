/*
 * Base for fragments that inflate a subclass-chosen layout, cache view lookups by id and hide the
 * soft keyboard. onAttach keeps the host activity as callback only when it is a FragmentHost, and
 * onDetach clears it again.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    var callback: FragmentCallback? = null

    // The views looked up by id in this fragment's view, kept until refreshViews() clears them.
    private val viewCache = HashMap<Int, View?>()

    /**
     * getOrPut treats a stored null as missing, so a failed lookup is retried on each call, while
     * a found view stays cached until refreshViews().
     */
    fun findCachedView(viewId: Int): View? = viewCache.getOrPut(viewId) { view?.findViewById(viewId) }

    fun refreshViews() = viewCache.clear()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int;

    abstract fun setupView(view: View)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity itself receives the fragment callbacks.
        if (context is FragmentHost<*>) {
            // The host must also implement FragmentCallback, or this cast throws.
            callback = context as FragmentCallback
        }
    }

    fun hideKeyboard() {
        val activity = this.activity
        if (activity != null) {
            // With no activity or no focused view there is no window token to use, so the keyboard
            // is left as it is.
            val view = activity.currentFocus
            if (view != null) {
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
