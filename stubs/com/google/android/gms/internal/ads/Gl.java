// Stand-in for the ad web view client (obfuscated Gl): keeps the messages it is given.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class Gl {
    public final List<Uri> messages = new ArrayList<>();

    public void D(Uri uri) {
        messages.add(uri);
    }
}
