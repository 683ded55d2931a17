/*
 * Reads a WorldConfig from a JSON object that has one string key, "world". Any other key is
 * skipped with its whole value, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.WorldConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a WorldConfig JSON object.
 */
internal fun deserializeWorldConfigDocument(deserializer: Deserializer): WorldConfig {
    val builder = WorldConfig.Builder()
    val WORLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("world"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(WORLD_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated "world" key keeps the last value, and a key that is never present
                // leaves world unset.
                WORLD_DESCRIPTOR.index -> builder.world = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so correctErrors sees the final world value.
    builder.correctErrors()
    return builder.build()
}
