// Stand-in for the runtime that the client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

/** The JSON key of a member. */
public data class JsonSerialName(val name: String)

/** Writes one JSON document. */
public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val json = JsonFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { json.writeStartObject() }
    override fun endStruct(): Unit = json.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = json.writeStringField(descriptor.serialName.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = json.writeNumberField(descriptor.serialName.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Long): Unit = json.writeNumberField(descriptor.serialName.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = json.writeBooleanField(descriptor.serialName.name, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        json.writeFieldName(descriptor.serialName.name)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        json.writeArrayFieldStart(descriptor.serialName.name)
        block()
        json.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        json.writeObjectFieldStart(descriptor.serialName.name)
        block()
        json.writeEndObject()
    }

    override fun serializeString(value: String): Unit = json.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)
    override fun entry(key: String, value: String): Unit = json.writeStringField(key, value)

    public fun toByteArray(): ByteArray {
        json.flush()
        return out.toByteArray()
    }
}
