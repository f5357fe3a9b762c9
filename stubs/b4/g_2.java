// Stand-in for an ads SDK event (obfuscated b4.g_2).
package b4;

public class g_2 {
}
