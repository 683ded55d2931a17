package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.GetWorldTemplateBodyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetWorldTemplateBodyOperationSerializer : HttpSerializer.NonStreaming<GetWorldTemplateBodyRequest> {
    override fun serialize(context: ExecutionContext, input: GetWorldTemplateBodyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Always a POST to a fixed path. Both request fields travel in the JSON body, not in the
        // URL.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/getWorldTemplateBody"
        }
        builder.body = HttpBody.fromBytes(serializeGetWorldTemplateBodyOperationBody(context, input))
        // Content-Type is added only for a non-empty body and never replaces a header that is
        // already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}
