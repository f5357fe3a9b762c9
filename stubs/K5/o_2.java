// Stand-in for a holder of one value in the ads SDK (obfuscated K5.o_2).
package K5;

public final class o_2 {
    public Object s;
}
