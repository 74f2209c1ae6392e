package com.norrinix.loader;

/**
 * SDK展现参数
 *
 */
public class ReaperImpressionParam extends ReaperViewParam {
}
