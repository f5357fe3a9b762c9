// Stand-in for the measurement app info (obfuscated P_2): app ids from the context.
package R2;

public final class P_2 extends Component {
    public long F;
    public Object G;
    public long y;
    /** The AdMob app id. */
    public String D = "";
    public String gmpAppId = "";

    public P_2(D0_2 r) {
        super(r);
    }

    public void U() {
    }

    public void Z() {
    }

    /** The debug app id: the package name. */
    public String W() {
        return r.r.getPackageName();
    }

    /** The GMP app id. */
    public String X() {
        return gmpAppId;
    }
}
