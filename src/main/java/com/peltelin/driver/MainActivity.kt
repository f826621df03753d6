package com.peltelin.driver

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** The home screen ("MainActivity" in GrayWhitePages): a container for the home module's fragment. */
class MainActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hh_main_activity)
    }
}
