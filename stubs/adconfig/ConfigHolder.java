// Stand-in for the ads SDK settings under their renamed name: instance.flags reads a flag (the d2.r_2 store).
package adconfig;

public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();
    public final com.google.android.gms.internal.ads.tb flags = d2.r_2.d.c;
}
