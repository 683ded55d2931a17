package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines an empty response value whose builder stores nothing: invoke creates a builder, applies
 * the block, and build passes the builder to the private constructor, which reads nothing from it.
 */
public class CancelWorldGenerationJobResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelWorldGenerationJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelWorldGenerationJobResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelWorldGenerationJobResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * The copy constructor takes nothing from x because the response has no fields to carry
         * over.
         */
        @PublishedApi
        internal constructor(x: CancelWorldGenerationJobResponse) : this() {
        }

        @PublishedApi
        internal fun build(): CancelWorldGenerationJobResponse = CancelWorldGenerationJobResponse(this)

        /**
         * Returns the same builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

}
