// Stand-in for a measurement state component (obfuscated t_2).
package R2;

public final class t_2 extends Component {
    public t_2(D0_2 r) {
        super(r);
    }

    public void R() {
        s = true;
    }
}
