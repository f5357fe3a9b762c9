// Stand-in for an ActivityResultCallback lambda (obfuscated d0.a_2, int picks the lambda): takes the result it is given.
package d0;

public final class a_2 {
    public a_2(int type) {
    }

    /** onActivityResult. */
    public void a(Object result) {
    }
}
