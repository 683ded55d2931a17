/*
 * Holds the optional fleet and robot identifiers of a deregister call as an immutable value
 * created through its Builder. An instance comes either from scratch with the companion invoke or
 * from an existing instance with copy. build copies each builder field into a read-only property
 * without checks, so either may be null. Its shape matches DeregisterRobotResponse, but the two
 * types never compare equal because equals requires the same class.
 */
package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The robot to deregister, and its fleet.
 */
public class DeregisterRobotRequest private constructor(builder: Builder) {
    public val fleet: String? = builder.fleet
    public val robot: String? = builder.robot

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeregisterRobotRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeregisterRobotRequest(")
        append("fleet=$fleet,")
        append("robot=$robot")
        append(")")
    }

    override fun hashCode(): Int {
        // fleet is folded first and then multiplied by 31, so swapping the two strings between
        // fleet and robot generally gives a different hash.
        var result = fleet?.hashCode() ?: 0
        result = 31 * result + (robot?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeregisterRobotRequest

        if (fleet != other.fleet) return false
        if (robot != other.robot) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): DeregisterRobotRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var fleet: String? = null
        public var robot: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeregisterRobotRequest) : this() {
            this.fleet = x.fleet
            this.robot = x.robot
        }

        @PublishedApi
        internal fun build(): DeregisterRobotRequest = DeregisterRobotRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
