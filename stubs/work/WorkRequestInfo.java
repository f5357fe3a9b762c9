// Stand-in for the offline-ping work request (zza of the WorkManager util): uri, tag; Parcelable.
package work;

import android.os.Parcel;
import android.os.Parcelable;

public final class WorkRequestInfo implements Parcelable {
    public final String uri;
    public final String tag;

    public WorkRequestInfo(String uri, String tag) {
        this.uri = uri;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(tag);
    }

    public static final Creator<WorkRequestInfo> CREATOR = new Creator<WorkRequestInfo>() {
        @Override
        public WorkRequestInfo createFromParcel(Parcel in) {
            return new WorkRequestInfo(in.readString(), in.readString());
        }

        @Override
        public WorkRequestInfo[] newArray(int size) {
            return new WorkRequestInfo[size];
        }
    };
}
