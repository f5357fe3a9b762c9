// Stand-in for androidx.fragment.app.Fragment: a piece of screen whose lifecycle its activity's FragmentManager drives.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner, View.OnCreateContextMenuListener {
    int containerId;
    private AppCompatActivity host;
    private ViewGroup container;
    private View view;
    private int state = FragmentManager.DESTROYED;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private LifecycleRegistry viewLifecycle;
    private final LifecycleOwner viewOwner = () -> viewLifecycle;

    public Fragment() {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public void onDetach() {
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    void performAttachAndCreate(AppCompatActivity activity, View containerView) {
        if (!(containerView instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + this);
        }
        host = activity;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle = new LifecycleRegistry(this);
        }
        container = (ViewGroup) containerView;
        onAttach(activity);
        // onCreate(Bundle) is never called here; the real fragment calls it just before ON_CREATE
        // is dispatched.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        viewLifecycle = new LifecycleRegistry(viewOwner);
        // No state is ever saved, so onCreateView and onViewCreated always get a null bundle.
        view = onCreateView(LayoutInflater.from(activity), container, null);
        if (view != null) {
            container.addView(view);
            onViewCreated(view, null);
            viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        state = FragmentManager.CREATED;
    }

    /** Steps up or down one state at a time until the fragment is in the given state. */
    void moveTo(int target) {
        while (state != FragmentManager.DESTROYED && state < target) {
            state++;
            // No onStart, onResume, onPause or onStop callbacks exist here; only the two
            // lifecycles hear these steps.
            Lifecycle.Event e = state == FragmentManager.STARTED ? Lifecycle.Event.ON_START : Lifecycle.Event.ON_RESUME;
            lifecycle.handleLifecycleEvent(e);
            if (view != null) {
                viewLifecycle.handleLifecycleEvent(e);
            }
        }
        while (state != FragmentManager.DESTROYED && state > target) {
            if (state == FragmentManager.RESUMED) {
                if (view != null) {
                    viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            } else if (state == FragmentManager.STARTED) {
                if (view != null) {
                    viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                }
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            } else {
                viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                onDestroyView();
                if (view != null) {
                    container.removeView(view);
                }
                view = null;
                // There is no onDestroy here; the real fragment calls it after onDestroyView and
                // before onDetach.
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                onDetach();
                host = null;
            }
            state--;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (view == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewOwner;
    }

    public final AppCompatActivity getActivity() {
        return host;
    }

    public final AppCompatActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final boolean isAdded() {
        return host != null;
    }
}
