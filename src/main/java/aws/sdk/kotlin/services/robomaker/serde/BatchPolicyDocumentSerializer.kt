/*
 * Writes a BatchPolicy as a JSON object into a serializer the caller supplies, using the same key
 * names and kinds that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.BatchPolicy
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeBatchPolicyDocument(serializer: Serializer, input: BatchPolicy) {
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxConcurrency"))
    val TIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timeoutInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(TIMEOUTINSECONDS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out, so their key is absent, and timeoutInSeconds is written
        // first; a policy with timeoutInSeconds 600 and maxConcurrency 5 gives
        // {"timeoutInSeconds":600,"maxConcurrency":5}, and one with both null gives {}.
        input.timeoutInSeconds?.let { field(TIMEOUTINSECONDS_DESCRIPTOR, it) }
        input.maxConcurrency?.let { field(MAXCONCURRENCY_DESCRIPTOR, it) }
    }
}
