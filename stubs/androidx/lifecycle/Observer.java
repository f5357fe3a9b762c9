// Stand-in for androidx.lifecycle.Observer (lifecycle-livedata-core): receives a LiveData value.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
