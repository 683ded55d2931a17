/*
 * Writes a DeploymentApplicationConfig as a JSON object into a serializer supplied by the caller.
 * The nested launch config is written by serializeDeploymentLaunchConfigDocument.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeploymentApplicationConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The caller owns the serializer and its output, so this function writes one object in place and
 * returns nothing.
 */
internal fun serializeDeploymentApplicationConfigDocument(serializer: Serializer, input: DeploymentApplicationConfig) {
    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("application"))
    val APPLICATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("applicationVersion"))
    val LAUNCHCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATION_DESCRIPTOR)
        field(APPLICATIONVERSION_DESCRIPTOR)
        field(LAUNCHCONFIG_DESCRIPTOR)
    }
    // apply returns the struct serializer from beginStruct, so endStruct closes the same object
    // the fields were written into. The function reference is called with that serializer to write
    // the nested object under the launchConfig key.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        field(APPLICATION_DESCRIPTOR, input.application)
        field(APPLICATIONVERSION_DESCRIPTOR, input.applicationVersion)
        // launchConfig is written only when set. When it is null the key is absent from the
        // output. The two string fields are passed to field() as they are.
        input.launchConfig?.let { launchConfig -> 
            field(LAUNCHCONFIG_DESCRIPTOR, launchConfig, ::serializeDeploymentLaunchConfigDocument)
        }
    }.endStruct()
}
