// TODO-STANDIN
package mapper;

public class MapperOptions {
}
