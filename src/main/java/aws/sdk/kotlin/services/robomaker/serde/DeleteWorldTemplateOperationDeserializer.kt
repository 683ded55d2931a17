package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.DeleteWorldTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteWorldTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteWorldTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteWorldTemplateResponse {
        val response = call.response
        // throwDeleteWorldTemplateError returns Nothing, so the builder runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwDeleteWorldTemplateError(context, call, payload)

        // The success payload is ignored, so the response holds no fields from it.
        val builder = DeleteWorldTemplateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
