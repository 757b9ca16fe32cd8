// TODO-STANDIN
package ui;

public class RenderView {
}
