package com.peltelin.driver.app

/** The web pages of the app's agreements and of the browse page shown before the driver agrees. */
object AppUrls {
    const val serviceAgreementUrl = "https://page.policy-center.example/driver/service-agreement.html"
    const val privacyPolicyUrl = "https://page.policy-center.example/driver/privacy-policy.html"
    /**
     * Loaded by LauncherActivity's browse page, before the driver agrees.
     */
    const val browseUrl = "https://page.policy-center.example/driver/browse.html"
}
