// Stand-in for androidx.fragment.app.FragmentTransaction: collects replace calls and runs them at once on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(final int containerId, final Fragment fragment) {
        ops.add(() -> {
            for (Fragment f : new ArrayList<>(manager.fragments)) {
                if (f.containerId == containerId) {
                    manager.remove(f);
                }
            }
            manager.add(containerId, fragment);
        });
        return this;
    }

    /** Runs synchronously. */
    public int commit() {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        // The real commit returns a negative number unless addToBackStack was called.
        return 0;
    }
}
