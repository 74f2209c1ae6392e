/*
 * Describes a salesman with the bound line and department, each given as a name plus a uuid
 * string.
 */
package com.vellarex.ibd.base.domain.response

data class SalesmanInfoResponse(
    /**
     * 线路名称
     */
    val bindLine: String,
    /**
     * 线路uuid
     */
    val bindLineUuid: String,
    /**
     * 部门名称
     */
    val orgName: String,
    /**
     *  部门的uuid
     */
    val orgUuid: String,
    /**
     * 业务员名称
     */
    val salesmanName: String,
    /**
     * 业务员uuid
     */
    val salesmanUuid: String
)
