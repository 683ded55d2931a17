/*
 * Reads a Tool, with the string members name and command, from the Deserializer passed in. Because
 * it creates no deserializer of its own, it can read an object nested in a larger document at the
 * current position.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.Tool
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a Tool JSON object.
 */
internal fun deserializeToolDocument(deserializer: Deserializer): Tool {
    val builder = Tool.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("command"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(COMMAND_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // An unknown key is skipped with skipValue, and the loop ends only when
            // findNextFieldIndex returns null at the end of the object.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                COMMAND_DESCRIPTOR.index -> builder.command = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
