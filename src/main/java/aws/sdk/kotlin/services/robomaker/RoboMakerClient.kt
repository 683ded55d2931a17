/*
 * Sends each RoboMaker operation over a plain java.net.http client. Every public method pairs its
 * request type with that operation's serializer and deserializer and hands them to call. call
 * turns the input into an HTTP request, points it at endpointUrl, sends it and blocks for the
 * reply, then rebuilds a runtime HttpResponse so the deserializer can produce the typed result.
 * The HttpClient and its thread pool are the only state shared across calls, and each call gets
 * its own ExecutionContext. Close the client to shut the pool down.
 */
package aws.sdk.kotlin.services.robomaker

import aws.sdk.kotlin.services.robomaker.model.BatchDescribeSimulationJobRequest
import aws.sdk.kotlin.services.robomaker.model.BatchDescribeSimulationJobResponse
import aws.sdk.kotlin.services.robomaker.model.CancelDeploymentJobRequest
import aws.sdk.kotlin.services.robomaker.model.CancelDeploymentJobResponse
import aws.sdk.kotlin.services.robomaker.model.CancelSimulationJobBatchRequest
import aws.sdk.kotlin.services.robomaker.model.CancelSimulationJobBatchResponse
import aws.sdk.kotlin.services.robomaker.model.CancelSimulationJobRequest
import aws.sdk.kotlin.services.robomaker.model.CancelSimulationJobResponse
import aws.sdk.kotlin.services.robomaker.model.CreateRobotApplicationRequest
import aws.sdk.kotlin.services.robomaker.model.CreateRobotApplicationResponse
import aws.sdk.kotlin.services.robomaker.model.CreateRobotApplicationVersionRequest
import aws.sdk.kotlin.services.robomaker.model.CreateRobotApplicationVersionResponse
import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationRequest
import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationResponse
import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationVersionRequest
import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationVersionResponse
import aws.sdk.kotlin.services.robomaker.model.DeleteRobotRequest
import aws.sdk.kotlin.services.robomaker.model.DeleteRobotResponse
import aws.sdk.kotlin.services.robomaker.model.DeleteSimulationApplicationRequest
import aws.sdk.kotlin.services.robomaker.model.DeleteSimulationApplicationResponse
import aws.sdk.kotlin.services.robomaker.model.DeleteWorldTemplateRequest
import aws.sdk.kotlin.services.robomaker.model.DeleteWorldTemplateResponse
import aws.sdk.kotlin.services.robomaker.model.DeregisterRobotRequest
import aws.sdk.kotlin.services.robomaker.model.DeregisterRobotResponse
import aws.sdk.kotlin.services.robomaker.model.DescribeWorldRequest
import aws.sdk.kotlin.services.robomaker.model.DescribeWorldResponse
import aws.sdk.kotlin.services.robomaker.model.DescribeWorldTemplateRequest
import aws.sdk.kotlin.services.robomaker.model.DescribeWorldTemplateResponse
import aws.sdk.kotlin.services.robomaker.model.GetWorldTemplateBodyRequest
import aws.sdk.kotlin.services.robomaker.model.GetWorldTemplateBodyResponse
import aws.sdk.kotlin.services.robomaker.model.RestartSimulationJobRequest
import aws.sdk.kotlin.services.robomaker.model.RestartSimulationJobResponse
import aws.sdk.kotlin.services.robomaker.model.StartSimulationJobBatchRequest
import aws.sdk.kotlin.services.robomaker.model.StartSimulationJobBatchResponse
import aws.sdk.kotlin.services.robomaker.model.SyncDeploymentJobRequest
import aws.sdk.kotlin.services.robomaker.model.SyncDeploymentJobResponse
import aws.sdk.kotlin.services.robomaker.model.UpdateSimulationApplicationRequest
import aws.sdk.kotlin.services.robomaker.model.UpdateSimulationApplicationResponse
import aws.sdk.kotlin.services.robomaker.model.UpdateWorldTemplateRequest
import aws.sdk.kotlin.services.robomaker.model.UpdateWorldTemplateResponse
import aws.sdk.kotlin.services.robomaker.serde.BatchDescribeSimulationJobOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.BatchDescribeSimulationJobOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.CancelDeploymentJobOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.CancelDeploymentJobOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.CancelSimulationJobBatchOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.CancelSimulationJobBatchOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.CancelSimulationJobOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.CancelSimulationJobOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.CreateRobotApplicationOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.CreateRobotApplicationOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.CreateRobotApplicationVersionOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.CreateRobotApplicationVersionOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.CreateSimulationApplicationOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.CreateSimulationApplicationOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.CreateSimulationApplicationVersionOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.CreateSimulationApplicationVersionOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.DeleteRobotOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.DeleteRobotOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.DeleteSimulationApplicationOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.DeleteSimulationApplicationOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.DeleteWorldTemplateOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.DeleteWorldTemplateOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.DeregisterRobotOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.DeregisterRobotOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.DescribeWorldOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.DescribeWorldOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.DescribeWorldTemplateOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.DescribeWorldTemplateOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.GetWorldTemplateBodyOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.GetWorldTemplateBodyOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.RestartSimulationJobOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.RestartSimulationJobOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.StartSimulationJobBatchOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.StartSimulationJobBatchOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.SyncDeploymentJobOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.SyncDeploymentJobOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.UpdateSimulationApplicationOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.UpdateSimulationApplicationOperationSerializer
import aws.sdk.kotlin.services.robomaker.serde.UpdateWorldTemplateOperationDeserializer
import aws.sdk.kotlin.services.robomaker.serde.UpdateWorldTemplateOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.Closeable
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers
import java.util.concurrent.Executors

/**
 * Calls the RoboMaker operations on the service at endpointUrl.
 */
public class RoboMakerClient(private val endpointUrl: String) : Closeable {
    /**
     * A cached pool creates threads as the HttpClient needs them and reuses idle ones, letting
     * unused threads end after sixty seconds; this client owns it and close shuts it down.
     */
    private val executor = Executors.newCachedThreadPool()
    /**
     * Built once and reused by every call; the executor runs the client's internal asynchronous
     * work, while send below still blocks the calling thread.
     */
    private val http = HttpClient.newBuilder().executor(executor).build()

    /**
     * Every operation method here has the same shape: fresh serializer and deserializer instances
     * per call and no retries, and any exception from serializing, sending or deserializing
     * reaches the caller unchanged.
     */
    public fun batchDescribeSimulationJob(input: BatchDescribeSimulationJobRequest): BatchDescribeSimulationJobResponse =
        call(input, BatchDescribeSimulationJobOperationSerializer(), BatchDescribeSimulationJobOperationDeserializer())

    public fun cancelDeploymentJob(input: CancelDeploymentJobRequest): CancelDeploymentJobResponse =
        call(input, CancelDeploymentJobOperationSerializer(), CancelDeploymentJobOperationDeserializer())

    public fun cancelSimulationJob(input: CancelSimulationJobRequest): CancelSimulationJobResponse =
        call(input, CancelSimulationJobOperationSerializer(), CancelSimulationJobOperationDeserializer())

    public fun cancelSimulationJobBatch(input: CancelSimulationJobBatchRequest): CancelSimulationJobBatchResponse =
        call(input, CancelSimulationJobBatchOperationSerializer(), CancelSimulationJobBatchOperationDeserializer())

    public fun createRobotApplication(input: CreateRobotApplicationRequest): CreateRobotApplicationResponse =
        call(input, CreateRobotApplicationOperationSerializer(), CreateRobotApplicationOperationDeserializer())

    public fun createRobotApplicationVersion(input: CreateRobotApplicationVersionRequest): CreateRobotApplicationVersionResponse =
        call(input, CreateRobotApplicationVersionOperationSerializer(), CreateRobotApplicationVersionOperationDeserializer())

    public fun createSimulationApplication(input: CreateSimulationApplicationRequest): CreateSimulationApplicationResponse =
        call(input, CreateSimulationApplicationOperationSerializer(), CreateSimulationApplicationOperationDeserializer())

    public fun createSimulationApplicationVersion(input: CreateSimulationApplicationVersionRequest): CreateSimulationApplicationVersionResponse =
        call(input, CreateSimulationApplicationVersionOperationSerializer(), CreateSimulationApplicationVersionOperationDeserializer())

    public fun deleteRobot(input: DeleteRobotRequest): DeleteRobotResponse =
        call(input, DeleteRobotOperationSerializer(), DeleteRobotOperationDeserializer())

    public fun deleteSimulationApplication(input: DeleteSimulationApplicationRequest): DeleteSimulationApplicationResponse =
        call(input, DeleteSimulationApplicationOperationSerializer(), DeleteSimulationApplicationOperationDeserializer())

    public fun deleteWorldTemplate(input: DeleteWorldTemplateRequest): DeleteWorldTemplateResponse =
        call(input, DeleteWorldTemplateOperationSerializer(), DeleteWorldTemplateOperationDeserializer())

    public fun deregisterRobot(input: DeregisterRobotRequest): DeregisterRobotResponse =
        call(input, DeregisterRobotOperationSerializer(), DeregisterRobotOperationDeserializer())

    /**
     * The example calls this twice; for a world the service lacks, the ResourceNotFoundException
     * the example catches comes out of this method through call.
     */
    public fun describeWorld(input: DescribeWorldRequest): DescribeWorldResponse =
        call(input, DescribeWorldOperationSerializer(), DescribeWorldOperationDeserializer())

    public fun describeWorldTemplate(input: DescribeWorldTemplateRequest): DescribeWorldTemplateResponse =
        call(input, DescribeWorldTemplateOperationSerializer(), DescribeWorldTemplateOperationDeserializer())

    public fun getWorldTemplateBody(input: GetWorldTemplateBodyRequest): GetWorldTemplateBodyResponse =
        call(input, GetWorldTemplateBodyOperationSerializer(), GetWorldTemplateBodyOperationDeserializer())

    public fun restartSimulationJob(input: RestartSimulationJobRequest): RestartSimulationJobResponse =
        call(input, RestartSimulationJobOperationSerializer(), RestartSimulationJobOperationDeserializer())

    public fun startSimulationJobBatch(input: StartSimulationJobBatchRequest): StartSimulationJobBatchResponse =
        call(input, StartSimulationJobBatchOperationSerializer(), StartSimulationJobBatchOperationDeserializer())

    public fun syncDeploymentJob(input: SyncDeploymentJobRequest): SyncDeploymentJobResponse =
        call(input, SyncDeploymentJobOperationSerializer(), SyncDeploymentJobOperationDeserializer())

    public fun updateSimulationApplication(input: UpdateSimulationApplicationRequest): UpdateSimulationApplicationResponse =
        call(input, UpdateSimulationApplicationOperationSerializer(), UpdateSimulationApplicationOperationDeserializer())

    public fun updateWorldTemplate(input: UpdateWorldTemplateRequest): UpdateWorldTemplateResponse =
        call(input, UpdateWorldTemplateOperationSerializer(), UpdateWorldTemplateOperationDeserializer())

    private fun <I, O> call(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // One fresh context per call, passed to both serialize and deserialize, so whatever the
        // serializer records in it is visible to the deserializer; nothing carries over to the
        // next call.
        val context = ExecutionContext()
        // Builds the runtime request from input; nothing has been sent yet, so a failure here
        // throws before any network traffic.
        val request = serializer.serialize(context, input)
        // A body whose bytes() is null goes out as noBody(); otherwise the bytes are sent with a
        // fixed length. An empty array is not null, so it is still sent as a zero-length
        // byte-array body.
        val body = request.body.bytes()?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        val sent = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded)).method(request.method.name, body)
        // Copies every serialized header onto the outgoing builder; header adds rather than
        // replaces, so a repeated name keeps all its values.
        request.headers.entries().forEach { sent.header(it.key, it.value) }
        // Blocks until the whole reply body is in memory. Any HTTP status, 4xx and 5xx included,
        // returns normally here and is left for the deserializer to judge. IOException or
        // InterruptedException from send is not caught.
        val reply = http.send(sent.build(), BodyHandlers.ofByteArray())
        // Rebuilds the reply headers for the runtime: a name with several values becomes one
        // comma-joined value, so values "a" and "b" arrive as "a,b".
        val headers = Headers().apply { reply.headers().map().forEach { (name, values) -> set(name, values.joinToString(",")) } }
        // An empty reply body becomes null, so the deserializer sees null rather than a
        // zero-length array when the service sent nothing.
        val payload = reply.body().takeIf { it.isNotEmpty() }
        // Wraps status, headers and payload in the runtime's response type; the same payload bytes
        // are also passed to deserialize directly below.
        val response = HttpResponse(HttpStatusCode(reply.statusCode()), headers, HttpBody.fromBytes(payload))
        // The original request travels with the response inside HttpCall, and whatever the
        // deserializer returns or throws goes straight to the public method's caller.
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }

    /**
     * Only stops the pool: shutdown refuses new tasks but lets running ones finish, and it does
     * not wait for them.
     */
    override fun close() {
        executor.shutdown()
    }
}
