/*
 * Builds an Environment from the JSON object at the deserializer's current position. It reads only
 * uri, skips every other member, and then finishes through the builder.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.Environment
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads an Environment JSON object.
 */
internal fun deserializeEnvironmentDocument(deserializer: Deserializer): Environment {
    val builder = Environment.Builder()
    val URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(URI_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of a matched descriptor, null once the object
            // ends, or another value for an unlisted member, which skipValue consumes. For
            // {"uri":"u","x":1}, uri is set and x is skipped.
            when (findNextFieldIndex()) {
                URI_DESCRIPTOR.index -> builder.uri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder before build(), after all members are read.
    builder.correctErrors()
    return builder.build()
}
