/*
 * Carries no fields and is produced by applying a configuration block to a nested builder and then
 * building; because there is no state, the equality, hash and string methods rely only on the
 * class.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSimulationApplicationResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSimulationApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSimulationApplicationResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any different runtime class; anything left equals this.
        if (other == null || this::class != other::class) return false

        other as DeleteSimulationApplicationResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteSimulationApplicationResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteSimulationApplicationResponse = DeleteSimulationApplicationResponse(this)

        /**
         * Changes nothing here and returns the builder.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

}
