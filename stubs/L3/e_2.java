// Stand-in for FirebaseApp (obfuscated L3.e_2): initializeApp(context) only records the application context.
package L3;

import android.content.Context;

public final class e_2 {
    public static e_2 instance;
    public final Context context;

    private e_2(Context context) {
        this.context = context;
    }

    public static e_2 g(Context context) {
        instance = new e_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }
}
