// A plain stand-in for the RoboMaker service: an in-memory HTTP server on 127.0.0.1 used by the tests
// and the example. It is not the real service and models only what the client exercises.
package standin

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetSocketAddress
import java.util.UUID

private typealias Obj = MutableMap<String, Any?>

private class Failure(val status: Int, val type: String, message: String) : Exception(message)

private fun bad(message: String): Nothing = throw Failure(400, "InvalidParameterException", message)
private fun notFound(message: String): Nothing = throw Failure(404, "ResourceNotFoundException", message)
private fun now() = System.currentTimeMillis() / 1000.0
private fun newId() = UUID.randomUUID().toString()
private fun arn(kind: String, id: String) = "arn:aws:robomaker:us-east-1:123456789012:$kind/$id"
private fun obj(vararg members: Pair<String, Any?>): Obj = mutableMapOf(*members)
private fun str(r: Map<String, Any?>, member: String) = r[member] as? String ?: bad("Missing member: $member")
private fun Obj.take(from: Map<*, *>, vararg members: String) = apply { members.forEach { m -> from[m]?.let { this[m] = it } } }

/** In-memory RoboMaker over HTTP; jobs started by startSimulationJobBatch get ARNs `<batch arn>/job-<n>` (n from 1). */
class RoboMakerStandIn(port: Int = 0, seed: String = "[]") : Closeable {
    private val json = ObjectMapper()
    private val versionCounts = HashMap<String, Int>()

    /** Held resources by ARN. */
    val resources: MutableMap<String, MutableMap<String, Any?>> =
        json.readValue(seed, object : TypeReference<List<Obj>>() {}).associateByTo(LinkedHashMap()) { it["arn"] as String }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The bound port. */
    val port: Int = server.address.port

    /** Base URL of the server. */
    val url = "http://127.0.0.1:${this.port}"

    init {
        server.createContext("/", ::handle)
        server.start()
    }

    /** Stops the server at once. */
    override fun close() = server.stop(0)

    /**
     * No signature or credentials are checked, and any HTTP method is served, unlike the real
     * service, which requires signed POST requests.
     */
    private fun handle(ex: HttpExchange) {
        val (status, type, reply) = try {
            Triple(200, null, dispatch(ex.requestURI.path.trim('/'), parse(ex.requestBody.readBytes().decodeToString())))
        } catch (e: Failure) {
            Triple(e.status, e.type, mapOf("message" to e.message))
        } catch (e: Exception) {
            Triple(500, "InternalFailure", mapOf("message" to e.toString()))
        }
        val bytes = json.writeValueAsBytes(reply)
        ex.responseHeaders.add("Content-Type", "application/json")
        type?.let { ex.responseHeaders.add("X-Amzn-ErrorType", it) }
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun parse(text: String): Obj = if (text.isBlank()) obj() else
        runCatching { json.readValue(text, object : TypeReference<Obj>() {}) }.getOrNull() ?: bad("Body is not a JSON object")

    private fun dispatch(op: String, r: Obj): Any? = when (op) {
        "describeWorld" -> held(r, "world")
        "getWorldTemplateBody" -> {
            val t = if ("template" in r || "generationJob" !in r) held(r, "template") else held(held(r, "generationJob"), "template")
            mapOf("templateBody" to t["templateBody"])
        }
        "describeWorldTemplate" -> held(r, "template") - "templateBody"
        "updateWorldTemplate" -> held(r, "template").take(r, "name", "templateBody")
            .also { it["lastUpdatedAt"] = now() }
            .filterKeys { it in setOf("arn", "name", "createdAt", "lastUpdatedAt") }
        "deleteWorldTemplate" -> remove(r, "template")
        "deleteSimulationApplication" -> remove(r, "application")
        "deleteRobot" -> remove(r, "robot")
        "cancelDeploymentJob", "cancelSimulationJob" -> setStatus(r, "job", "Canceled")
        "cancelSimulationJobBatch" -> setStatus(r, "batch", "Canceled")
        "restartSimulationJob" -> setStatus(r, "job", "Restarting")
        "createSimulationApplicationVersion", "createRobotApplicationVersion" -> {
            val app = application(r)
            // The new version is a copy that is never held, so no later call can find it, unlike
            // the real service, which keeps each version. Its number is counted per application
            // ARN from 1, so two calls give "1" and then "2".
            revised(LinkedHashMap(app)).also { it["version"] = "${versionCounts.merge(str(r, "application"), 1, Int::plus)}" }
        }
        "createSimulationApplication" -> createApplication(r, "simulation-application", "renderingEngine", "simulationSoftwareSuite")
        "createRobotApplication" -> createApplication(r, "robot-application")
        "updateSimulationApplication" -> revised(
            application(r).take(r, "environment", "renderingEngine", "robotSoftwareSuite", "simulationSoftwareSuite", "sources"),
        )
        "batchDescribeSimulationJob" -> {
            val arns = (r["jobs"] as? List<*> ?: bad("Missing member: jobs")).map { "$it" }
            mapOf("jobs" to arns.mapNotNull { resources[it] }, "unprocessedJobs" to arns.filter { it !in resources })
        }
        "deregisterRobot" -> {
            str(r, "robot")
            val fleet = held(r, "fleet")
            val robot = held(r, "robot")
            if (robot["fleet"] != r["fleet"]) notFound("Robot ${r["robot"]} is not in fleet ${r["fleet"]}")
            robot.remove("fleet")
            mapOf("fleet" to fleet["arn"], "robot" to robot["arn"])
        }
        "syncDeploymentJob" -> syncDeploymentJob(r)
        "startSimulationJobBatch" -> startSimulationJobBatch(r)
        else -> throw Failure(404, "UnknownOperationException", "Unknown operation: $op")
    }

    private fun held(r: Map<String, Any?>, member: String): Obj =
        str(r, member).let { resources[it] ?: notFound("Resource not found: $it") }

    private fun hold(o: Obj) = o.also { resources[it["arn"] as String] = it }

    private fun remove(r: Obj, member: String) = obj().also { held(r, member); resources.remove(r[member]) }

    private fun setStatus(r: Obj, member: String, status: String) = obj().also { held(r, member)["status"] = status }

    private fun revised(app: Obj) = app.apply { this["revisionId"] = newId(); this["lastUpdatedAt"] = now() }

    private fun application(r: Obj) = held(r, "application").also { app ->
        r["currentRevisionId"]?.let { if (it != app["revisionId"]) bad("currentRevisionId $it is not ${app["revisionId"]}") }
    }

    /**
     * The ARN is built from the name alone, so creating an application whose name is already held
     * replaces that entry, where the real service rejects a duplicate name.
     */
    private fun createApplication(r: Obj, kind: String, vararg extra: String) = hold(
        revised(obj("arn" to arn(kind, str(r, "name")), "version" to "\$LATEST"))
            .take(r, "name", "environment", "robotSoftwareSuite", "sources", "tags", *extra),
    )

    private fun syncDeploymentJob(r: Obj): Obj {
        val fleet = held(r, "fleet")
        val token = r["clientRequestToken"]
        return resources.values.firstOrNull {
            token != null && ":deployment-job/" in "${it["arn"]}" && it["fleet"] == r["fleet"] && it["clientRequestToken"] == token
        } ?: hold(
            obj(
                "arn" to arn("deployment-job", newId()), "fleet" to r["fleet"], "status" to "Pending",
                "createdAt" to now(), "clientRequestToken" to token,
            ).take(fleet, "deploymentConfig", "deploymentApplicationConfigs"),
        )
    }

    private fun startSimulationJobBatch(r: Obj): Obj {
        val specs = (r["createSimulationJobRequests"] as? List<*> ?: bad("Missing member: createSimulationJobRequests"))
            .mapIndexed { i, spec -> spec as? Map<*, *> ?: bad("createSimulationJobRequests[$i] is not an object") }
        val batch = hold(
            obj("arn" to arn("simulation-job-batch", newId()), "status" to "Pending", "createdAt" to now())
                .take(r, "clientRequestToken", "batchPolicy", "tags"),
        )
        specs.forEachIndexed { i, spec ->
            hold(
                obj("arn" to "${batch["arn"]}/job-${i + 1}", "status" to "Pending").take(
                    spec, "outputLocation", "loggingConfig", "maxJobDurationInSeconds", "iamRole",
                    "failureBehavior", "robotApplications", "simulationApplications", "tags",
                ),
            )
        }
        // The reply holds only the batch record, without the createdRequests, failedRequests or
        // pendingRequests lists that the real service returns.
        return batch
    }
}

/** Starts the stand-in on PORT (0 takes a free one) with the resources in SEED.json and keeps it running. */
fun main(args: Array<String>) {
    val standIn = RoboMakerStandIn(args.getOrNull(0)?.toInt() ?: 0, args.getOrNull(1)?.let { File(it).readText() } ?: "[]")
    println("listening on ${standIn.url}")
    Thread.currentThread().join()
}
