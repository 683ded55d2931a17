/*
 * Carries an optional message into a RoboMaker-specific exception built with a DSL block. It has
 * no copy, equals or hashCode of its own.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request exceeds a limit.
 */
public class LimitExceededException private constructor(builder: Builder) : RoboMakerException() {
    /**
     * Overrides the inherited message, because the superclass is constructed with no arguments and
     * receives none.
     */
    override val message: String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LimitExceededException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LimitExceededException = LimitExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
