/*
 * Turns the failure-reason text of a simulation job into one of nineteen typed singleton objects,
 * or into SdkUnknown when the text matches none of them. fromValue compares the input with each
 * known string exactly and case-sensitively. Its else branch keeps the raw text, so an unlisted
 * reason is carried rather than rejected. Each object's value is the string fromValue matches, so
 * value and fromValue round-trip for every listed object. values() lists those objects in the same
 * order as the when branches.
 */
package aws.sdk.kotlin.services.robomaker.model

/**
 * Why a simulation job failed.
 */
public sealed class SimulationJobErrorCode {
    /**
     * The text of the code; for each listed object it equals the object's own name, so
     * ENILimitExceeded.value is "ENILimitExceeded".
     */
    public abstract val value: kotlin.String

    /**
     * Printing a known code gives its bare text; only SdkUnknown overrides this to show a wrapper.
     */
    override fun toString(): kotlin.String = value

    /**
     * A new object here also needs an entry in values and a branch in fromValue. Without them,
     * fromValue would return SdkUnknown for its text and values() would leave it out.
     */
    public object BadLaunchData : SimulationJobErrorCode() { override val value: kotlin.String = "BadLaunchData" }
    public object BadPermissions : SimulationJobErrorCode() { override val value: kotlin.String = "BadPermissions" }
    public object BadVpcConfig : SimulationJobErrorCode() { override val value: kotlin.String = "BadVpcConfig" }
    public object ENILimitExceeded : SimulationJobErrorCode() { override val value: kotlin.String = "ENILimitExceeded" }
    public object ExpiredCredentials : SimulationJobErrorCode() { override val value: kotlin.String = "ExpiredCredentials" }
    public object InternalServiceError : SimulationJobErrorCode() { override val value: kotlin.String = "InternalServiceError" }
    public object InvalidBundleRobotApplication : SimulationJobErrorCode() { override val value: kotlin.String = "InvalidBundleRobotApplication" }
    public object InvalidBundleSimulationApplication : SimulationJobErrorCode() { override val value: kotlin.String = "InvalidBundleSimulationApplication" }
    public object InvalidS3Resource : SimulationJobErrorCode() { override val value: kotlin.String = "InvalidS3Resource" }
    public object RobotApplicationCrash : SimulationJobErrorCode() { override val value: kotlin.String = "RobotApplicationCrash" }
    public object RobotApplicationHealthCheckFailure : SimulationJobErrorCode() { override val value: kotlin.String = "RobotApplicationHealthCheckFailure" }
    public object RobotApplicationVersionMismatchedEtag : SimulationJobErrorCode() { override val value: kotlin.String = "RobotApplicationVersionMismatchedEtag" }
    public object SimulationApplicationCrash : SimulationJobErrorCode() { override val value: kotlin.String = "SimulationApplicationCrash" }
    public object SimulationApplicationHealthCheckFailure : SimulationJobErrorCode() { override val value: kotlin.String = "SimulationApplicationHealthCheckFailure" }
    public object SimulationApplicationVersionMismatchedEtag : SimulationJobErrorCode() { override val value: kotlin.String = "SimulationApplicationVersionMismatchedEtag" }
    public object SubnetIpLimitExceeded : SimulationJobErrorCode() { override val value: kotlin.String = "SubnetIpLimitExceeded" }
    public object ThrottlingError : SimulationJobErrorCode() { override val value: kotlin.String = "ThrottlingError" }
    public object ValidationError : SimulationJobErrorCode() { override val value: kotlin.String = "ValidationError" }
    public object WorkflowFailed : SimulationJobErrorCode() { override val value: kotlin.String = "WorkflowFailed" }

    /**
     * As a data class, equality and hashCode depend on value, so two unknown codes with the same
     * text are equal. Text X prints as SdkUnknown(X).
     */
    public data class SdkUnknown(override val value: kotlin.String) : SimulationJobErrorCode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Created once with the companion object; it holds the nineteen known objects and never an
         * SdkUnknown.
         */
        private val values: List<SimulationJobErrorCode> = listOf(
            BadLaunchData,
            BadPermissions,
            BadVpcConfig,
            ENILimitExceeded,
            ExpiredCredentials,
            InternalServiceError,
            InvalidBundleRobotApplication,
            InvalidBundleSimulationApplication,
            InvalidS3Resource,
            RobotApplicationCrash,
            RobotApplicationHealthCheckFailure,
            RobotApplicationVersionMismatchedEtag,
            SimulationApplicationCrash,
            SimulationApplicationHealthCheckFailure,
            SimulationApplicationVersionMismatchedEtag,
            SubnetIpLimitExceeded,
            ThrottlingError,
            ValidationError,
            WorkflowFailed,
        )

        /**
         * Returns the same list instance on each call.
         */
        public fun values(): List<SimulationJobErrorCode> = values

        /**
         * The match is case-sensitive: "validationError" reaches no branch and yields
         * SdkUnknown("validationError"), not ValidationError. An empty string also becomes
         * SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): SimulationJobErrorCode = when (value) {
            "BadLaunchData" -> BadLaunchData
            "BadPermissions" -> BadPermissions
            "BadVpcConfig" -> BadVpcConfig
            "ENILimitExceeded" -> ENILimitExceeded
            "ExpiredCredentials" -> ExpiredCredentials
            "InternalServiceError" -> InternalServiceError
            "InvalidBundleRobotApplication" -> InvalidBundleRobotApplication
            "InvalidBundleSimulationApplication" -> InvalidBundleSimulationApplication
            "InvalidS3Resource" -> InvalidS3Resource
            "RobotApplicationCrash" -> RobotApplicationCrash
            "RobotApplicationHealthCheckFailure" -> RobotApplicationHealthCheckFailure
            "RobotApplicationVersionMismatchedEtag" -> RobotApplicationVersionMismatchedEtag
            "SimulationApplicationCrash" -> SimulationApplicationCrash
            "SimulationApplicationHealthCheckFailure" -> SimulationApplicationHealthCheckFailure
            "SimulationApplicationVersionMismatchedEtag" -> SimulationApplicationVersionMismatchedEtag
            "SubnetIpLimitExceeded" -> SubnetIpLimitExceeded
            "ThrottlingError" -> ThrottlingError
            "ValidationError" -> ValidationError
            "WorkflowFailed" -> WorkflowFailed
            else -> SdkUnknown(value)
        }
    }
}
