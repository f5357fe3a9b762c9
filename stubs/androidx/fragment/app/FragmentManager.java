// Stand-in for androidx.fragment.app.FragmentManager: the fragments of one activity; moves them along with the activity's state.
package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

public class FragmentManager {
    public static final int DESTROYED = -1, CREATED = 0, STARTED = 1, RESUMED = 2;
    final AppCompatActivity activity;
    final ArrayList<Fragment> fragments = new ArrayList<>();
    int state = CREATED;

    public FragmentManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).containerId == id) {
                return fragments.get(i);
            }
        }
        return null;
    }

    void add(int containerId, Fragment fragment) {
        fragments.add(fragment);
        fragment.containerId = containerId;
        fragment.performAttachAndCreate(activity, activity.findViewById(containerId));
        fragment.moveTo(state);
    }

    void remove(Fragment fragment) {
        if (fragments.remove(fragment)) {
            fragment.moveTo(DESTROYED);
        }
    }

    /**
     * Public here; the real manager has separate internal dispatch methods driven by
     * FragmentActivity.
     */
    public void dispatchState(int newState) {
        state = newState;
        for (Fragment f : new ArrayList<>(fragments)) {
            f.moveTo(newState);
        }
        if (newState == DESTROYED) {
            fragments.clear();
        }
    }
}
