package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeleteSimulationApplicationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The JSON keys come from the JsonSerialName strings, not from the Kotlin property names.
 */
internal fun serializeDeleteSimulationApplicationOperationBody(context: ExecutionContext, input: DeleteSimulationApplicationRequest): ByteArray {
    val serializer = JsonSerializer()

    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("application"))
    val APPLICATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATION_DESCRIPTOR)
        field(APPLICATIONVERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {

        // Null fields are omitted, so a request without applicationVersion sends only the
        // "application" key.
        input.application?.let { field(APPLICATION_DESCRIPTOR, it) }

        input.applicationVersion?.let { field(APPLICATIONVERSION_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
