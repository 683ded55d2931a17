@file:JvmName("FinishedWorldsSummaryKt")

package aws.sdk.kotlin.services.robomaker.model

/**
 * Points at FailureSummary's companion, whose invoke builds an instance from a DSL block.
 */
internal val awsSdkKotlinServicesRobomakerModelFailureSummaryDslBuilderRef =
    FailureSummary
