// TODO-STANDIN
package common;

public class ReportData {
}
