package com.didi.tools.ultron.loader

/** What start-up installs: native-library archives, each named by the unique work that installs it. */
class BootInstall {

    /** One archive to install: [name] is its unique work's name, [url] where it is downloaded from. */
    class Step(val name: String, val url: String)
}
