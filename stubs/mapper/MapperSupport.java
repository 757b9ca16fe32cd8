// TODO-STANDIN
package mapper;

public class MapperSupport {
}
