// TODO-STANDIN
package s7;

public class m_2 {
}
