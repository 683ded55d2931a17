package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.UpdateWorldTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateWorldTemplateOperationDeserializer: HttpDeserializer.NonStreaming<UpdateWorldTemplateResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateWorldTemplateResponse {
        // A non-success status goes to the error path before the payload is read as a response.
        if (!call.response.status.isSuccess()) throwUpdateWorldTemplateError(context, call, payload)
        val builder = UpdateWorldTemplateResponse.Builder()
        // A null payload still yields a response, with every field left unset.
        payload?.let { builder.deserializeUpdateWorldTemplateOperationBody(it) }
        builder.correctErrors()
        return builder.build()
    }

}
