// Stand-in for the measurement init config (obfuscated a1_2).
package R2;

public final class a1_2 {
    public final long f;
    public final com.google.android.gms.internal.measurement.n0_2 g;

    public a1_2(long f, com.google.android.gms.internal.measurement.n0_2 g) {
        this.f = f;
        this.g = g;
    }
}
