// Stand-in for androidx.work.ListenableWorker: a worker; a_2 is its Result, a_2.b_2 a success.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class a_2 {
        public static final class b_2 extends a_2 {
        }
    }
}
