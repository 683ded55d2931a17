/*
 * Represents a result with no data, created through a builder whose block has nothing to set;
 * every instance equals every other of the same class and prints the same text.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteRobotApplicationResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteRobotApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRobotApplicationResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRobotApplicationResponse

        return true
    }

    @SdkDsl
    public class Builder {
        /**
         * Internal but marked PublishedApi so that public inline code can still call it, while
         * callers outside the module go through the companion invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteRobotApplicationResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteRobotApplicationResponse = DeleteRobotApplicationResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
