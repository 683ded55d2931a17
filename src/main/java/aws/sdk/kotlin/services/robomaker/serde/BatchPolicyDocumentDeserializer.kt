/*
 * Reads a batch policy JSON object into a BatchPolicy. The descriptors map the maxConcurrency and
 * timeoutInSeconds keys to field indices, the loop fills the builder for each key it matches, and
 * the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.BatchPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeBatchPolicyDocument(deserializer: Deserializer): BatchPolicy {
    val builder = BatchPolicy.Builder()
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxConcurrency"))
    val TIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timeoutInSeconds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(TIMEOUTINSECONDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are accepted in any order until findNextFieldIndex returns null at the end of the
        // object; unknown keys are skipped rather than failing, and absent keys leave their
        // builder property unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // maxConcurrency is read as an Int and timeoutInSeconds as a Long, matching each
                // descriptor's SerialKind.
                MAXCONCURRENCY_DESCRIPTOR.index -> builder.maxConcurrency = deserializeInt()
                TIMEOUTINSECONDS_DESCRIPTOR.index -> builder.timeoutInSeconds = deserializeLong()
                null -> break@loop
                else -> skipValue() // skip unknown fields
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
