// Stand-in for Material's MaterialAttributes (obfuscated s3.b_2): a(context, attr) resolves a theme attribute, or null.
package s3;

import android.content.Context;
import android.util.TypedValue;

public final class b_2 {
    public static TypedValue a(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }
}
