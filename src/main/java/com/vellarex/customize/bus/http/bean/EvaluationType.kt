/*
 * Holds an evaluation category with its id, name and list of subcategories.
 */
package com.vellarex.customize.bus.http.bean

import java.util.ArrayList

data class EvaluationType(val compTypeId: String, val compTypeName: String, val nextTypeList: ArrayList<NextType>) {
    data class NextType(val compTypeId: String, val compTypeName: String)
}
