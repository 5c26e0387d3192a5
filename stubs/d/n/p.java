package d.n;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for the shrunk name of AndroidX's MutableLiveData: d is observe, h setValue. The real
 * observe and setValue pass through d and h, so a subclass that overrides those sees every call.
 */
public class p<T> extends MutableLiveData<T> {
    public void d(LifecycleOwner owner, q<? super T> observer) {
        super.observe(owner, observer);
    }

    public void h(T value) {
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (observer instanceof q) {
            d(owner, (q<? super T>) observer);
        } else {
            Observer<Object> real = (Observer<Object>) observer;
            d(owner, (q<T>) real::onChanged);
        }
    }

    @Override
    public void setValue(T value) {
        h(value);
    }
}
