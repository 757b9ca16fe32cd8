// Stand-in for the object mapper's shared support objects.
package mapper;

public final class MapperSupport {
  public static final com.google.protobuf.ProtobufSupport protoDefault = new com.google.protobuf.ProtobufSupport();
}
