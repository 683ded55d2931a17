/*
 * Models a result with no properties, built by applying a block to a new builder; its string, hash
 * and equality all come from the class alone, so instances are interchangeable.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RestartSimulationJobResponse private constructor(builder: Builder) {

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RestartSimulationJobResponse = Builder().apply(block).build()
    }

    /**
     * Yields the class name followed by empty parentheses, the same text for any instance.
     */
    override fun toString(): String = buildString {
        append("RestartSimulationJobResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RestartSimulationJobResponse

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RestartSimulationJobResponse) : this() {
        }

        @PublishedApi
        internal fun build(): RestartSimulationJobResponse = RestartSimulationJobResponse(this)

        /**
         * Leaves the builder unchanged and returns it for chaining.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

}
