// Stand-in for LoadAdError (also named W1.j_2): the error a failed ad load reports.
package ads;

import com.google.android.gms.ads.AdError;

public class AdLoadError extends AdError {
    public AdLoadError(String message) {
        super(message);
    }
}
