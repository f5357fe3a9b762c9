// Stand-in for androidx.work.ListenableWorker: a worker; Result is what it ends with, Result.Retry asks for another run.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Retry extends Result {
        }
    }
}
