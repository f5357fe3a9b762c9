// Stand-in for androidx.core.content.res.ColorStateListInflaterCompat: inflates a <selector> through the platform.
package inflation;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import org.xmlpull.v1.XmlPullParser;

public final class ColorListInflater {
    public static ColorStateList inflate(Resources r, XmlPullParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(r, parser, theme);
    }
}
