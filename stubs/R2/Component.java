// Stand-in for the measurement components' common base: the service, the started flag, plain checks.
package R2;

public class Component {
    public final D0_2 r;
    public boolean s;

    public Component(D0_2 r) {
        this.r = r;
    }

    /** Checks the measurement worker thread: nothing to check here. */
    public void O() {
    }

    /** Checks the component is initialized: nothing to check here. */
    public void T() {
    }

    public V_2 j() {
        return r.z;
    }

    public g0_2 M() {
        return r.y;
    }

    public A2_2 N() {
        return r.C;
    }
}
