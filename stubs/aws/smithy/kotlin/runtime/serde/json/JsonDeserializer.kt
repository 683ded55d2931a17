// Stand-in for the runtime that the client imports: only the members the client calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.math.BigDecimal

/** Reads one JSON document token by token; nested documents read on from the same place. */
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator, EntryIterator {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null
    private val objects = ArrayDeque<SdkObjectDescriptor>()

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }
    private fun next(): JsonToken? = peeked?.also { peeked = null } ?: parser.nextToken()

    private fun expect(vararg tokens: JsonToken): JsonParser {
        val token = next()
        if (token !in tokens) error("expected ${tokens.joinToString(" or ")} but found $token at ${parser.currentLocation()}")
        return parser
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator = apply {
        expect(JsonToken.START_OBJECT)
        objects.addLast(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator = apply { expect(JsonToken.START_ARRAY) }
    override fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator = apply { expect(JsonToken.START_OBJECT) }

    override fun findNextFieldIndex(): Int? {
        if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT).currentToken() == JsonToken.END_OBJECT) {
            objects.removeLast()
            return null
        }
        val fields = objects.last().fields
        return fields.firstOrNull { it.serialName.name == parser.currentName() }?.index ?: fields.size
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = hasNext(JsonToken.END_ARRAY)
    override fun hasNextEntry(): Boolean = hasNext(JsonToken.END_OBJECT)

    private fun hasNext(end: JsonToken): Boolean {
        if (peek() != end) return true
        next()
        return false
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL
    override fun key(): String = expect(JsonToken.FIELD_NAME).currentName()

    override fun deserializeString(): String = expect(JsonToken.VALUE_STRING).text
    override fun deserializeInt(): Int = expect(JsonToken.VALUE_NUMBER_INT).intValue
    override fun deserializeLong(): Long = expect(JsonToken.VALUE_NUMBER_INT).longValue
    override fun deserializeBoolean(): Boolean = expect(JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE).booleanValue

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeInstant(format: TimestampFormat): Instant {
        val seconds: BigDecimal = expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT).decimalValue
        val nanos = seconds.remainder(BigDecimal.ONE).movePointRight(9).toInt()
        return Instant(java.time.Instant.ofEpochSecond(seconds.toLong(), nanos.toLong()))
    }
}
