// Stand-in for the measurement flags (obfuscated C_2).
package R2;

public final class C_2 {
    public static final K_2<Boolean> A0 = new K_2<>(Boolean.FALSE);
    public static final K_2<Boolean> Q0 = new K_2<>(Boolean.TRUE);
    public static final K_2<Boolean> T0 = new K_2<>(Boolean.FALSE);
}
