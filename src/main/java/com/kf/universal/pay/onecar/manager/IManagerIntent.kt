package com.kf.universal.pay.onecar.manager

/**
 * --------------------------------
 *     Manager专用Intent父类
 * --------------------------------
 */
interface IManagerIntent
