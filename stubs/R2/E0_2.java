// Stand-in for the measurement service binder (obfuscated E0_2).
package R2;

public final class E0_2 {
    public u2_2 r;
}
