// Stand-in for the protobuf runtime's parse failure.
package ads

class ProtoParseException(message: String) : java.io.IOException(message)
