/*
 * Describes how a deployed application is started: a required package and launch file, optional
 * scripts to run before and after, and optional environment variables. The Builder collects these
 * as nullable fields, and build passes it to the private constructor. That constructor rejects a
 * missing launchFile or packageName with IllegalArgumentException. correctErrors can be run on a
 * builder first to put empty strings in those two fields so that build succeeds.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a deployed application is launched.
 */
public class DeploymentLaunchConfig private constructor(builder: Builder) {
    /**
     * Taken from the builder as the same map reference. equals compares it by Map equality, which
     * looks at the entries rather than their order.
     */
    public val environmentVariables: Map<String, String>? = builder.environmentVariables
    /**
     * Because of the order of these checks, a builder missing both launchFile and packageName
     * reports launchFile.
     */
    public val launchFile: String = requireNotNull(builder.launchFile) { "A non-null value must be provided for launchFile" }
    public val packageName: String = requireNotNull(builder.packageName) { "A non-null value must be provided for packageName" }
    public val postLaunchFile: String? = builder.postLaunchFile
    public val preLaunchFile: String? = builder.preLaunchFile

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeploymentLaunchConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeploymentLaunchConfig(")
        append("environmentVariables=$environmentVariables,")
        append("launchFile=$launchFile,")
        append("packageName=$packageName,")
        append("postLaunchFile=$postLaunchFile,")
        append("preLaunchFile=$preLaunchFile")
        append(")")
    }

    override fun hashCode(): Int {
        // Null optional fields add 0 at their step. The two required strings always contribute
        // their real hash, since they cannot be null here.
        var result = environmentVariables?.hashCode() ?: 0
        result = 31 * result + (launchFile.hashCode())
        result = 31 * result + (packageName.hashCode())
        result = 31 * result + (postLaunchFile?.hashCode() ?: 0)
        result = 31 * result + (preLaunchFile?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeploymentLaunchConfig

        if (environmentVariables != other.environmentVariables) return false
        if (launchFile != other.launchFile) return false
        if (packageName != other.packageName) return false
        if (postLaunchFile != other.postLaunchFile) return false
        if (preLaunchFile != other.preLaunchFile) return false

        return true
    }

    /**
     * The builder is seeded with this instance's non-null launchFile and packageName, so the
     * rebuilt copy passes the checks unless the lambda sets either to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): DeploymentLaunchConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var environmentVariables: Map<String, String>? = null
        public var launchFile: String? = null
        public var packageName: String? = null
        public var postLaunchFile: String? = null
        public var preLaunchFile: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeploymentLaunchConfig) : this() {
            this.environmentVariables = x.environmentVariables
            this.launchFile = x.launchFile
            this.packageName = x.packageName
            this.postLaunchFile = x.postLaunchFile
            this.preLaunchFile = x.preLaunchFile
        }

        @PublishedApi
        internal fun build(): DeploymentLaunchConfig = DeploymentLaunchConfig(this)

        internal fun correctErrors(): Builder {
            if (launchFile == null) launchFile = ""
            if (packageName == null) packageName = ""
            return this
        }
    }
}
