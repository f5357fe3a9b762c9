// Stand-in for androidx.core.content.res.ColorStateListInflaterCompat: inflates a <selector> through the platform.
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;

public final class ColorStateListInflaterCompat {
    /**
     * Unlike androidx, which parses the selector itself, this hands parsing to the platform.
     */
    public static ColorStateList createFromXml(Resources r, XmlPullParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(r, parser, theme);
    }
}
