// Stand-in for the Flutter engine's process-text handler: the text actions and running one (it answers through the result).
package processtext;

import java.util.Map;

public interface TextActionHandler {
  Map queryTextActions();

  void processTextAction(String id, String text, boolean readOnly, platform.ChannelResult result);
}
