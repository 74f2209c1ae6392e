/*
 * A Gson type token for a ResultBean whose data is a String.
 */
package com.vellarex.user.passenger

import com.vellarex.customize.bus.http.bean.ResultBean
import com.google.gson.reflect.TypeToken

internal class ResultBeanStringType : TypeToken<ResultBean<String>>()
