package com.peltelin.driver

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.api.HomeBusinessServiceProvider
import com.didichuxing.foundation.spi.ServiceLoader

/** The home screen ("MainActivity" in GrayWhitePages): holds the fragment that the home module hands out. */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_main_activity)
        // Only on a fresh start. After a recreate the fragment manager restores the home fragment
        // itself, and a second replace would drop its state.
        if (savedInstanceState == null) {
            // With no home provider, the container stays empty.
            val home = ServiceLoader.load(HomeBusinessServiceProvider::class.java).get() ?: return
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, home.getHHHomeFragment())
                .commit()
        }
    }
}
