/*
 * Opens one client on the endpoint from the command line, prints the responses of three calls on
 * resources whose ARNs share one prefix, then asks for a world that isn't there. The use block
 * closes the client when the block ends, whether it ends normally or by an exception.
 */
import aws.sdk.kotlin.services.robomaker.RoboMakerClient
import aws.sdk.kotlin.services.robomaker.model.CreateSimulationApplicationVersionRequest
import aws.sdk.kotlin.services.robomaker.model.DescribeWorldRequest
import aws.sdk.kotlin.services.robomaker.model.GetWorldTemplateBodyRequest
import aws.sdk.kotlin.services.robomaker.model.ResourceNotFoundException

private const val ARN = "arn:aws:robomaker:us-east-1:123456789012"

/** Calls a few operations on the seeded resources of the service at args[0]. */
fun main(args: Array<String>) {
    RoboMakerClient(args.firstOrNull() ?: "http://127.0.0.1:8080").use { client ->
        println(client.describeWorld(DescribeWorldRequest { world = "$ARN:world/seed-world" }))
        println(client.getWorldTemplateBody(GetWorldTemplateBodyRequest { template = "$ARN:world-template/seed-template" }))
        println(
            client.createSimulationApplicationVersion(
                CreateSimulationApplicationVersionRequest { application = "$ARN:simulation-application/seed-sim-app" },
            ),
        )
        // Only ResourceNotFoundException is caught here; any other failure, from this call or the
        // three above, ends main with that exception.
        try {
            client.describeWorld(DescribeWorldRequest { world = "$ARN:world/missing" })
        } catch (e: ResourceNotFoundException) {
            println("ResourceNotFoundException: ${e.message}")
        }
    }
}
