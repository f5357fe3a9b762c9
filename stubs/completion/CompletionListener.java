// Stand-in for Play services' OnCompleteListener: called with the finished task.
package completion;

public interface CompletionListener {
    void onComplete(TaskResult task);
}
