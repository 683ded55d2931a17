package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelSimulationJobResponse private constructor(builder: Builder) {

    /**
     * Represents a result that carries no fields: the companion invoke applies a block to a new
     * builder and builds it, and because nothing is stored, the builder has nothing to set or
     * check.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelSimulationJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelSimulationJobResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other instance of this exact class passes this check and is then equal, which
        // matches the class-based hash.
        if (other == null || this::class != other::class) return false

        other as CancelSimulationJobResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelSimulationJobResponse) : this() {
        }

        @PublishedApi
        internal fun build(): CancelSimulationJobResponse = CancelSimulationJobResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
