// Stand-in for the parcelable request sent to a Play services API.
package requests;

public class RequestPayload extends common.ReportData {
  public RequestPayload(int code, String data) {
    super(code, data);
  }
}
