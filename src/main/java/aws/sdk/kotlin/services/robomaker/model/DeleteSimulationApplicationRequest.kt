/*
 * Holds the two optional identifiers of a simulation application delete call as an immutable
 * value, filled in only through its nested Builder. Callers get an instance from the companion
 * invoke or from copy. Each of these runs a configuration lambda on a Builder and then calls
 * build, which reads the builder's fields once into read-only properties. Neither field is
 * required, so build never throws here and an unset field stays null.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The simulation application to delete.
 */
public class DeleteSimulationApplicationRequest private constructor(builder: Builder) {
    public val application: String? = builder.application
    public val applicationVersion: String? = builder.applicationVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSimulationApplicationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSimulationApplicationRequest(")
        append("application=$application,")
        append("applicationVersion=$applicationVersion")
        append(")")
    }

    override fun hashCode(): Int {
        var result = application?.hashCode() ?: 0
        // Null fields count as 0. With both unset the hash is 0, and with only application set it
        // is 31 times that string's hash.
        result = 31 * result + (applicationVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSimulationApplicationRequest

        if (application != other.application) return false
        if (applicationVersion != other.applicationVersion) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeleteSimulationApplicationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var application: String? = null
        public var applicationVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteSimulationApplicationRequest) : this() {
            this.application = x.application
            this.applicationVersion = x.applicationVersion
        }

        @PublishedApi
        internal fun build(): DeleteSimulationApplicationRequest = DeleteSimulationApplicationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
