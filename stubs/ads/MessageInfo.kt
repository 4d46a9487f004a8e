// Stand-in for an SDK protobuf message: parseFrom reads the protobuf wire format into (field, value) pairs.
package ads

class MessageInfo private constructor(@JvmField val fields: List<Pair<Int, Any>>) {
    companion object {
        @JvmStatic
        @Throws(ProtoParseException::class)
        fun parseFrom(data: ByteArray): MessageInfo {
            val fields = ArrayList<Pair<Int, Any>>()
            var pos = 0
            fun varint(): Long {
                var result = 0L
                var shift = 0
                while (shift < 64) {
                    if (pos >= data.size) throw ProtoParseException("Truncated message")
                    val b = data[pos++].toInt()
                    result = result or ((b and 0x7f).toLong() shl shift)
                    if (b and 0x80 == 0) return result
                    shift += 7
                }
                throw ProtoParseException("Malformed varint")
            }
            fun bytes(n: Long): ByteArray {
                if (n < 0 || n > data.size - pos) throw ProtoParseException("Truncated message")
                return data.copyOfRange(pos, pos + n.toInt()).also { pos += n.toInt() }
            }
            while (pos < data.size) {
                val tag = varint()
                val field = (tag ushr 3).toInt()
                if (field <= 0) throw ProtoParseException("Invalid tag")
                // Wire types 3 and 4, the protobuf group markers, throw Invalid wire type in this
                // stub, whereas the protobuf runtime parses groups.
                fields += field to when ((tag and 7).toInt()) {
                    0 -> varint()
                    1 -> bytes(8)
                    2 -> bytes(varint())
                    5 -> bytes(4)
                    else -> throw ProtoParseException("Invalid wire type")
                }
            }
            return MessageInfo(fields)
        }
    }
}
