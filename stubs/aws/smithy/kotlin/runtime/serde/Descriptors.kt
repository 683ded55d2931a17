// Stand-in for the runtime that the client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public enum class SerialKind { String, Integer, Long, Boolean, Enum, Timestamp, List, Map, Struct }

/** One member of an object; index is its place in the object descriptor. */
public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    public var index: Int = -1
        internal set
}

/** The members of one object. */
public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}
