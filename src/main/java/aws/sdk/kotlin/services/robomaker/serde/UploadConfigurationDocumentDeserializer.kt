/*
 * Turns one JSON object into an UploadConfiguration by matching each key to one of three string
 * field descriptors and setting the matching builder member. Keys are handled in the order they
 * arrive, and keys without a descriptor are skipped along with their whole value. The builder is
 * corrected and built only after the object has been fully read.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.UploadConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads an UploadConfiguration JSON object.
 */
internal fun deserializeUploadConfigurationDocument(deserializer: Deserializer): UploadConfiguration {
    val builder = UploadConfiguration.Builder()
    // A descriptor's index is what findNextFieldIndex reports for its key, so each when branch
    // must test a descriptor that was registered in OBJ_DESCRIPTOR.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val UPLOADBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uploadBehavior"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(UPLOADBEHAVIOR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value: with "name":"a" followed by
                // "name":"b", builder.name ends as "b".
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PATH_DESCRIPTOR.index -> builder.path = deserializeString()
                UPLOADBEHAVIOR_DESCRIPTOR.index -> builder.uploadBehavior = deserializeString()
                // A null index means the object has no more keys, and this is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once, after every key is consumed, so it sees the final member values
    // before build().
    builder.correctErrors()
    return builder.build()
}
