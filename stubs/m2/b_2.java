// Stand-in for NativeAd (obfuscated m2.b_2): d() headline, b() body, c() call to action, e() media.
package m2;

import com.google.android.gms.ads.MediaContent;

public abstract class b_2 {
    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract MediaContent e();
}
