// Stand-in for the ads SDK version params (obfuscated h2.a_2).
package h2;

public final class a_2 {
}
