package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.GetWorldTemplateBodyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetWorldTemplateBodyOperationDeserializer : HttpDeserializer.NonStreaming<GetWorldTemplateBodyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetWorldTemplateBodyResponse {
        val response = call.response
        // Non-success statuses never reach the builder, because the error helper returns Nothing
        // and always throws.
        if (!response.status.isSuccess()) throwGetWorldTemplateBodyError(context, call, payload)
        val builder = GetWorldTemplateBodyResponse.Builder()

        // A null payload yields a response with templateBody left unset.
        if (payload != null) {
            deserializeGetWorldTemplateBodyOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
