/*
 * Writes a LoggingConfig's recordAllRosTopics as a JSON object into a caller-supplied serializer.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.LoggingConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a LoggingConfig as a JSON object; null members are left out.
 */
internal fun serializeLoggingConfigDocument(serializer: Serializer, input: LoggingConfig) {
    val RECORDALLROSTOPICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("recordAllRosTopics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECORDALLROSTOPICS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The null check separates unset from false: false is written as a member, while null is
        // left out entirely.
        input.recordAllRosTopics?.let { field(RECORDALLROSTOPICS_DESCRIPTOR, it) }
    }
}
