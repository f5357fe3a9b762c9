// Stand-in for androidx.core.content.ContextCompat: hands a color state list lookup on to the platform.
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ContextHelper {
    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
