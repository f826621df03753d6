/*
 * Defines one shared constant naming the speech resource root directory.
 */
package com.didi.speech.res.twohundredeighteenbrycsi

object SpeechResFile {

    const val RES_ROOT_DIR = "speech_res"

}
