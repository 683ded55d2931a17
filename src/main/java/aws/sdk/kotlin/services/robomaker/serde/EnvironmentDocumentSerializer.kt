/*
 * Writes an Environment's uri as a one-member JSON object into a serializer supplied by the
 * caller, so the object can be embedded in a larger document.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.Environment
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an Environment as a JSON object; null members are left out.
 */
internal fun serializeEnvironmentDocument(serializer: Serializer, input: Environment) {
    val URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(URI_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When uri is null the object is still written, but with no members.
        input.uri?.let { field(URI_DESCRIPTOR, it) }
    }
}
