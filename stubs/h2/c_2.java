// Stand-in for the ads SDK executors (obfuscated h2.c_2): a and b run tasks on a background thread.
package h2;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = a;
}
