/*
 * Hands a boot-time step straight to SoInstaller.install.
 */
package com.didi.tools.ultron.loader

/**
 * 启动阶段安装指定的Step
 * */
internal fun installBootStep(step: BootInstall.Step) {
    SoInstaller.install(step)
}
