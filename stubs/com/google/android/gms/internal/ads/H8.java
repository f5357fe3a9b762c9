// Stand-in for the content-fetch task (obfuscated H8): reads the text of a view into a snapshot.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.TextView;

public final class H8 {
    public int w;
    public int x;
    public int y;
    public int z;
    public int A;
    public int B;
    public int C;
    public int F;
    /** A view tag to skip. */
    public String D = "";
    public final A8 u = new A8();

    /** Counts the text of a TextView into the snapshot. */
    public G8 b(View view, z8 content) {
        G8 result = new G8();
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            content.k = text.isEmpty() ? 0 : text.split("\\s+").length;
            result.a = content.k;
        }
        return result;
    }
}
