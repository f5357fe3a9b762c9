// Stand-in for an ads SDK event of the L kind (obfuscated b4.L_2).
package b4;

public class L_2 extends g_2 {
}
