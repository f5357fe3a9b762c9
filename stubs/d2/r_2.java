// Stand-in for the ads SDK settings (obfuscated d2.r_2): d the instance, c its flag store.
package d2;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final com.google.android.gms.internal.ads.tb c = new com.google.android.gms.internal.ads.tb();
}
