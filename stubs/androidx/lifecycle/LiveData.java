// Stand-in for androidx.lifecycle.LiveData: holds a value and hands each new one to its observers on the main thread.
package androidx.lifecycle;

import java.util.ArrayList;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private Object data = NOT_SET;
    private final ArrayList<Observer<? super T>> observers = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public T getValue() {
        return data == NOT_SET ? null : (T) data;
    }

    /** Delivers the current value at once if set; the observer is dropped when the owner is destroyed. */
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeObserver(observer);
            }
        });
        // Values reach observers even while the owner is stopped; the real LiveData only delivers
        // to owners that are at least STARTED.
        observeForever(observer);
    }

    @SuppressWarnings("unchecked")
    public void observeForever(Observer<? super T> observer) {
        observers.add(observer);
        if (data != NOT_SET) {
            observer.onChanged((T) data);
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }

    protected void setValue(T value) {
        data = value;
        for (Observer<? super T> o : new ArrayList<>(observers)) {
            o.onChanged(value);
        }
    }
}
