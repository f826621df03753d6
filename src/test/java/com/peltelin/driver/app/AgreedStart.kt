package com.peltelin.driver.app

import com.peltelin.driver.other.privacy.LocalStorageHolder
import org.robolectric.RuntimeEnvironment

/** Records the privacy agreement and runs DriverApp's start-up again, as the launch after the first login does. */
fun startAgreed(): DriverApp {
    // Set first: start-up reads the agreement when onCreate runs.
    LocalStorageHolder.instance.setAgreed(true)
    // onCreate runs again on the same Application instance Robolectric already created.
    return (RuntimeEnvironment.getApplication() as DriverApp).also { it.onCreate() }
}

/** Withdraws the agreement again: the store outlives each test's Application, so the next test starts unagreed. */
fun withdrawAgreement() = LocalStorageHolder.instance.setAgreed(false)
