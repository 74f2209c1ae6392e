package com.vellarex.ibd.base.model.config

/**
 * 动作
 */
enum class OpenPageAction(val model: Int) {
    /**
     * 默认动作
     */
    DEFAULT(0),
    /**
     * H5动作
     */
    H5_ACTION(1),
}
