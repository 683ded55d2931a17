/*
 * Builds the HTTP request for a batch describe of simulation jobs. serialize sets a POST to a
 * fixed path, then hands the request to the body function, which writes the request's job list as
 * a JSON object. serialize then attaches those bytes as the body and marks the content as JSON.
 * The body function builds its descriptors fresh on each call and keeps no state between calls.
 */
package aws.sdk.kotlin.services.robomaker.serde

import aws.sdk.kotlin.services.robomaker.model.BatchDescribeSimulationJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class BatchDescribeSimulationJobOperationSerializer : HttpSerializer.NonStreaming<BatchDescribeSimulationJobRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDescribeSimulationJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/batchDescribeSimulationJob"
        }


        val payload = serializeBatchDescribeSimulationJobOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the header is added only
        // when the body built from the payload is not Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        return builder
    }
}

internal fun serializeBatchDescribeSimulationJobOperationBody(context: ExecutionContext, input: BatchDescribeSimulationJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobs"))
    val rootDescriptor = SdkObjectDescriptor.build {
        field(JOBS_DESCRIPTOR)
    }

    serializer.serializeStruct(rootDescriptor) {
        // A null jobs list leaves out the "jobs" key entirely, giving {}, while an empty list
        // still writes "jobs": [] because the loop simply runs zero times; for example, jobs ["a",
        // "b"] gives {"jobs":["a","b"]}.
        if (input.jobs != null) {
            listField(JOBS_DESCRIPTOR) {
                for (el0 in input.jobs) {
                    serializeString(el0)
                }
            }
        }
    }

    return serializer.toByteArray()
}
