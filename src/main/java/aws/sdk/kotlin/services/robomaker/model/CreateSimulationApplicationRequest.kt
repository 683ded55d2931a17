/*
 * Collects the inputs for creating a simulation application into an immutable value whose seven
 * nullable properties are read once from a Builder when build() runs. A caller configures the
 * Builder inside a lambda passed to the companion invoke, or to copy when starting from an
 * existing request. Four builder overloads assemble nested objects in place through their own
 * companion invoke. toString, hashCode and equals follow the same seven properties in declaration
 * order, so two requests are equal exactly when every property is equal.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A simulation application to create.
 */
public class CreateSimulationApplicationRequest private constructor(builder: Builder) {
    public val environment: Environment? = builder.environment
    public val name: String? = builder.name
    public val renderingEngine: RenderingEngine? = builder.renderingEngine
    public val robotSoftwareSuite: RobotSoftwareSuite? = builder.robotSoftwareSuite
    public val simulationSoftwareSuite: SimulationSoftwareSuite? = builder.simulationSoftwareSuite
    public val sources: List<SourceConfig>? = builder.sources
    /**
     * tags is a map, so its equality and hash ignore entry order, unlike the sources list, where
     * order counts.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        /**
         * Starts from a builder with every field null; the block may assign plain values or call
         * the nested-builder overloads below.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateSimulationApplicationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateSimulationApplicationRequest(")
        append("environment=$environment,")
        append("name=$name,")
        append("renderingEngine=$renderingEngine,")
        append("robotSoftwareSuite=$robotSoftwareSuite,")
        append("simulationSoftwareSuite=$simulationSoftwareSuite,")
        append("sources=$sources,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // The first property hashes directly; each later one multiplies the running total by 31
        // before adding its own hash or 0 for null, and Int overflow simply wraps around.
        var result = environment?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (renderingEngine?.hashCode() ?: 0)
        result = 31 * result + (robotSoftwareSuite?.hashCode() ?: 0)
        result = 31 * result + (simulationSoftwareSuite?.hashCode() ?: 0)
        result = 31 * result + (sources?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so null or an object of any other type returns false
        // before the cast on the next line.
        if (other == null || this::class != other::class) return false

        other as CreateSimulationApplicationRequest

        if (environment != other.environment) return false
        if (name != other.name) return false
        if (renderingEngine != other.renderingEngine) return false
        if (robotSoftwareSuite != other.robotSoftwareSuite) return false
        if (simulationSoftwareSuite != other.simulationSoftwareSuite) return false
        if (sources != other.sources) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Fields the block does not touch keep this request's values, and the sources list and tags
     * map are the same objects as in the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): CreateSimulationApplicationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var environment: Environment? = null
        public var name: String? = null
        public var renderingEngine: RenderingEngine? = null
        public var robotSoftwareSuite: RobotSoftwareSuite? = null
        public var simulationSoftwareSuite: SimulationSoftwareSuite? = null
        public var sources: List<SourceConfig>? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        // Reads every property of x into the matching builder field, so build() right after this
        // yields a request equal to x.
        @PublishedApi
        internal constructor(x: CreateSimulationApplicationRequest) : this() {
            this.environment = x.environment
            this.name = x.name
            this.renderingEngine = x.renderingEngine
            this.robotSoftwareSuite = x.robotSoftwareSuite
            this.simulationSoftwareSuite = x.simulationSoftwareSuite
            this.sources = x.sources
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateSimulationApplicationRequest = CreateSimulationApplicationRequest(this)

        // Each of these four overloads replaces its field with a freshly built nested value,
        // discarding whatever that field held before.
        public fun environment(block: Environment.Builder.() -> Unit) {
            this.environment = Environment.invoke(block)
        }

        public fun renderingEngine(block: RenderingEngine.Builder.() -> Unit) {
            this.renderingEngine = RenderingEngine.invoke(block)
        }

        public fun robotSoftwareSuite(block: RobotSoftwareSuite.Builder.() -> Unit) {
            this.robotSoftwareSuite = RobotSoftwareSuite.invoke(block)
        }

        public fun simulationSoftwareSuite(block: SimulationSoftwareSuite.Builder.() -> Unit) {
            this.simulationSoftwareSuite = SimulationSoftwareSuite.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
