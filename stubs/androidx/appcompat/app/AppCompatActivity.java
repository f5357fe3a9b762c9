// Stand-in for androidx.appcompat.app.AppCompatActivity: a ComponentActivity that hosts fragments and drives their lifecycle.
package androidx.appcompat.app;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * The real class extends FragmentActivity, which owns the fragment manager; here onCreate moves no
 * fragments.
 */
public class AppCompatActivity extends ComponentActivity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.dispatchState(FragmentManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatchState(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchState(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragmentManager.dispatchState(FragmentManager.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchState(FragmentManager.DESTROYED);
        super.onDestroy();
    }
}
