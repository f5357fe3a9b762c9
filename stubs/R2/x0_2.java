// Stand-in for the measurement scheduler (obfuscated x0_2).
package R2;

public final class x0_2 extends Component {
    public x0_2(D0_2 r) {
        super(r);
    }
}
