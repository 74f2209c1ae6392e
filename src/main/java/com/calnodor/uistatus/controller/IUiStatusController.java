package com.calnodor.uistatus.controller;

/**
 * 状态页的控制者，重试回调用它切换状态。
 */
public interface IUiStatusController {
}
