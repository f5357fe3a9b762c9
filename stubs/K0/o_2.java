// Stand-in for a WorkManager work spec (obfuscated K0.o_2): a is its id.
package K0;

public final class o_2 {
    public final String a;

    public o_2(String a) {
        this.a = a;
    }
}
