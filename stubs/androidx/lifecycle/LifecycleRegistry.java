// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, an AAR): keeps a state and tells its observers each event.
package androidx.lifecycle;

import java.util.ArrayList;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    private final ArrayList<LifecycleObserver> keys = new ArrayList<>();
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver o = Lifecycling.lifecycleEventObserver(observer);
        // The same observer added twice is registered twice here; the real registry ignores the
        // second add.
        keys.add(observer);
        observers.add(o);
        // A late observer is brought up to the current state, as the real registry does.
        for (Event e : new Event[]{Event.ON_CREATE, Event.ON_START, Event.ON_RESUME}) {
            if (state.isAtLeast(e.getTargetState())) {
                o.onStateChanged(owner, e);
            }
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        int i = keys.indexOf(observer);
        if (i >= 0) {
            keys.remove(i);
            observers.remove(i);
        }
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        if (state == State.DESTROYED) {
            return;
        }
        state = event.getTargetState();
        for (LifecycleEventObserver o : new ArrayList<>(observers)) {
            o.onStateChanged(owner, event);
        }
    }
}
