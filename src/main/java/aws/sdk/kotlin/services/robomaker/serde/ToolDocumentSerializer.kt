/*
 * Writes a Tool's name and command as JSON string members through the caller's Serializer, using
 * the same two keys that deserializeToolDocument reads.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.Tool
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a Tool as a JSON object; null members are left out.
 */
internal fun serializeToolDocument(serializer: Serializer, input: Tool) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val COMMAND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("command"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(COMMAND_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely, so reading the output back with
        // deserializeToolDocument leaves them unset again.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.command?.let { field(COMMAND_DESCRIPTOR, it) }
    }
}
