// Stand-in for the measurement service client (obfuscated H1_2): runs its tasks at once.
package R2;

import java.util.concurrent.atomic.AtomicReference;

public final class H1_2 extends Component {
    public H1_2(D0_2 r) {
        super(r);
    }

    public void U() {
        s = true;
    }

    public void b0() {
    }

    public void c0() {
    }

    public void Z(AtomicReference<?> ref) {
    }

    public D2_2 i0(boolean z) {
        return new D2_2(r.r.getPackageName());
    }

    public void Y(Runnable task) {
        task.run();
    }

    /** Whether the remote service is in use. */
    public boolean f0() {
        return false;
    }

    public void a0(boolean z) {
    }
}
