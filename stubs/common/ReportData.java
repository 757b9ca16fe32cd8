// Stand-in for Play services' parcelable call data: a code and its text (also the request payload).
package common;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportData implements Parcelable {
  public final int code;
  public final String data;

  public ReportData(int code, String data) {
    this.code = code;
    this.data = data;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel p, int flags) {
    p.writeInt(code);
    p.writeString(data);
  }

  public static final Creator<ReportData> CREATOR =
      new Creator<ReportData>() {
        public ReportData createFromParcel(Parcel p) {
          return new ReportData(p.readInt(), p.readString());
        }

        public ReportData[] newArray(int n) {
          return new ReportData[n];
        }
      };
}
