// TODO-STANDIN
package l7;

public class m_2 {
}
