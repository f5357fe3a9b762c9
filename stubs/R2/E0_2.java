// Stand-in for the measurement service binder (obfuscated E0_2).
package R2;

public final class E0_2 {
    public final u2_2 r;

    public E0_2(u2_2 r) {
        this.r = r;
    }
}
