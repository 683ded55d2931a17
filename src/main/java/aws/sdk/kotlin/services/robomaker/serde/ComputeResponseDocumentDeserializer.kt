/*
 * Reads one compute-response JSON object into a ComputeResponse. Only simulationUnitLimit is
 * picked out, as an Int, and every other key is passed over.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.ComputeResponse
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a ComputeResponse JSON object.
 */
internal fun deserializeComputeResponseDocument(deserializer: Deserializer): ComputeResponse {
    val builder = ComputeResponse.Builder()
    val SIMULATIONUNITLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("simulationUnitLimit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIMULATIONUNITLIMIT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns the index of the descriptor whose JSON name matches the
            // next key. It returns null at the end of the object, and that ends the loop.
            when (findNextFieldIndex()) {
                SIMULATIONUNITLIMIT_DESCRIPTOR.index -> builder.simulationUnitLimit = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
