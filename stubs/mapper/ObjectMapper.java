// TODO-STANDIN
package mapper;

public class ObjectMapper {
}
