// Stand-in for the runtime that the client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator
}

/** Reads the next value as the type asked for. */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeLong(): Long
    public fun deserializeBoolean(): Boolean
    public fun deserializeNull(): Nothing?
    public fun deserializeInstant(format: TimestampFormat): Instant
}

public interface FieldIterator : PrimitiveDeserializer {
    /** The index of the next member's descriptor, an index no descriptor has for an unknown key, null at the end. */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
}

public interface ElementIterator : PrimitiveDeserializer {
    public fun hasNextElement(): Boolean
    public fun nextHasValue(): Boolean
}

public interface EntryIterator : PrimitiveDeserializer {
    public fun hasNextEntry(): Boolean
    public fun key(): String
    public fun nextHasValue(): Boolean
}

public fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

public fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
