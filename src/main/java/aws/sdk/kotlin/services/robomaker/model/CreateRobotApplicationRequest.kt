/*
 * Immutable request describing a robot application to create, assembled through a builder block.
 * Nested values can be given as ready objects or through their own builder blocks via the
 * environment and robotSoftwareSuite functions. build takes the builder's references as they are
 * and checks nothing, so any field may be null. equals, hashCode and toString walk the five fields
 * in the same fixed order.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A robot application to create.
 */
public class CreateRobotApplicationRequest private constructor(builder: Builder) {
    public val environment: Environment? = builder.environment
    public val name: String? = builder.name
    public val robotSoftwareSuite: RobotSoftwareSuite? = builder.robotSoftwareSuite
    /**
     * This list and the map below are stored as the references the builder held. Changing a
     * mutable collection after build changes how this request compares and hashes.
     */
    public val sources: List<SourceConfig>? = builder.sources
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateRobotApplicationRequest = Builder().apply(block).build()
    }

    /**
     * Output has no space after commas, for example
     * CreateRobotApplicationRequest(environment=null,name=n,robotSoftwareSuite=null,sources=null,tags=null).
     */
    override fun toString(): String = buildString {
        append("CreateRobotApplicationRequest(")
        append("environment=$environment,")
        append("name=$name,")
        append("robotSoftwareSuite=$robotSoftwareSuite,")
        append("sources=$sources,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Field order matters for the value: reordering these lines changes the hashes, though
     * equality stays the same.
     */
    override fun hashCode(): Int {
        var result = environment?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (robotSoftwareSuite?.hashCode() ?: 0)
        result = 31 * result + (sources?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateRobotApplicationRequest

        if (environment != other.environment) return false
        if (name != other.name) return false
        if (robotSoftwareSuite != other.robotSoftwareSuite) return false
        if (sources != other.sources) return false
        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateRobotApplicationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var environment: Environment? = null
        public var name: String? = null
        public var robotSoftwareSuite: RobotSoftwareSuite? = null
        public var sources: List<SourceConfig>? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateRobotApplicationRequest) : this() {
            this.environment = x.environment
            this.name = x.name
            this.robotSoftwareSuite = x.robotSoftwareSuite
            this.sources = x.sources
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateRobotApplicationRequest = CreateRobotApplicationRequest(this)

        // Replaces environment with a value built only from block. The previous environment is not
        // passed in, so none of its settings carry over, even inside copy.
        public fun environment(block: Environment.Builder.() -> Unit) {
            this.environment = Environment.invoke(block)
        }

        // Follows the same replacement rule as environment: calling it twice keeps only the second
        // result.
        public fun robotSoftwareSuite(block: RobotSoftwareSuite.Builder.() -> Unit) {
            this.robotSoftwareSuite = RobotSoftwareSuite.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
