// TODO-STANDIN
package mouse;

public class CursorController {
}
