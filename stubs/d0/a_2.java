// Stand-in for an ActivityResultCallback lambda (obfuscated d0.a_2, int picks the lambda): keeps the result it is given.
package d0;

public final class a_2 {
    public final int type;
    public Object result;

    public a_2(int type) {
        this.type = type;
    }

    /** onActivityResult. */
    public void a(Object result) {
        this.result = result;
    }
}
