// Stand-in for androidx.activity.result.ActivityResultCallback: takes the result it is given.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
