package com.lanmevik.media.base;

import java.io.Serializable;

/**
 * 所有对象的基类
 */
public class YTBaseData implements Serializable {}
