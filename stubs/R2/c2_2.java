// Stand-in for the engagement component (obfuscated c2_2).
package R2;

public final class c2_2 extends Component {
    public final Timer v = new Timer();

    public c2_2(D0_2 r) {
        super(r);
    }

    public static final class Timer {
        public void a() {
        }
    }
}
