// Stand-in for Play services' tagged Logger.
package logging;

public class Logger {
  public final String tag;

  public Logger(String tag) {
    this.tag = tag;
  }
}
