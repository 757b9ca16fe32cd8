// TODO-STANDIN
package render;

public class CursorView {
}
