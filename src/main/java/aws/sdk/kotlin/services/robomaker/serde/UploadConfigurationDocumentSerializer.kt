/*
 * Writes an UploadConfiguration through the given Serializer as one object with up to three string
 * members. It uses the same key names as deserializeUploadConfigurationDocument.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.UploadConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes an UploadConfiguration as a JSON object; null members are left out.
 */
internal fun serializeUploadConfigurationDocument(serializer: Serializer, input: UploadConfiguration) {
    // The descriptors are rebuilt on every call and carry only the JSON key names and string
    // kinds.
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("path"))
    val UPLOADBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uploadBehavior"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
        field(UPLOADBEHAVIOR_DESCRIPTOR)
    }

    // Members are written in the order name, path, uploadBehavior; with only path set, the output
    // holds just the "path" key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.path?.let { field(PATH_DESCRIPTOR, it) }
        input.uploadBehavior?.let { field(UPLOADBEHAVIOR_DESCRIPTOR, it) }
    }
}
