/*
 * Writes a WorldConfig as an object with at most one string member under the key "world".
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.WorldConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a WorldConfig as a JSON object; null members are left out.
 */
internal fun serializeWorldConfigDocument(serializer: Serializer, input: WorldConfig) {
    val WORLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("world"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORLD_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When world is null, nothing is written inside the struct.
        input.world?.let { field(WORLD_DESCRIPTOR, it) }
    }
}
