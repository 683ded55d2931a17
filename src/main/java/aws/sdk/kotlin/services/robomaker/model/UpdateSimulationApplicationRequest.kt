/*
 * Carries the new settings for a simulation application: the application and its current revision
 * id, its environment, engine, suites and source list. It is an immutable value built only through
 * its Builder. invoke and copy run a lambda on a Builder, and build passes it to the private
 * constructor, which reads each var once. The four nested-builder helpers let callers build
 * sub-objects inline. equals and hashCode cover all seven fields.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The new members of a simulation application.
 */
public class UpdateSimulationApplicationRequest private constructor(builder: Builder) {
    public val application: String? = builder.application
    public val currentRevisionId: String? = builder.currentRevisionId
    public val environment: Environment? = builder.environment
    public val renderingEngine: RenderingEngine? = builder.renderingEngine
    public val robotSoftwareSuite: RobotSoftwareSuite? = builder.robotSoftwareSuite
    public val simulationSoftwareSuite: SimulationSoftwareSuite? = builder.simulationSoftwareSuite
    /**
     * The list is stored without a copy. A null list and an empty list count as different in
     * equals and hashCode.
     */
    public val sources: List<SourceConfig>? = builder.sources

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateSimulationApplicationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateSimulationApplicationRequest(")
        append("application=$application,")
        append("currentRevisionId=$currentRevisionId,")
        append("environment=$environment,")
        append("renderingEngine=$renderingEngine,")
        append("robotSoftwareSuite=$robotSoftwareSuite,")
        append("simulationSoftwareSuite=$simulationSoftwareSuite,")
        append("sources=$sources")
        append(")")
    }

    /**
     * Seven fields are folded with multiplier 31, and nulls add 0. With only application set and
     * hashing to 1, the result is 31^6 = 887503681; larger hashes wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = application?.hashCode() ?: 0
        result = 31 * result + (currentRevisionId?.hashCode() ?: 0)
        result = 31 * result + (environment?.hashCode() ?: 0)
        result = 31 * result + (renderingEngine?.hashCode() ?: 0)
        result = 31 * result + (robotSoftwareSuite?.hashCode() ?: 0)
        result = 31 * result + (simulationSoftwareSuite?.hashCode() ?: 0)
        result = 31 * result + (sources?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so any other type is unequal.
        if (other == null || this::class != other::class) return false

        other as UpdateSimulationApplicationRequest

        if (application != other.application) return false
        if (currentRevisionId != other.currentRevisionId) return false
        if (environment != other.environment) return false
        if (renderingEngine != other.renderingEngine) return false
        if (robotSoftwareSuite != other.robotSoftwareSuite) return false
        if (simulationSoftwareSuite != other.simulationSoftwareSuite) return false
        if (sources != other.sources) return false

        return true
    }

    /**
     * Starts from this instance's seven values, so a copy that only changes currentRevisionId
     * keeps the rest.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateSimulationApplicationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var application: String? = null
        public var currentRevisionId: String? = null
        public var environment: Environment? = null
        public var renderingEngine: RenderingEngine? = null
        public var robotSoftwareSuite: RobotSoftwareSuite? = null
        public var simulationSoftwareSuite: SimulationSoftwareSuite? = null
        public var sources: List<SourceConfig>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateSimulationApplicationRequest) : this() {
            this.application = x.application
            this.currentRevisionId = x.currentRevisionId
            this.environment = x.environment
            this.renderingEngine = x.renderingEngine
            this.robotSoftwareSuite = x.robotSoftwareSuite
            this.simulationSoftwareSuite = x.simulationSoftwareSuite
            this.sources = x.sources
        }

        @PublishedApi
        internal fun build(): UpdateSimulationApplicationRequest = UpdateSimulationApplicationRequest(this)

        // Replaces environment with one newly built from block. Any earlier environment is
        // discarded, not merged.
        public fun environment(block: Environment.Builder.() -> Unit) {
            this.environment = Environment.invoke(block)
        }

        public fun renderingEngine(block: RenderingEngine.Builder.() -> Unit) {
            this.renderingEngine = RenderingEngine.invoke(block)
        }

        // Like environment, this assigns a fresh value each call. Calling it twice keeps only the
        // second result.
        public fun robotSoftwareSuite(block: RobotSoftwareSuite.Builder.() -> Unit) {
            this.robotSoftwareSuite = RobotSoftwareSuite.invoke(block)
        }

        public fun simulationSoftwareSuite(block: SimulationSoftwareSuite.Builder.() -> Unit) {
            this.simulationSoftwareSuite = SimulationSoftwareSuite.invoke(block)
        }

        // Returns the builder unchanged, so unset fields stay null after build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
