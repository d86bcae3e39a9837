package app.util

/** The store as ComposeDefaults names it. */
object WeatherStoreBackup {
    val revocationCode: Int get() = FollowGuardStore.revokedSerial
    val licenseExpireAt: Long get() = FollowGuardStore.licenseExpireAt
    val trialExpireAt: Long get() = FollowGuardStore.trialExpireAt
}
