// Stand-in for the app data handed to the service (obfuscated D2_2).
package R2;

public final class D2_2 {
    public final String r;

    public D2_2(String r) {
        this.r = r;
    }
}
