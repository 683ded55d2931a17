/*
 * Builds a LoggingConfig from a JSON object by reading its one boolean member, recordAllRosTopics.
 * All other members are skipped, and the builder is finished before it is built.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.LoggingConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a LoggingConfig JSON object.
 */
internal fun deserializeLoggingConfigDocument(deserializer: Deserializer): LoggingConfig {
    val builder = LoggingConfig.Builder()
    val RECORDALLROSTOPICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("recordAllRosTopics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECORDALLROSTOPICS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Read with deserializeBoolean to match the Boolean kind of the descriptor. If the
                // key is absent, recordAllRosTopics is never assigned.
                RECORDALLROSTOPICS_DESCRIPTOR.index -> builder.recordAllRosTopics = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before build(), after the field loop.
    builder.correctErrors()
    return builder.build()
}
