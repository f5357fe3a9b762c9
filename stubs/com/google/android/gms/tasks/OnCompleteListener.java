// Stand-in for com.google.android.gms.tasks.OnCompleteListener: called with the finished task.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
