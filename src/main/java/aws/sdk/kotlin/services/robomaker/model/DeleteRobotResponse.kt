/*
 * Represents the empty result of deleting a robot: the Builder holds no state, so build() only
 * calls the private constructor, and invoke ignores anything the block could change.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * With no fields, two instances always print, hash and compare alike.
 */
public class DeleteRobotResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteRobotResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteRobotResponse(")
        append(")")
    }

    /**
     * Basing the hash on the class alone keeps it consistent with equals, which treats any two
     * instances of this class as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteRobotResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Takes an existing response only to match the other builders' shape; there is nothing to
         * copy from it.
         */
        @PublishedApi
        internal constructor(x: DeleteRobotResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteRobotResponse = DeleteRobotResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

}
