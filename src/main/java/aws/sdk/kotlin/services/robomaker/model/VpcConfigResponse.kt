package aws.sdk.kotlin.services.robomaker.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about the vpc configuration.
 */
public class VpcConfigResponse private constructor(builder: Builder) {

    /**
     * Boolean indicating if a public IP was assigned.
     */
    public val assignPublicIp: kotlin.Boolean = builder.assignPublicIp
    /**
     * A list of security group IDs associated with the simulation job.
     */
    public val securityGroups: List<kotlin.String>? = builder.securityGroups
    /**
     * A list of subnet IDs associated with the simulation job.
     */
    public val subnets: List<kotlin.String>? = builder.subnets
    /**
     * The VPC ID associated with your simulation job.
     */
    public val vpcId: kotlin.String? = builder.vpcId

    public companion object {
        /**
         * Lets callers write VpcConfigResponse { ... }. The block runs on a fresh builder, so any
         * field it leaves unset keeps the builder default: false for assignPublicIp and null for
         * the rest.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.robomaker.model.VpcConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("VpcConfigResponse(")
        append("assignPublicIp=$assignPublicIp,")
        append("securityGroups=$securityGroups,")
        append("subnets=$subnets,")
        append("vpcId=$vpcId")
        append(")")
    }

    /**
     * Hashes the same four fields that equals compares, so equal instances always hash alike. Null
     * fields count as 0, and each step multiplies by 31, so field order affects the result.
     */
    override fun hashCode(): kotlin.Int {
        var result = assignPublicIp.hashCode()
        result = 31 * result + (securityGroups?.hashCode() ?: 0)
        result = 31 * result + (subnets?.hashCode() ?: 0)
        result = 31 * result + (vpcId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.robomaker.model.VpcConfigResponse

        if (assignPublicIp != other.assignPublicIp) return false
        if (securityGroups != other.securityGroups) return false
        if (subnets != other.subnets) return false
        if (vpcId != other.vpcId) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block only overrides the fields it assigns. The
     * lists are passed on by reference, not duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.robomaker.model.VpcConfigResponse = Builder(this).apply(block).build()

    /**
     * A builder for [VpcConfigResponse]
     */
    @SdkDsl
    public class Builder {
        /**
         * Boolean indicating if a public IP was assigned.
         */
        public var assignPublicIp: kotlin.Boolean = false
        /**
         * A list of security group IDs associated with the simulation job.
         */
        public var securityGroups: List<kotlin.String>? = null
        /**
         * A list of subnet IDs associated with the simulation job.
         */
        public var subnets: List<kotlin.String>? = null
        /**
         * The VPC ID associated with your simulation job.
         */
        public var vpcId: kotlin.String? = null

        // Both constructors are internal but @PublishedApi so the public inline invoke and copy
        // can still call them from caller code.
        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.robomaker.model.VpcConfigResponse) : this() {
            this.assignPublicIp = x.assignPublicIp
            this.securityGroups = x.securityGroups
            this.subnets = x.subnets
            this.vpcId = x.vpcId
        }

        /**
         * Construct an instance of [aws.sdk.kotlin.services.robomaker.model.VpcConfigResponse]
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.robomaker.model.VpcConfigResponse = VpcConfigResponse(this)

        // Returns the builder unchanged because no field here is given a fallback value.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
