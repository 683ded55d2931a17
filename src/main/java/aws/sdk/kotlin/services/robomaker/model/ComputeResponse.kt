/*
 * Immutable holder for an optional simulation unit limit, produced through a builder block and
 * compared by that one value.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Compute information for a simulation job.
 */
public class ComputeResponse private constructor(builder: Builder) {
    public val simulationUnitLimit: Int? = builder.simulationUnitLimit

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ComputeResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComputeResponse(")
        append("simulationUnitLimit=$simulationUnitLimit")
        append(")")
    }

    /**
     * A simulationUnitLimit of 5 hashes to 5 and null hashes to 0, so a null limit and a limit of
     * 0 share a hash yet are not equal.
     */
    override fun hashCode(): Int {
        var result = simulationUnitLimit?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComputeResponse

        if (simulationUnitLimit != other.simulationUnitLimit) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ComputeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var simulationUnitLimit: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ComputeResponse) : this() {
            this.simulationUnitLimit = x.simulationUnitLimit
        }

        @PublishedApi
        internal fun build(): ComputeResponse = ComputeResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
