/*
 * Carries the optional tuning settings of a deployment job as an immutable value assembled by its
 * Builder: two percentages, a download condition file and a timeout in seconds. Every field is
 * nullable and build reads them without checks, so any unset value simply stays null. The
 * builder's downloadConditionFile lambda creates the nested S3Object through that type's own
 * invoke. copy seeds a fresh builder from this instance before applying changes.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a deployment job runs.
 */
public class DeploymentConfig private constructor(builder: Builder) {
    public val concurrentDeploymentPercentage: Int? = builder.concurrentDeploymentPercentage
    public val downloadConditionFile: S3Object? = builder.downloadConditionFile
    public val failureThresholdPercentage: Int? = builder.failureThresholdPercentage
    /**
     * Held as a Long, unlike the two Int percentages; the code places no range limit on any of
     * them.
     */
    public val robotDeploymentTimeoutInSeconds: Long? = builder.robotDeploymentTimeoutInSeconds

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeploymentConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeploymentConfig(")
        append("concurrentDeploymentPercentage=$concurrentDeploymentPercentage,")
        append("downloadConditionFile=$downloadConditionFile,")
        append("failureThresholdPercentage=$failureThresholdPercentage,")
        append("robotDeploymentTimeoutInSeconds=$robotDeploymentTimeoutInSeconds")
        append(")")
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order, with null adding 0. With only
        // concurrentDeploymentPercentage = 1 set, the result goes 1, 31, 961, 29791. Int
        // arithmetic wraps on overflow.
        var result = concurrentDeploymentPercentage?.hashCode() ?: 0
        result = 31 * result + (downloadConditionFile?.hashCode() ?: 0)
        result = 31 * result + (failureThresholdPercentage?.hashCode() ?: 0)
        result = 31 * result + (robotDeploymentTimeoutInSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeploymentConfig

        if (concurrentDeploymentPercentage != other.concurrentDeploymentPercentage) return false
        if (downloadConditionFile != other.downloadConditionFile) return false
        if (failureThresholdPercentage != other.failureThresholdPercentage) return false
        if (robotDeploymentTimeoutInSeconds != other.robotDeploymentTimeoutInSeconds) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeploymentConfig = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var concurrentDeploymentPercentage: Int? = null
        public var downloadConditionFile: S3Object? = null
        public var failureThresholdPercentage: Int? = null
        public var robotDeploymentTimeoutInSeconds: Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeploymentConfig) : this() {
            this.concurrentDeploymentPercentage = x.concurrentDeploymentPercentage
            this.downloadConditionFile = x.downloadConditionFile
            this.failureThresholdPercentage = x.failureThresholdPercentage
            this.robotDeploymentTimeoutInSeconds = x.robotDeploymentTimeoutInSeconds
        }

        @PublishedApi
        internal fun build(): DeploymentConfig = DeploymentConfig(this)

        // Replaces any earlier downloadConditionFile with the S3Object built from the lambda; the
        // previous value is not handed to that lambda.
        public fun downloadConditionFile(block: S3Object.Builder.() -> Unit) {
            this.downloadConditionFile = S3Object.invoke(block)
        }

        // Nothing is defaulted here because no field is required.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
