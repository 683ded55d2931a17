package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Holds a result object with no properties that is built only through its nested builder; its
 * string form, hash and equality come from the runtime class and not from any state.
 */
public class CancelWorldExportJobResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CancelWorldExportJobResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelWorldExportJobResponse(")
        append(")")
    }

    /**
     * Uses the class hash so that all instances, which equals treats as the same, share one hash
     * code.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelWorldExportJobResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelWorldExportJobResponse) : this() {
        }

        @PublishedApi
        internal fun build(): CancelWorldExportJobResponse = CancelWorldExportJobResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
