/*
 * Describes one simulation job to start as part of a batch. It holds output and logging settings,
 * a maximum duration, an IAM role, a failure behaviour, the robot and simulation application lists
 * and tags. The Builder collects the values and build passes them to the private constructor;
 * invoke and copy wrap that path for new and modified requests. OutputLocation and LoggingConfig
 * can be assigned directly or built in place through the Builder's lambda overloads. equals,
 * hashCode and toString cover all eight fields.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A simulation job to start in a batch.
 */
public class SimulationJobRequest private constructor(builder: Builder) {
    public val outputLocation: OutputLocation? = builder.outputLocation
    public val loggingConfig: LoggingConfig? = builder.loggingConfig
    /**
     * This is the only non-null field; a builder that never sets it gives 0.
     */
    public val maxJobDurationInSeconds: Long = builder.maxJobDurationInSeconds
    public val iamRole: String? = builder.iamRole
    public val failureBehavior: FailureBehavior? = builder.failureBehavior
    public val robotApplications: List<RobotApplicationConfig>? = builder.robotApplications
    public val simulationApplications: List<SimulationApplicationConfig>? = builder.simulationApplications
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SimulationJobRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SimulationJobRequest(")
        append("outputLocation=$outputLocation,")
        append("loggingConfig=$loggingConfig,")
        append("maxJobDurationInSeconds=$maxJobDurationInSeconds,")
        append("iamRole=$iamRole,")
        append("failureBehavior=$failureBehavior,")
        append("robotApplications=$robotApplications,")
        append("simulationApplications=$simulationApplications,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = outputLocation?.hashCode() ?: 0
        result = 31 * result + (loggingConfig?.hashCode() ?: 0)
        // Uses the Long hash directly, with no null fallback, since this field cannot be null.
        result = 31 * result + (maxJobDurationInSeconds.hashCode())
        result = 31 * result + (iamRole?.hashCode() ?: 0)
        result = 31 * result + (failureBehavior?.hashCode() ?: 0)
        // List and map fields hash and compare by content. Two requests whose lists hold equal
        // elements are equal even when the lists are different instances.
        result = 31 * result + (robotApplications?.hashCode() ?: 0)
        result = 31 * result + (simulationApplications?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SimulationJobRequest

        if (outputLocation != other.outputLocation) return false
        if (loggingConfig != other.loggingConfig) return false
        if (maxJobDurationInSeconds != other.maxJobDurationInSeconds) return false
        if (iamRole != other.iamRole) return false
        if (failureBehavior != other.failureBehavior) return false
        if (robotApplications != other.robotApplications) return false
        if (simulationApplications != other.simulationApplications) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The copy shares this request's list and map references; the block replaces them only when it
     * assigns new ones.
     */
    public fun copy(block: Builder.() -> Unit = {}): SimulationJobRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var outputLocation: OutputLocation? = null
        public var loggingConfig: LoggingConfig? = null
        // Defaults to 0 rather than null, so a request cannot tell an unset duration from an
        // explicit 0.
        public var maxJobDurationInSeconds: Long = 0
        public var iamRole: String? = null
        public var failureBehavior: FailureBehavior? = null
        public var robotApplications: List<RobotApplicationConfig>? = null
        public var simulationApplications: List<SimulationApplicationConfig>? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SimulationJobRequest) : this() {
            this.outputLocation = x.outputLocation
            this.loggingConfig = x.loggingConfig
            this.maxJobDurationInSeconds = x.maxJobDurationInSeconds
            this.iamRole = x.iamRole
            this.failureBehavior = x.failureBehavior
            // Assigns the list reference itself, with no defensive copy.
            this.robotApplications = x.robotApplications
            this.simulationApplications = x.simulationApplications
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): SimulationJobRequest = SimulationJobRequest(this)

        // Replaces any earlier outputLocation with a new one built from the block; no fields from
        // the previous value are kept.
        public fun outputLocation(block: OutputLocation.Builder.() -> Unit) {
            this.outputLocation = OutputLocation.invoke(block)
        }

        // Like outputLocation, this discards any earlier loggingConfig rather than merging into
        // it.
        public fun loggingConfig(block: LoggingConfig.Builder.() -> Unit) {
            this.loggingConfig = LoggingConfig.invoke(block)
        }

        // Returns this builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
