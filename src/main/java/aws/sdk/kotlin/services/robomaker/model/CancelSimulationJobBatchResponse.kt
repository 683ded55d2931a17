/*
 * Models a result value that has no fields and can only be made through its DSL builder, since the
 * constructor is private; its text, hash and equality come from the class alone, so any two
 * instances behave as one value.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CancelSimulationJobBatchResponse private constructor(builder: Builder) {

    public companion object {
        /**
         * Runs the caller's block against a fresh builder and then builds; an empty block works
         * too.
         */
        public operator fun invoke(block: Builder.() -> Unit): CancelSimulationJobBatchResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CancelSimulationJobBatchResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CancelSimulationJobBatchResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CancelSimulationJobBatchResponse) : this() {
        }

        @PublishedApi
        internal fun build(): CancelSimulationJobBatchResponse = CancelSimulationJobBatchResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
