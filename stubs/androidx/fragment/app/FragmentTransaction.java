// Stand-in for androidx.fragment.app.FragmentTransaction: collects add/replace/remove and runs them at once on commit.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final ArrayList<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(final int containerId, final Fragment fragment) {
        ops.add(() -> manager.add(containerId, fragment));
        return this;
    }

    public FragmentTransaction replace(final int containerId, final Fragment fragment) {
        ops.add(() -> {
            for (Fragment f : new ArrayList<>(manager.fragments)) {
                if (f.containerId == containerId) manager.remove(f);
            }
            manager.add(containerId, fragment);
        });
        return this;
    }

    public FragmentTransaction remove(final Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    /** Runs synchronously. */
    public int commit() {
        for (Runnable op : ops) op.run();
        ops.clear();
        return 0;
    }
}
